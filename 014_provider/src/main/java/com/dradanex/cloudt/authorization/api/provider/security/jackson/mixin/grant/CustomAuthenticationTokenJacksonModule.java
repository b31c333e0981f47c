/*
 * Lets the login tokens and user details saved inside OAuth2 authorization records be read back as
 * their concrete classes. setupModule enables Spring Security's default typing on the owning
 * ObjectMapper. It then attaches the single FieldMixin to every listed class, so each one is
 * written with its class name and read field by field. A class missing from the list gets none of
 * this; that includes a new login token type or a new type held inside GeneralUserDetails.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.grant;

import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.authorization.api.provider.security.grant.account_pwd.AccountPasswordAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.client_user.ClientUserAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.email_code.EmailCodeAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_pwd.MobilePasswordAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_sms.MobileSmsAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.password.UsernamePasswordAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_minapp.WechatMinAppAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_minapp.WechatOpenidAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_phone.WechatPhoneAuthenticationToken;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.dto.SysUserType;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.springframework.security.jackson2.SecurityJackson2Modules;

/**
 * 登录方式令牌和用户信息的Jackson混入：OAuth2授权记录中保存的认证信息按类型、按字段读回
 */
public class CustomAuthenticationTokenJacksonModule extends SimpleModule {
    private static final long serialVersionUID = -5187254360386217262L;

    public CustomAuthenticationTokenJacksonModule() {
        // The module is named after its class, with version 1.0.0.
        super(CustomAuthenticationTokenJacksonModule.class.getName(), new Version(1, 0, 0, null, null, null));
    }

    @Override
    public void setupModule(SetupContext context) {
        // This changes the whole ObjectMapper the module is registered with, not just the listed
        // types.
        SecurityJackson2Modules.enableDefaultTyping(context.getOwner());
        // Login tokens first, then GeneralUserDetails and the nested types it carries. A type is
        // read by field only if it appears here.
        Class<?>[] types = {GeneralUserDetails.class, InternalAuthenticationGranter.InternalAuthenticationToken.class,
                AccountPasswordAuthenticationToken.class, ClientUserAuthenticationToken.class,
                EmailCodeAuthenticationToken.class, MobilePasswordAuthenticationToken.class,
                MobileSmsAuthenticationToken.class, UsernamePasswordAuthenticationToken.class,
                WechatMinAppAuthenticationToken.class, WechatOpenidAuthenticationToken.class,
                WechatPhoneAuthenticationToken.class,
                // the signed-in user that GeneralUserDetails holds, and the types it holds
                SysUserDTO.class, IdCodeNameParam.class, SysTenantDTO.class, SysOrgBasicDTO.class,
                SysUnderlingDTO.class, SysUserType.class};
        for (Class<?> type : types) {
            // The same mixin is shared by every listed class, so all of them are handled alike.
            context.setMixInAnnotations(type, FieldMixin.class);
        }
    }

    /**
     * Id.CLASS writes the fully qualified class name as the type id. Field visibility ANY
     * serializes private fields, and getters and setters are ignored. ignoreUnknown lets records
     * that hold fields no longer present still be read.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
    @JsonIgnoreProperties(ignoreUnknown = true)
    abstract static class FieldMixin {
    }
}
