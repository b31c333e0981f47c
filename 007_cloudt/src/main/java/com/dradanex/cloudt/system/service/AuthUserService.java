package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;

public interface AuthUserService {
    ApiResult<OAuthToken> authenticate(HttpServletRequest request, HttpServletResponse response,
                                       String username, @NotBlank String password);

    /**
     * This has the same inputs as authenticate plus authCodeKey. The password must still be
     * non-blank, and authCodeKey is unconstrained.
     */
    ApiResult<OAuthToken> authenticateForEncoded(HttpServletRequest request, HttpServletResponse response,
                                                 String username, @NotBlank String password,
                                                 String authCodeKey);

    ApiResult<String> ticket2Token(@NotBlank String ticket);
}
