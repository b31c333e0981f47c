/*
 * Turns a WeChat OAuth authorization code into that user's profile for one configured app.
 * getUserInfo looks up the app's secret by appId in WechatProperties, exchanges appId, secret and
 * code for an access token through the shared WechatTool, then fetches the profile using the token
 * and openid. An unknown appId or a null token response ends in BusinessException.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.provider.config.system.WechatProperties;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatAccessToken;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatUserInfo;
import com.dradanex.boot.exception.BusinessException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.util.CollectionUtils;

public class WechatProvider {

    private static final Logger logger = LogManager.getLogger(WechatProvider.class);

    /**
     * Obtained from getInstance, so every WechatProvider uses the same client.
     */
    private final WechatTool client = WechatTool.getInstance();

    private final WechatProperties wechatProperties;

    public WechatProvider(WechatProperties wechatProperties) {
        this.wechatProperties = wechatProperties;
    }

    /**
     * 通过微信授权code获取微信用户信息
     *
     * @param appId 微信应用id
     * @param code 微信授权code
     * @return 微信用户信息
     */
    public WechatUserInfo getUserInfo(@NonNull String appId,@NonNull String code) {
        WechatProperties.App app = findApp(appId);
        if (app == null) {
            throw new BusinessException("未知微信应用");
        }
        //使用微信授权code换取access token
        WechatAccessToken token = client.oauth2AccessToken(appId, app.getSecret(),
                code);
        // A null token is reported as an expired or invalid authorization needing a retry.
        if (token == null) {
            throw new BusinessException("授权或已过期，请重新操作");
        }
        return client.snsUserInfo(token.getAccessToken(), token.getOpenId());
    }

    private WechatProperties.App findApp(String appId) {
        // A null or empty app list makes every appId unknown.
        if (CollectionUtils.isEmpty(wechatProperties.getApps())) {
            return null;
        }
        for (WechatProperties.App app : wechatProperties.getApps()) {
            // Null-safe, case-sensitive match; with duplicate appids the first entry in the list
            // wins.
            if (CharSequenceUtil.equals(appId, app.getAppid())) {
                return app;
            }
        }
        return null;
    }
}
