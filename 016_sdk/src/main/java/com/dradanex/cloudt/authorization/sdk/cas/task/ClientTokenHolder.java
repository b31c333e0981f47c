/*
 * Holds one OAuthToken in a static volatile field, so every thread reads the latest token set by
 * any thread.
 */
package com.dradanex.cloudt.authorization.sdk.cas.task;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;

/**
 * 客户端令牌持器
 *
 */
public class ClientTokenHolder {

    private static volatile OAuthToken token;

    public static void setToken(OAuthToken token) {
        ClientTokenHolder.token = token;
    }

    public static OAuthToken getToken() {
        return token;
    }
}
