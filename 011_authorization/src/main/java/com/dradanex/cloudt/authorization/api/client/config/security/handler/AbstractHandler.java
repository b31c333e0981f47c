/*
 * Shared helpers for security handlers: writing a JSON body with a status, redirecting via
 * Spring's default strategy, and building redirect URLs from a saved request. Subclasses call
 * writeResponse for API clients and sendRedirect when the client accepts redirects. The two
 * supportRedirect checks read the X-Auth-Redirect header, live or saved. A JSON mapper is fetched
 * from the Spring context on first use and cached.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.handler;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.sdk.util.ObjectMapperFactory;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.lang.NonNull;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.security.web.savedrequest.DefaultSavedRequest;
import org.springframework.security.web.savedrequest.SavedRequest;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 处理器基类
 */
public abstract class AbstractHandler {
    private static final Logger logger = LogManager.getLogger(AbstractHandler.class);

    protected final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();
    private ObjectMapper objectMapper;

    protected void writeResponse(@NonNull HttpServletResponse response, @NonNull Object data) throws IOException {
        this.writeResponse(response, data, HttpStatus.OK);
    }

    protected void writeResponse(@NonNull HttpServletResponse response, @NonNull Object data, HttpStatus httpStatus) throws IOException {
        // Encoding and content type are set before getWriter, because the servlet writer picks its
        // charset when it is obtained.
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/json");
        response.setStatus(httpStatus == null ? HttpStatus.OK.value() : httpStatus.value());
        String resultJson = null;
        try {
            // Strings are written as they are; other objects are pretty-printed as JSON.
            resultJson = data instanceof String ? (String) data : this.getObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(data);
        } catch (JsonProcessingException e) {
            logger.error("返回response异常：", e);
            // On a serialization failure the body becomes the cause's message, or the exception's
            // own, and the status set above is kept.
            resultJson = ObjectUtil.defaultIfNull(e.getCause(), e).getMessage();
        }

        // Closing the writer flushes and commits the response, so nothing should be written to it
        // afterwards.
        try (PrintWriter out = response.getWriter()) {
            out.write(resultJson);
        } catch (IOException e) {
            logger.error("返回结果失败：", e);
            throw e;
        }
    }

    protected void sendRedirect(HttpServletRequest request, HttpServletResponse response, String url) throws IOException {
        redirectStrategy.sendRedirect(request, response, url);
    }

    protected void sendRedirect(String redirectUrl, DefaultSavedRequest savedRequest, HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (!StringUtils.hasText(redirectUrl)) {
            sendRedirect(request, response, savedRequest.getRedirectUrl());
        } else {
            sendRedirect(request, response, obtainRedirectUrl(redirectUrl, savedRequest));
        }
    }

    protected String obtainRedirectUrl(String redirectUrl, DefaultSavedRequest savedRequest) {
        // With no base URL, the saved request's full redirect URL is used unchanged.
        if (!StringUtils.hasText(redirectUrl)) return savedRequest.getRedirectUrl();

        // A trailing slash is stripped so joining with the URI, which starts with "/", does not
        // double it. For example, "/portal/" plus URI "/a/b" and query "x=1" gives
        // "/portal/a/b?x=1".
        if (redirectUrl.endsWith("/")) redirectUrl = redirectUrl.substring(0, redirectUrl.length() - 1);
        String queryStr = StringUtils.hasText(savedRequest.getQueryString()) ? "?" + savedRequest.getQueryString() : "";
        return redirectUrl + savedRequest.getRequestURI() + queryStr;
    }

    /**
     * 是否支持重定向跳转
     *
     * @param request HttpServletRequest
     * @return true:支持，false:不支持
     */
    protected boolean supportRedirect(HttpServletRequest request) {
        // Redirect is allowed when the header is absent or equals "true" in any case. Any other
        // value, such as "false", is kept by the filter, becomes present, and yields false.
        return !Optional.ofNullable(request.getHeader("X-Auth-Redirect")).filter(s -> !"true".equalsIgnoreCase(s)).isPresent();
    }

    /**
     * 是否支持重定向跳转
     *
     * @param request SavedRequest
     * @return true:支持，false:不支持
     */
    protected boolean supportRedirect(SavedRequest request) {
        List<String> headers = request.getHeaderValues("X-Auth-Redirect");

        // Here, too, a missing header allows redirect; with several values, one "true" is enough.
        if (CollectionUtils.isEmpty(headers)) return true;

        for (String v : headers) {
            if ("true".equalsIgnoreCase(v)) return true;
        }

        return false;
    }

    protected ObjectMapper getObjectMapper() {
        if (objectMapper == null) {
            try {
                // Prefers the application's configured mapper. If the lookup throws, the factory
                // instance is used and cached, so the context is not asked again.
                objectMapper = SpringContextHolder.getBean(ObjectMapper.class);
            } catch (Exception e) {
                logger.warn("获取ObjectMapper异常：{}", e.getMessage());
                objectMapper = ObjectMapperFactory.instance();
            }
        }
        return objectMapper;
    }
}
