package com.dradanex.cloudt.system.provider.orgsync;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.modules.wecom.model.AccessToken;
import com.dradanex.cloudt.system.modules.wecom.util.WeComTool;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartyConstant;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * What the WeCom organisation and employee sync share: the WeCom account of the current tenant (its
 * third-party account of type WECOM) and an access token of that account's application.
 */
abstract class BaseWecomSync {

    @Autowired
    private ThirdPartAccountQueryService thirdPartAccountQueryService;
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * @return the WeCom account of the current tenant (the default tenant outside a session), or
     * null when it has none or its corpid or secret is blank
     */
    protected WecomConfig getConfig() {
        SysTenantDTO tenant = tenantClientProvider.getSessionTenant();
        ThirdPartAccountBO account = thirdPartAccountQueryService.get(tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId(),
                ThirdPartAccountType.WECOM, SysThirdPartyAccountBusinessType.DEFAULT).getData();
        if (account == null) {
            return null;
        }
        String corpid = account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPID);
        String corpsecret = account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPSECRET);
        if (!StringUtils.hasText(corpid) || !StringUtils.hasText(corpsecret)) {
            return null;
        }
        return new WecomConfig(corpid, corpsecret);
    }

    /**
     * Asks WeCom for an access token of the account's application; a refusal is thrown.
     */
    static String getAccessTokenOfWecom(WecomConfig cfg) {
        AccessToken token = WeComTool.getToken(cfg.getCorpid(), cfg.getCorpsecret());
        if (token == null || !token.isSuccess()) {
            throw new BusinessException("获取企微token失败" + (token == null ? "" : "，" + token.getErrcode() + ":" + token.getErrmsg()));
        }
        return token.getAccess_token();
    }

    /**
     * The WeCom account of a tenant.
     */
    static class WecomConfig {
        private final String corpid;
        private final String corpsecret;

        WecomConfig(String corpid, String corpsecret) {
            this.corpid = corpid;
            this.corpsecret = corpsecret;
        }

        public String getCorpid() {
            return corpid;
        }

        public String getCorpsecret() {
            return corpsecret;
        }
    }
}
