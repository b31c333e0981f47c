/*
 * Static helper that ends the current call by throwing an unauthorized AuthorizationException.
 */
package com.dradanex.cloudt.authorization.core;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.common.base.ApiCode;

public class SecurityUtil {
    /**
     * Private constructor keeps the class from being instantiated.
     */
    private SecurityUtil() {
    }

    public static void throwUnauthorizedException() {
        throw new AuthorizationException(ApiCode.UNAUTHORIZED, "未认证或身份认证已过期，请重新登录", null);
    }
}
