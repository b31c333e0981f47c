/*
 * Saves, enables or disables, and deletes company records, notifying every OuChangedCallback after
 * each write. upsert validates and converts through convertForUpsert, which signals rule failures
 * with Spring Assert. upsert turns those failures into a BusinessException with a save-failed
 * prefix, then saves the DO and returns its id.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.extra.pinyin.PinyinUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.OuConvert;
import com.dradanex.cloudt.system.service.callback.OuChangedCallback;
import com.dradanex.cloudt.system.service.model.bo.SysOuSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOuDO;
import com.dradanex.cloudt.system.service.repo.OuRepo;
import com.dradanex.cloudt.system.service.repo.OuRepoProc;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 公司主要信息新增修改删除
 * </p>
 *
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class OuMngManager {

    private static final OuConvert CONVERT = OuConvert.INSTANCE;

    @Autowired
    private OuRepo repo;
    @Autowired
    private OuRepoProc repoProc;
    @Autowired
    private ObjectProvider<OuChangedCallback> ouChangedCallbacks;


    /**
     * 公司主要信息新增修改
     *
     * @param saveBO 公司主要信息信息
     * @return ou id
     */
    public Long upsert(@NotNull SysOuSaveBO saveBO) {
        SysOuDO ouDO;
        try {
            // Assert throws IllegalArgumentException; e.g. a duplicate code surfaces as
            // "保存失败，公司编码已存在".
            ouDO = this.convertForUpsert(saveBO);
        } catch (IllegalArgumentException e) {
            throw new BusinessException("保存失败，" + e.getMessage());
        }
        repo.save(ouDO);
        // The add flag comes from the request's id, which convertForUpsert never sets, so after
        // saving it still tells an insert from an update.
        ouChangedCallbacks.forEach(callback -> callback.onUpsert(saveBO.getId() == null, saveBO, ouDO));
        return ouDO.getId();
    }

    /**
     * 修改公司启用禁用状态
     *
     * @param ouId    公司ID
     * @param enabled 是否启用
     * @return ou id
     */

    public Long updateEnabled(long ouId, boolean enabled) {
        // No existence check is made: callbacks fire for whatever id is passed.
        repoProc.updateEnabled(ouId, enabled);
        ouChangedCallbacks.forEach(callback -> callback.onEnabled(ouId, enabled));
        return ouId;
    }

    /**
     * 删除公司主要信息
     *
     * @param ouId 公司ID
     */
    public void delete(long ouId) {
        // No lookup precedes the delete; callbacks receive only the id.
        repoProc.delete(ouId);
        ouChangedCallbacks.forEach(callback -> callback.onDelete(ouId));
    }

    private SysOuDO convertForUpsert(SysOuSaveBO saveBO) {
        boolean isAdd = saveBO.getId() == null;
        SysOuDO ouDO = null;
        if (isAdd) {
            boolean exists = repoProc.existsOuCode(saveBO.getOuCode(), null);
            Assert.isTrue(!exists, "公司编码已存在");
        } else {
            ouDO = repoProc.get(saveBO.getId());
            Assert.notNull(ouDO, "修改的数据不存在");
            // On update, the code is checked for duplicates only when it differs from the stored
            // one.
            if (!ouDO.getOuCode().equals(saveBO.getOuCode())) {
                boolean exists = repoProc.existsOuCode(saveBO.getOuCode(), null);
                Assert.isTrue(!exists, "公司编码已存在");
            }
        }
        if (saveBO.getSortNo() == null) {
            saveBO.setSortNo(0);
        }
        if (saveBO.getEnabled() == null) {
            saveBO.setEnabled(true);
        }
        // A phone number requires an area prefix; without a number, any submitted prefix is
        // dropped.
        if (StringUtils.hasText(saveBO.getPhoneNum())) {
            Assert.hasText(saveBO.getPhonePrefix(), "电话号码的区号为空");
        } else {
            saveBO.setPhonePrefix(null);
        }
        ouDO = isAdd ? CONVERT.saveBo2DO(saveBO) : CONVERT.copySaveBo2DO(saveBO, ouDO);
        // The pinyin is recomputed from the name on every save.
        ouDO.setPinyin(PinyinUtil.getPinyin(ouDO.getOuName()));
        if (StringUtils.hasText(saveBO.getPhoneNum())) {
            // The stored phone joins the prefix and number with a hyphen; e.g. "86" and "12345"
            // give "86-12345".
            ouDO.setPhone(saveBO.getPhonePrefix() + "-" + saveBO.getPhoneNum());
        }
        return ouDO;
    }

}
