/*
 * Authenticates WeChat phone-number logins by exchanging the app id (principal) and authorization
 * code (credentials) through WechatTemplate for the user's phone number, then loading the matching
 * account. Both inputs must be non-blank. A request for auto-registration is refused up front when
 * the login configuration explicitly disables it. With auto-registration, the manager registers a
 * new account when none exists for the number; without it, only an existing account is loaded.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_phone;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.WechatTemplate;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatPhoneInfo;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * 认证授权/微信手机授权
 *
 */
public class WechatPhoneAuthenticationProvider extends AbstractCustomAuthenticationProvider<WechatPhoneAuthenticationToken> {

    private static final Logger logger = LogManager.getLogger(WechatPhoneAuthenticationProvider.class);

    @Autowired
    private WechatTemplate wechatTemplate;


    @Override
    protected GeneralUserDetails retrieveUser(WechatPhoneAuthenticationToken authentication) throws AuthenticationException {
        // wxappid 必传
        String wxAppid = (String) authentication.getPrincipal();
        if (!StringUtils.hasText(wxAppid)) {
            throw new AuthorizationException("应用ID为空");
        }

        // wxcode 必传
        String wxCode = (String) authentication.getCredentials();
        if (!StringUtils.hasText(wxCode)) {
            throw new AuthorizationException("授权码code为空");
        }

        // 验证用户自动注册
        if (authentication.isAutoRegister() && Boolean.FALSE.equals(configProperties.getLogin().getAutoRegister())) {
            throw new AuthorizationException("不支持自动注册账号");
        }

        WechatPhoneInfo phoneInfo = wechatTemplate.getPhoneInfo(wxAppid, wxCode);
        if (phoneInfo == null) {
            throw new AuthorizationException("微信授权获取手机号异常");
        }

        // The || short-circuits, so getPhoneInfo is only read for a successful response. The
        // WeChat error code and message go into the exception text for diagnosis.
        if (!phoneInfo.isSuccess() || CharSequenceUtil.isBlank(phoneInfo.getPhoneInfo().getPurePhoneNumber())) {
            throw new AuthorizationException(String.format("调用微信服务器获取手机号失败[%s,%s]", phoneInfo.getErrCode(), phoneInfo.getErrMsg()));
        }

        String purePhoneNumber = phoneInfo.getPhoneInfo().getPurePhoneNumber();
        // The token's autoRegister flag chooses between register-on-miss and a plain lookup, and a
        // null from either path is rejected below.
        GeneralUserDetails loadedUser = authentication.isAutoRegister() ? userDetailManager.registerOnLoadUserByMobileNotFound(purePhoneNumber) : userDetailManager.loadUserByMobile(purePhoneNumber);
        if (loadedUser == null) {
            throw new AuthorizationException("手机号错误或验证码已过期");
        }
        return loadedUser;
    }

}
