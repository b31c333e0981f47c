/*
 * Starts authentication for unauthenticated requests. It redirects to the configured login page
 * when one is set and the client accepts redirects. Otherwise it writes a JSON UNAUTHORIZED result
 * with status 401.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.handler;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.util.StringUtils;

public class DefaultAuthenticationEntryPointHandler extends AbstractHandler implements AuthenticationEntryPoint {
    private static final Logger logger = LogManager.getLogger(DefaultAuthenticationEntryPointHandler.class);

    private final String loginPage;

    public DefaultAuthenticationEntryPointHandler(String loginPage) {
        this.loginPage = loginPage;
    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) throws IOException, ServletException {
        logger.info("请求资源[{}]失败[{}]，需要先认证！", request.getRequestURI(), authException.getMessage());

        // Both conditions must hold to redirect. A blank login page, or an X-Auth-Redirect header
        // other than "true", falls through to the 401 body.
        if (StringUtils.hasText(this.loginPage) && this.supportRedirect(request)) {
            this.sendRedirect(request, response, loginPage);
            return;
        }

        this.writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED), HttpStatus.UNAUTHORIZED);
    }
}
