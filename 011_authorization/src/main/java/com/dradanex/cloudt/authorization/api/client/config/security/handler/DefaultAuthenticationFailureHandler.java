/*
 * Turns a failed Spring Security authentication into an AUTHENTICATION_EXCEPTION ApiResult and
 * writes it to the response. It then stores that result on the request and passes the failure to
 * an optional callback. An InvalidBearerTokenException gets a fixed message and is not logged.
 * Every other failure is logged with its stack trace and reports the exception's own message.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.handler;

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

public class DefaultAuthenticationFailureHandler extends AbstractHandler implements AuthenticationFailureHandler {
    private static final Logger logger = LogManager.getLogger(DefaultAuthenticationFailureHandler.class);
    /**
     * Optional; when null the callback step is skipped and only the written response and request
     * attribute remain.
     */
    private final AuthenticationCallable authenticationCallable;

    public DefaultAuthenticationFailureHandler(AuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException, ServletException {
        String message = e.getMessage();
        if (e instanceof InvalidBearerTokenException) {
            message = "身份认证无效或已过期，请重新登录";
        } else {
            logger.error("认证失败：", e);
        }
        // The data part is null, so the client sees only the code and the message chosen above.
        ApiResult result = ApiResult.result(ApiCode.AUTHENTICATION_EXCEPTION, message, null);
        writeResponse(response, result);
        // Set before the callback runs, so the callback can read the same result the client was
        // sent from the cloudtLoginResult attribute.
        request.setAttribute("cloudtLoginResult", result);
        if (authenticationCallable != null) {
            authenticationCallable.onLoginFailure(request, response, null, e);
        }
    }
}
