/*
 * Records and maintains data-synchronization entries through SyncRepoProc, each public write
 * running in its own transaction that rolls back on any exception. save converts the save BO to an
 * entity, checks the required fields, fills defaults for missing ones, then persists it and
 * returns its id. updateSyncResult and both delete overloads pass straight to the repository, and
 * a failed assertion throws before anything is written.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.system.service.common.constant.SyncDataType;
import com.dradanex.cloudt.system.service.convert.SysSyncConvert;
import com.dradanex.cloudt.system.service.model.bo.SysSyncSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysSyncDO;
import com.dradanex.cloudt.system.service.repo.SyncRepoProc;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SysSyncManager {

    @Autowired
    private SyncRepoProc syncRepoProc;

    @Transactional(rollbackFor = Exception.class)
    public Long save(SysSyncSaveBO saveBO) {
        Assert.notNull(saveBO, "保存信息为空");

        final SysSyncDO syncDO = saveBo2Do(saveBO);
        // A failed sync never keeps an outer data key; this includes an unspecified result, which
        // saveBo2Do has already defaulted to false.
        if (Boolean.FALSE.equals(syncDO.getSyncSuccess())) {
            syncDO.setOuterDataKey(null);
        }
        syncRepoProc.save(syncDO);
        // Returns the id read from the entity after the repository saves it.
        return syncDO.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateSyncResult(long id, boolean success, String outerDataKey, String failReason) {
        // No argument checks are made here; the values go to the repository unchanged.
        syncRepoProc.updateSyncResult(id, success, outerDataKey, failReason);
    }

    @Transactional(rollbackFor = Exception.class)
    public void delete(@NotNull SyncDataType dataType, @NotBlank String dataKey, String outerApp) {
        // Checked explicitly, and outerApp must also be non-blank even though it has no
        // annotation.
        Assert.notNull(dataType, "数据类型为空");
        Assert.notBlank(dataKey, "数据标识为空");
        Assert.notBlank(outerApp, "外部系统标识为空");

        // Entries are matched by the enum constant's name as the data type.
        syncRepoProc.delete(dataType.name(), dataKey, outerApp);
    }

    @Transactional(rollbackFor = Exception.class)
    public void delete(long id) {
        // Deletes a single entry by primary key without checks.
        syncRepoProc.delete(id);
    }

    /**
     * 数据同步请求保存数据转数据对象
     *
     * @param saveBO 数据同步请求保存数据
     */
    private SysSyncDO saveBo2Do(SysSyncSaveBO saveBO) {
        // Validation runs on the converted entity, so the checks apply to the fields as mapped
        // from the BO.
        final SysSyncDO syncDO = SysSyncConvert.INSTANCE.bo2DO(saveBO);

        Assert.notBlank(syncDO.getDataType(), "同步的数据类型为空");
        Assert.notBlank(syncDO.getDataKey(), "同步的数据唯一标识为空");
        // Only null fields take defaults: syncOuter true, syncDataTime the current time, manual
        // true and syncSuccess false; the time is computed only when it is missing.
        ObjUtil.ifNull(syncDO.getSyncOuter(), true, syncDO::setSyncOuter);
        // 如果外部系统标识为空，这里先断言
        Assert.notBlank(syncDO.getOuterApp(), "外部系统标识为空");
        ObjUtil.ifNull(syncDO.getSyncDataTime(), LocalDateTime::now, syncDO::setSyncDataTime);
        ObjUtil.ifNull(syncDO.getManual(), true, syncDO::setManual);
        ObjUtil.ifNull(syncDO.getSyncSuccess(), false, syncDO::setSyncSuccess);
        return syncDO;
    }
}
