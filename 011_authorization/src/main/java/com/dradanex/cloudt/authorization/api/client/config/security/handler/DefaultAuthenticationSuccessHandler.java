/*
 * Answers a successful login with an ok ApiResult built in a fixed order. The response body is
 * produced first, then a token is generated with that body available to it. The login callback
 * runs only when the token has text, and the body is written last. By default the body is a fixed
 * success message and the token a random simple UUID, so subclasses change the reply by overriding
 * the two protected hooks.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.handler;

import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.StringUtils;

public class DefaultAuthenticationSuccessHandler extends AbstractHandler implements AuthenticationSuccessHandler {
    /**
     * Kept for subclasses; neither default hook here reads it.
     */
    protected final AuthorizationProperties authorizationProperties;
    protected final DelegateAuthenticationCallable authenticationCallable;

    public DefaultAuthenticationSuccessHandler(AuthorizationProperties authorizationProperties, DelegateAuthenticationCallable authenticationCallable) {
        this.authorizationProperties = authorizationProperties;
        this.authenticationCallable = authenticationCallable;
    }

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        // Built before the token so an overriding generateToken can base the token on this body.
        Object responseResult = convertResponseResult(request, authentication); // 返回给客户端的数据结构

        String token = generateToken(request, responseResult, authentication); // 生成Token
        // A null or blank token skips the callback, but the ok response below is still written.
        if (authenticationCallable != null && StringUtils.hasText(token)) { // 登录成功回调
            authenticationCallable.onLogin(request, response, token, authentication);
        }
        // Written after the callback, so anything the callback sets on the response comes before
        // this body.
        writeResponse(response, ApiResult.ok(responseResult));
    }

    protected Object convertResponseResult(HttpServletRequest request, Authentication authentication) {
        return "登录成功";
    }

    protected String generateToken(HttpServletRequest request, Object responseResult, Authentication authentication) {
        // Hutool's simple UUID is 32 hex characters without hyphens; this default never puts it in
        // the response body.
        return IdUtil.fastSimpleUUID();
    }
}
