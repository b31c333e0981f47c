package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;

public interface AuthUserService {
    ApiResult<OAuthToken> authenticate(HttpServletRequest request, HttpServletResponse response,
                                       String idType, @NotBlank String id);

    /**
     * This has the same inputs as authenticate, with the id encoded, plus cipherType. idEncoded
     * must still be non-blank, and cipherType is unconstrained.
     */
    ApiResult<OAuthToken> authenticateForEncoded(HttpServletRequest request, HttpServletResponse response,
                                                 String idType, @NotBlank String idEncoded,
                                                 String cipherType);

    ApiResult<String> ticket2Token(@NotBlank String ticket);
}
