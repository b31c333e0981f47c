/*
 * Handles a successful login in steps that subclasses can reshape. convertResponseResult builds
 * the payload, and generateToken produces a token key. The delegate callback receives that key,
 * and then the payload is written as an ok ApiResult. By default the payload is a fixed success
 * text and the key is a new UUID for each call.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler;

import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.AbstractHandler;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.StringUtils;

/**
 * 登录成功处理
 *
 */
public class DefaultAuthenticationSuccessHandler extends AbstractHandler implements AuthenticationSuccessHandler {

    protected final AuthorizationProperties authorizationProperties;

    protected final DelegateAuthenticationCallable authenticationCallable;

    public DefaultAuthenticationSuccessHandler(AuthorizationProperties authorizationProperties, DelegateAuthenticationCallable authenticationCallable) {
        this.authorizationProperties = authorizationProperties;
        this.authenticationCallable = authenticationCallable;
    }

    /**
     * 登录成功处理
     *
     * @param request        请求
     * @param response       响应
     * @param authentication 认证信息
     */
    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        // 获取返回信息【辅助方法，可在子类设定定制返回值】
        Object responseResult = convertResponseResult(request, authentication);

        // 设定或生成 token【辅助方法，可在子类自定义token生成策略】
        String tokenKey = generateToken(request, responseResult, authentication);

        // 调用登录成功回调
        if (authenticationCallable != null && StringUtils.hasText(tokenKey)) {
            // The callback is skipped when no callable is configured or generateToken returned
            // blank text, so a subclass returning null or empty turns it off; the response is
            // written either way.
            authenticationCallable.onLogin(request, response, tokenKey, authentication);
        }

        // The callback runs before writeResponse, so an exception thrown by the callback stops the
        // success body from being written.
        ApiResult<?> result = ApiResult.ok(responseResult);
        writeResponse(response, result);
    }

    /**
     * 登录成功后返回值
     *
     * @param request        请求
     * @param authentication 认证信息
     * @return 返回值
     */
    protected Object convertResponseResult(HttpServletRequest request, Authentication authentication) {
        return "登录成功";
    }

    /**
     * 生成 token，可实现子类自定义生成 token 策略
     *
     * @param request        登录请求
     * @param responseResult 返回值
     * @param authentication 认证信息
     * @return token
     */
    protected String generateToken(HttpServletRequest request, Object responseResult, Authentication authentication) {
        // Hutool's fastSimpleUUID gives a random UUID as 32 hex characters with no hyphens.
        return IdUtil.fastSimpleUUID();
    }
}
