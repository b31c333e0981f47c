package com.dradanex.cloudt.authorization.api.client.config.support;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

public interface AuthenticationCallable {

    /**
     * 登录回调
     *
     * @param request
     * @param response
     * @param username       用户登录名
     * @param authentication 授权实体
     * @throws IOException
     * @throws ServletException
     */
    default void onLogin(HttpServletRequest request,
                         HttpServletResponse response,
                         @NotBlank String username,
                         @NotNull Authentication authentication)
            throws IOException, ServletException {
    }

    /**
     * 登录失败回调
     *
     * @param request
     * @param response
     * @param authentication
     * @param exception
     */
    default void onLoginFailure(HttpServletRequest request,
                                HttpServletResponse response,
                                @Nullable Authentication authentication,
                                @NotNull AuthenticationException exception) {
    }

    /**
     * 登出回调
     *
     * @param request
     * @param response
     * @param username 用户登录名
     * @param details  用户详情
     */
    default void onLogout(HttpServletRequest request,
                          HttpServletResponse response,
                          @Nullable String username,
                          @Nullable Object details) {
    }
}
