/*
 * Saves and reads one account configuration per account type, business type and current tenant,
 * for four kinds of external app accounts. Each save method turns its VO into a
 * SysThirdPartyAccountDO through convertWechatSaveVO or convertWecomSaveVO, which default a blank
 * business type, keep one record per type, business type and tenant, and keep the account key
 * unique. saveAccount then persists the entity and notifies every available
 * ThirdPartyAccountChangedCallback. Each get method fills a fresh response VO from the stored
 * record through fillWechatRespVO or fillWecomRespVO, reading secrets back out of the record's
 * config JSON.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.model.vo.resp.extend.BaseWechatAppRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.BaseWecomAppRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatMiniProgramRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatServiceRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatSubscriptionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WecomRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.BaseWechatAppSaveVo;
import com.dradanex.cloudt.system.model.vo.save.extend.BaseWecomAppSaveVo;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatMiniProgramSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatServiceSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatSubscriptionSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WecomSaveVO;
import com.dradanex.cloudt.system.service.ThirdPartAccountMngService;
import com.dradanex.cloudt.system.service.callback.ThirdPartyAccountChangedCallback;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepo;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class ThirdPartAccountMngServiceImpl extends BaseServiceImpl implements ThirdPartAccountMngService {

    @Autowired
    private ThirdPartyAccountRepo repo;

    @Autowired
    private ThirdPartyAccountRepoProc repoProc;

    @Autowired
    private ObjectProvider<ThirdPartyAccountChangedCallback> changedCallbacks;

    /**
     * 保存微信小程序
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveWechatMiniApp(WechatMiniProgramSaveVO saveVO, String businessType) {
        SysThirdPartyAccountDO accountDO = convertWechatSaveVO(saveVO, ThirdPartAccountType.WECHAT_MINI_APP, businessType);
        // isAdd comes from the incoming VO's id, not from the entity, so it reflects whether the
        // caller asked to create. The id returned on the next line is read from the same object
        // that was passed to repo.save.
        saveAccount(accountDO, saveVO.getId() == null);
        return ApiResult.ok(accountDO.getId());
    }

    /**
     * 获取微信小程序
     */
    @Override
    public ApiResult<WechatMiniProgramRespVO> getWechatMiniApp(String businessType) {
        // When no record exists, fillWechatRespVO returns null and the result is ApiResult.ok with
        // a null body rather than an error.
        WechatMiniProgramRespVO respVO = fillWechatRespVO(
                new WechatMiniProgramRespVO(),
                ThirdPartAccountType.WECHAT_MINI_APP,
                businessType
        );
        return ApiResult.ok(respVO);
    }

    /**
     * 保存微信服务号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveWechatService(WechatServiceSaveVO saveVO, String businessType) {
        SysThirdPartyAccountDO accountDO = convertWechatSaveVO(saveVO, ThirdPartAccountType.WECHAT_SERVICE, businessType);
        saveAccount(accountDO, saveVO.getId() == null);
        return ApiResult.ok(accountDO.getId());
    }

    /**
     * 获取微信服务号配置
     */
    @Override
    public ApiResult<WechatServiceRespVO> getWechatService(String businessType) {
        WechatServiceRespVO respVO = fillWechatRespVO(
                new WechatServiceRespVO(),
                ThirdPartAccountType.WECHAT_SERVICE,
                businessType
        );
        return ApiResult.ok(respVO);
    }

    /**
     * 保存微信订阅号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveWechatSubscription(WechatSubscriptionSaveVO saveVO, String businessType) {
        SysThirdPartyAccountDO accountDO = convertWechatSaveVO(saveVO, ThirdPartAccountType.WECHAT_SUBSCRIPTION, businessType);
        saveAccount(accountDO, saveVO.getId() == null);
        return ApiResult.ok(accountDO.getId());
    }

    /**
     * 获取微信订阅号配置
     */
    @Override
    public ApiResult<WechatSubscriptionRespVO> getWechatSubscription(String businessType) {
        WechatSubscriptionRespVO respVO = fillWechatRespVO(
                new WechatSubscriptionRespVO(),
                ThirdPartAccountType.WECHAT_SUBSCRIPTION,
                businessType
        );
        return ApiResult.ok(respVO);
    }

    /**
     * 保存企业微信
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveWecom(WecomSaveVO saveVO, String businessType) {
        SysThirdPartyAccountDO accountDO = convertWecomSaveVO(saveVO, ThirdPartAccountType.WECOM, businessType);
        saveAccount(accountDO, saveVO.getId() == null);
        return ApiResult.ok(accountDO.getId());
    }

    /**
     * 获取企业微信配置
     */
    @Override
    public ApiResult<WecomRespVO> getWecom(String businessType) {
        WecomRespVO respVO = fillWecomRespVO(
                new WecomRespVO(),
                ThirdPartAccountType.WECOM,
                businessType
        );
        return ApiResult.ok(respVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateCasId(Long id, Long casId) {
        // This writes the CAS id directly through repoProc and bypasses saveAccount, so no change
        // callbacks are notified.
        repoProc.updateCasId(id, casId);
        return ApiResult.ok(id);
    }

    /**
     * Callbacks run after repo.save inside the caller's transaction; because the public save
     * methods roll back on any Exception, a callback that throws also undoes the save.
     */
    private void saveAccount(SysThirdPartyAccountDO accountDO, boolean isAdd) {
        repo.save(accountDO);
        changedCallbacks.forEach(callback -> callback.onUpsert(isAdd, accountDO));
    }

    /**
     * The account key for this kind is corpid and corpsecret joined by a colon, e.g. corpid "ww1"
     * and secret "s9" give "ww1:s9", so changing either value changes the key.
     */
    private <T extends BaseWecomAppSaveVo> SysThirdPartyAccountDO convertWecomSaveVO(
            T saveVO, ThirdPartAccountType accountType, String businessType
    ) {
        Long tenantId = super.currentTenantId();
        // A null or blank business type is stored as the DEFAULT value, so both land in the same
        // slot.
        if (CharSequenceUtil.isBlank(businessType)) {
            businessType = SysThirdPartyAccountBusinessType.DEFAULT.getValue();
        }
        // existsId is the id of the record already occupying this type, business type and tenant
        // slot, or null when the slot is free.
        Long existsId = repoProc.getIdByType(accountType, businessType, tenantId);
        SysThirdPartyAccountDO accountDO = null;
        String account = saveVO.getCorpid() + ":" + saveVO.getCorpsecret();
        // A create is refused when the slot is already taken, and then again when any record
        // returned by existsAccount already uses the same key.
        if (saveVO.getId() == null) {
            Assert.isNull(existsId, "数据已存在，请刷新后再试");
            accountDO = new SysThirdPartyAccountDO();
            accountDO.setAccountType(accountType.getValue());

            boolean exists = repoProc.existsAccount(account);
            Assert.isTrue(!exists, "应用已存在");
        } else {
            // On update, a different record holding the slot is deleted so the edited record can
            // take it; e.g. existsId 5 and VO id 7 delete record 5 and reload record 7. Comparing
            // with longValue() unboxes existsId, so ids are compared by value rather than by Long
            // identity.
            if (existsId != null && existsId != saveVO.getId().longValue()) {
                repoProc.delete(existsId);
            }
            accountDO = repoProc.get(saveVO.getId());
            // Uniqueness is rechecked only when the key changes, so re-saving unchanged
            // credentials does not collide with the record's own row.
            if (!account.equals(accountDO.getAccount())) {
                boolean exists = repoProc.existsAccount(account);
                Assert.isTrue(!exists, "应用已存在");
            }
        }
        accountDO.setBusinessType(businessType);
        accountDO.setSysTenantId(tenantId);
        accountDO.setName(saveVO.getName());
        accountDO.setAccount(account);
        // The type is set again for both branches, so an updated record loaded by id is moved to
        // this account type and slot.
        accountDO.setAccountType(accountType.getValue());
        accountDO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));
        // The config JSON keys written here must match the ones fillWecomRespVO reads back.
        Map<String, String> config = new HashMap<>(4);
        config.put("corpid", saveVO.getCorpid());
        config.put("corpsecret", saveVO.getCorpsecret());
        accountDO.setConfigJson(super.obj2Json(config));
        accountDO.setRemark(saveVO.getRemark());

        return accountDO;
    }

    /**
     * Returns null instead of respVO when the slot is empty. businessType is used as given,
     * without the DEFAULT substitution applied on save.
     */
    private <T extends BaseWecomAppRespVO> T fillWecomRespVO(
            T respVO, ThirdPartAccountType accountType, String businessType
    ) {
        Long tenantId = super.currentTenantId();
        SysThirdPartyAccountDO accountDO = repoProc.getOneByType(accountType, businessType, tenantId);
        if (accountDO == null) {
            return null;
        }
        respVO.setId(accountDO.getId());
        respVO.setName(accountDO.getName());
        Map<String, String> config = super.json2Obj(accountDO.getConfigJson(), new TypeReference<Map<String, String>>() {
        });
        respVO.setCorpid(config.get("corpid"));
        respVO.setCorpsecret(config.get("corpsecret"));
        respVO.setEnabled(accountDO.getEnabled());
        respVO.setRemark(accountDO.getRemark());
        return respVO;
    }

    /**
     * Same create, update and slot rules as convertWecomSaveVO, but the account key is the appId
     * alone and a duplicate is reported as an AppId clash.
     */
    private <T extends BaseWechatAppSaveVo> SysThirdPartyAccountDO convertWechatSaveVO(
            T saveVO, ThirdPartAccountType accountType, String businessType
    ) {
        Long tenantId = super.currentTenantId();
        if (CharSequenceUtil.isBlank(businessType)) {
            businessType = SysThirdPartyAccountBusinessType.DEFAULT.getValue();
        }
        Long existsId = repoProc.getIdByType(accountType, businessType, tenantId);
        SysThirdPartyAccountDO accountDO = null;
        if (saveVO.getId() == null) {
            Assert.isNull(existsId, "数据已存在，请刷新后再试");
            accountDO = new SysThirdPartyAccountDO();
            accountDO.setAccountType(accountType.getValue());

            boolean exists = repoProc.existsAccount(saveVO.getAppId());
            Assert.isTrue(!exists, "AppId已存在");
        } else {
            if (existsId != null && existsId != saveVO.getId().longValue()) {
                repoProc.delete(existsId);
            }
            accountDO = repoProc.get(saveVO.getId());
            if (!saveVO.getAppId().equals(accountDO.getAccount())) {
                boolean exists = repoProc.existsAccount(saveVO.getAppId());
                Assert.isTrue(!exists, "AppId已存在");
            }
        }
        accountDO.setBusinessType(businessType);
        accountDO.setSysTenantId(tenantId);
        accountDO.setName(saveVO.getName());
        accountDO.setAccount(saveVO.getAppId());
        accountDO.setAccountType(accountType.getValue());
        accountDO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));
        // appId and appSecret are stored in the config JSON; fillWechatRespVO reads only appSecret
        // from it.
        Map<String, String> config = new HashMap<>(4);
        config.put("appId", saveVO.getAppId());
        config.put("appSecret", saveVO.getAppSecret());
        accountDO.setConfigJson(super.obj2Json(config));
        accountDO.setRemark(saveVO.getRemark());

        return accountDO;
    }

    private <T extends BaseWechatAppRespVO> T fillWechatRespVO(
            T respVO, ThirdPartAccountType accountType, String businessType
    ) {
        Long tenantId = super.currentTenantId();
        SysThirdPartyAccountDO accountDO = repoProc.getOneByType(accountType, businessType, tenantId);
        if (accountDO == null) {
            return null;
        }
        respVO.setId(accountDO.getId());
        respVO.setName(accountDO.getName());
        // The appId comes from the account column rather than the config JSON, which holds the
        // same value after a save.
        respVO.setAppId(accountDO.getAccount());
        Map<String, String> config = super.json2Obj(accountDO.getConfigJson(), new TypeReference<Map<String, String>>() {
        });
        respVO.setAppSecret(config.get("appSecret"));
        respVO.setEnabled(accountDO.getEnabled());
        respVO.setRemark(accountDO.getRemark());
        return respVO;
    }

}
