/*
 * Answers access-denied failures with a 403 status and a FORBIDDEN result body as JSON, logging
 * the exception at error level.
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
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

public class DefaultAccessDeniedHandler extends AbstractHandler implements AccessDeniedHandler {
    private static final Logger logger = LogManager.getLogger(DefaultAccessDeniedHandler.class);

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException accessDeniedException) throws IOException, ServletException {
        logger.error("无权限：", accessDeniedException);
        // The explicit status is passed because the single-argument writeResponse would send 200.
        this.writeResponse(response, ApiResult.fail(ApiCode.FORBIDDEN), HttpStatus.FORBIDDEN);
    }
}
