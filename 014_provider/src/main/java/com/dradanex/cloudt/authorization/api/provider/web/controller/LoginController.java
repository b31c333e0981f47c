/*
 * Exposes two login endpoints under /oauth/login, logout and the current user lookup, and wraps
 * nothing itself: each handler hands its work straight to the injected AuthenticationService and
 * returns that service's ApiResult unchanged, which @ResponseBody writes as the response body.
 */
package com.dradanex.cloudt.authorization.api.provider.web.controller;

import com.dradanex.cloudt.authorization.api.provider.AuthenticationService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping("/oauth/login")
@Api(tags = "登录相关接口")
public class LoginController {
    /**
     * Set once through the constructor and shared by both handlers; the class holds no other
     * state.
     */
    private final AuthenticationService authenticationService;

    public LoginController(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @GetMapping("/logout")
    @ApiOperation("注销登录")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "redirectUrl", value = "注销后的重定向路径")
    public ApiResult<String> logout(HttpServletRequest request, HttpServletResponse response) {
        return authenticationService.logout(request, response);
    }

    @GetMapping("/currentUser")
    @ApiOperation("获取当前用户信息")
    @ApiOperationSupport(order = 2)
    public ApiResult<GeneralUserDetails> currentUser() {
        return authenticationService.currentUser();
    }

}
