/*
 * Logs a user in by mapping a WeChat openid to a local account. If the token carries an openid it
 * is used directly. Otherwise the token's principal and credentials serve as signKey and signCode,
 * and WechatProvider fetches the WeChat user info to obtain the openid. Either path looks up the
 * account through UserDetailManager and throws UsernameNotFoundException when none is bound. A
 * request with neither input raises AuthorizationException.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.wx_minapp;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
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
 * 根据openid完成登录
 *
 */
public class WechatOpenidAuthenticationProvider extends AbstractCustomAuthenticationProvider<WechatOpenidAuthenticationToken> {

    private static final Logger LOGGER = LogManager.getLogger(WechatOpenidAuthenticationProvider.class);

    /**
     * Both collaborators are set by Spring field injection, so the class works only as a
     * Spring-managed bean.
     */
    @Autowired
    private WechatProvider wechatProvider;
    @Autowired
    private UserDetailManager userDetailManager;

    @Override
    protected GeneralUserDetails retrieveUser(WechatOpenidAuthenticationToken customAuthenticationToken) throws AuthenticationException {

        // 数据检查情况
        // openid存在，使用openid授权
        // 临时票据，用户信息接口都存在，使用用户信息接口授权
        String openId = customAuthenticationToken.getOpenId();
        // Principal and credentials are cast straight to String; a token holding other types fails
        // here with ClassCastException.
        String signKey = (String) customAuthenticationToken.getPrincipal();
        String signCode = (String) customAuthenticationToken.getCredentials();
        GeneralUserDetails generalUserDetails;
        if (StringUtils.hasText(openId)) {
            // 通过openid来查询数据
            generalUserDetails = userDetailManager.loadUserByWechatOpenid(openId);
            if (generalUserDetails == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
        } else if (StringUtils.hasText(signKey) && StringUtils.hasText(signCode)) {
            // 通过signKey和signCode来调用接口获取微信用户openid数据
            openId = resolveOpenId(signKey, signCode);
            // openId can be null here when WechatProvider returned no user info, and it is passed
            // on as is.
            generalUserDetails = userDetailManager.loadUserByWechatOpenid(openId);
            if (generalUserDetails == null) {
                throw new UsernameNotFoundException("该微信未绑定账号");
            }
        } else {
            throw new AuthorizationException("请求有误，参数不完整");
        }

        return generalUserDetails;
    }

    /**
     * Returns null when no user info comes back; a missing openid field in that info also yields
     * null.
     */
    private String resolveOpenId(String signKey, String signCode) {
        try {
            WechatUserInfo userInfo = wechatProvider.getUserInfo(signKey, signCode);
            if (userInfo == null) {
                return null;
            }
            return userInfo.getOpenid();
        } catch (Exception e) {
            throw new AuthorizationException("微信服务授权异常", e);
        }
    }
}
