/*
 * Turns a failed OAuth2 authentication into a JSON failure reply. It stamps the failure with a
 * time-based error number and logs the exception under that number. It then writes an
 * UNAUTHORIZED-coded result through the inherited writeResponse with HTTP status 400.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.client.config.security.handler.AbstractHandler;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;

/**
 * OAuth2认证失败处理
 *
 */
public class OAuth2AuthenticationFailHandler extends AbstractHandler implements AuthenticationFailureHandler {

    private static final Logger logger = LogManager.getLogger(OAuth2AuthenticationFailHandler.class);
    /**
     * Shared across threads, which is fine because DateTimeFormatter is immutable and thread-safe.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException, ServletException {
        // The error number is the local time as 17 digits: year, month, day, hour, minute, second
        // and millisecond. Two failures in the same millisecond get the same number.
        String errorNumber = dateTimeFormatter.format(LocalDateTime.now());
        logger.error("OAuth2认证异常【错误号：" + errorNumber + "】：", e);
        String message = e.getMessage();

        // The body carries the UNAUTHORIZED code while the HTTP status is 400. The same error
        // number goes to the log and to the client, so the two can be matched.
        super.writeResponse(response,
                ApiResult.fail(ApiCode.UNAUTHORIZED, errorNumber, message, null, "认证失败"),
                HttpStatus.BAD_REQUEST);
    }
}
