/*
 * Declares the operations for ending the current session through the servlet request and response,
 * and for returning the current user's details wrapped in an ApiResult.
 */
package com.dradanex.cloudt.authorization.api.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 认证服务
 *
 */
public interface AuthenticationService {

    ApiResult<String> logout(HttpServletRequest request, HttpServletResponse response);

    ApiResult<GeneralUserDetails> currentUser();
}
