/*
 * Authentication failure that can also carry an ApiCode; only the three-argument constructor sets
 * that code.
 */
package com.dradanex.cloudt.authorization.api.client.common;

import com.dradanex.cloudt.common.base.ApiCode;

import org.springframework.security.core.AuthenticationException;

/**
 * 认证异常
 */
public class AuthorizationException extends AuthenticationException {

    private static final long serialVersionUID = -8349296705929335536L;

    private ApiCode apiCode;

    public AuthorizationException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AuthorizationException(String msg) {
        super(msg);
    }

    public AuthorizationException(ApiCode apiCode, String msg, Throwable cause) {
        super(msg, cause);
        this.apiCode = apiCode;
    }

    public ApiCode getApiCode() {
        // The two message-only constructors leave apiCode null, so the code falls back to
        // LOGIN_EXCEPTION instead of returning null.
        return apiCode == null ? ApiCode.LOGIN_EXCEPTION : apiCode;
    }
}
