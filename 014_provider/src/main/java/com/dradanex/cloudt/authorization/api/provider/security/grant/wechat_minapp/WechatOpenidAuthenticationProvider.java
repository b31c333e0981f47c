/*
 * Authenticates a WeChat mini-program login by resolving an openid and loading the account bound
 * to it through the inherited userDetailManager. An openid carried on the token is used directly.
 * Otherwise the app id (principal) and login code (credentials) are exchanged for an openid
 * through WechatProvider in obtainOpenid. An unbound openid raises UsernameNotFoundException, and
 * incomplete input raises AuthorizationException.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_minapp;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.WechatProvider;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatUserInfo;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.StringUtils;

/**
 * 微信 openid authentication provider.
 */
public class WechatOpenidAuthenticationProvider extends
        AbstractCustomAuthenticationProvider<WechatOpenidAuthenticationToken> {

    private static final Logger log = LogManager.getLogger(WechatOpenidAuthenticationProvider.class);

    @Autowired
    private WechatProvider wechatProvider;

    /**
     * loading 用户
     */
    @Override
    protected GeneralUserDetails retrieveUser(WechatOpenidAuthenticationToken authentication) throws AuthenticationException {
        String openId = authentication.getOpenId();
        // Principal and credentials are cast to String, so a token built with values of other
        // types fails here with ClassCastException.
        String appId = (String) authentication.getPrincipal();
        String wxCode = (String) authentication.getCredentials();

        // A non-blank openid takes precedence: when it is set, the app id and code are ignored and
        // WeChat is never called.
        if (StringUtils.hasText(openId)) {
            GeneralUserDetails user = this.userDetailManager.loadUserByWechatOpenid(openId);
            if (user == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
            return user;
        } else  if (StringUtils.hasText(appId) && StringUtils.hasText(wxCode)) {
            // This can be null when the service returns no user info, and that null is passed to
            // the lookup unchanged.
            openId = obtainOpenid(appId,wxCode);
            GeneralUserDetails user = this.userDetailManager.loadUserByWechatOpenid(openId);
            if (user == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
            return user;
        } else {
            // Reached when the openid is blank and either the app id or the code is blank, for
            // example an app id with code "  ".
            throw new AuthorizationException("请求有误，参数不完整");
        }
    }


    private String obtainOpenid(String appId,String wxCode) {
        try {
            WechatUserInfo userInfo = wechatProvider.getUserInfo(appId, wxCode);
            if(userInfo == null) {
                return null;
            }
            return userInfo.getOpenid();
        } catch (Exception e) {
            // Any failure of the remote call, checked or unchecked, surfaces as a single
            // AuthorizationException that keeps the original cause.
            throw new AuthorizationException("微信服务授权异常", e);
        }
    }
}
