/*
 * Authenticates WeChat mini-program logins by finding a WeChat openid and loading the account
 * bound to it. If the token already carries an openid, that openid is used directly. Otherwise the
 * app id (principal) and login code (credentials) are exchanged for an openid through
 * WechatProvider. Any other mix of inputs is rejected as incomplete parameters. An openid with no
 * bound account raises UsernameNotFoundException.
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
 * 微信小程序登录
 *
 */
public class WechatMinAppAuthenticationProvider extends AbstractCustomAuthenticationProvider<WechatMinAppAuthenticationToken> {

    private static final Logger logger = LogManager.getLogger(WechatMinAppAuthenticationProvider.class);

    @Autowired
    private WechatProvider wechatProvider;

    @Override
    protected GeneralUserDetails retrieveUser(WechatMinAppAuthenticationToken authenticationToken) throws AuthenticationException {
        String openId = authenticationToken.getOpenId();
        String wxAppid = (String) authenticationToken.getPrincipal();
        String wxCode = (String) authenticationToken.getCredentials();
        // A supplied openid takes priority and skips the remote exchange, even when an app id and
        // code are also present.
        if (StringUtils.hasText(openId)) {
            // 如果有openid，不走凭证服务，直接传吧
            GeneralUserDetails loadedUser = userDetailManager.loadUserByWechatOpenid(openId);
            if (loadedUser == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
            return loadedUser;
        }
        if (StringUtils.hasText(wxAppid) && StringUtils.hasText(wxCode)) {
            // fetchOpenId returns null when WechatProvider returns no user info, and the lookup
            // below then receives that null.
            openId = this.fetchOpenId(wxAppid, wxCode);
            // 再通过openid获取用户
            GeneralUserDetails loadedUser = userDetailManager.loadUserByWechatOpenid(openId);
            if (loadedUser == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
            return loadedUser;
        }

        throw new AuthorizationException("请求有误，参数不完整");
    }

    /**
     * 获取openid
     */
    private String fetchOpenId(String wxAppid, String wxCode) {
        // Any exception from the WeChat call, checked or unchecked, is wrapped in an
        // AuthorizationException that keeps the cause, so callers handle a single failure type.
        try {
            WechatUserInfo wxUserInfo = wechatProvider.getUserInfo(wxAppid, wxCode);
            if (wxUserInfo == null) {
                return null;
            }
            return wxUserInfo.getOpenid();
        } catch (Exception e) {
            throw new AuthorizationException("微信服务授权异常", e);
        }
    }
}
