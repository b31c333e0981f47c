/*
 * Fetches a new client token through OAuth2ClientProvider and puts it into ClientTokenHolder only
 * when the call succeeds with data. Any other outcome logs an error and leaves the current token
 * in place.
 */
package com.dradanex.cloudt.authorization.sdk.cas.task;

import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.model.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自动刷新客户端token任务
 */
public class AutoRefreshClientTokenTask implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(AutoRefreshClientTokenTask.class);

    private final OAuth2ClientProvider oAuth2ClientProvider;

    public AutoRefreshClientTokenTask(OAuth2ClientProvider oAuth2ClientProvider) {
        this.oAuth2ClientProvider = oAuth2ClientProvider;
    }

    /**
     * 获取新的客户端token，成功时替换当前持有的token
     */
    @Override
    public void run() {
        Result<OAuthToken> result = oAuth2ClientProvider.clientToken();
        // A null success flag counts as failure, as do a null result and missing data.
        if (result != null && Boolean.TRUE.equals(result.getSuccess()) && result.getData() != null) {
            ClientTokenHolder.setToken(result.getData());
            return;
        }
        // For a null result the message logged is null.
        logger.error("刷新客户端token失败：{}", result == null ? null : result.getMsg());
    }
}
