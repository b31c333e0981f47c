/*
 * Turns a failed authentication into an AUTHENTICATION_EXCEPTION ApiResult and writes it to the
 * response. It stores that result on the request under cloudtLoginResult and then notifies the
 * optional AuthenticationCallable. An invalid bearer token gets a fixed please-log-in-again
 * message and is not logged. Every other failure is logged at error level, and its own message
 * goes to the client.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler;

import com.dradanex.cloudt.authorization.api.client.config.security.handler.AbstractHandler;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.server.resource.InvalidBearerTokenException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;

/**
 * 登录失败处理
 *
 */
public class DefaultAuthenticationFailureHandler extends AbstractHandler implements AuthenticationFailureHandler {

    private static final Logger logger = LogManager.getLogger(DefaultAuthenticationFailureHandler.class);

    private final AuthenticationCallable authenticationCallable;

    public DefaultAuthenticationFailureHandler(AuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException exception) throws IOException, ServletException {
        String errMsg = exception.getMessage();
        if (exception instanceof InvalidBearerTokenException) {
            errMsg = "身份认证无效或已过期，请重新登录";
        } else {
            logger.error("认证失败：", exception);
        }

        // The result is stored on the request after it is written and before the callback runs.
        // LoginLogHandler reads the same cloudtLoginResult attribute to record the code and
        // message, so the two names must stay in step.
        ApiResult<?> result = ApiResult.result(ApiCode.AUTHENTICATION_EXCEPTION, errMsg, null);
        // 写入返回值
        writeResponse(response, result);
        request.setAttribute("cloudtLoginResult", result);
        // The callable is optional; with none configured, the handler only writes and stores the
        // result.
        if (authenticationCallable != null) {
            authenticationCallable.onLoginFailure(request, response, null, exception);
        }
    }
}
