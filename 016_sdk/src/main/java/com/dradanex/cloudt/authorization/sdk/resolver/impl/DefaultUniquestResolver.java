/*
 * Marks a request with a random id and finds it again later under one configured name. signRequest
 * writes the id to a response header and to an HttpOnly cookie with path "/". analyze then checks
 * the request header, the cookie and the request parameter, in that order. clear sends a
 * replacement cookie that expires it.
 */
package com.dradanex.cloudt.authorization.sdk.resolver.impl;

import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;

/**
 * 默认的唯一请求标记处理：标识写入响应头和cookie，解析时依次读取请求头、cookie、请求参数
 */
public class DefaultUniquestResolver implements UniqueRequestResolver {

    /**
     * 请求头、cookie及请求参数的名称
     */
    private final String name;

    /**
     * cookie有效时长（秒），默认与授权请求缓存一致为60分钟；-1表示浏览器会话期间有效
     */
    private int cookieMaxAge = 60 * 60;

    public DefaultUniquestResolver(String name) {
        this.name = name;
    }

    @Override
    public String signRequest(HttpServletResponse response) {
        // A UUID string has 36 characters including four dashes; removing them leaves 32 hex
        // characters.
        String uniqueId = UUID.randomUUID().toString().replace("-", "");
        response.setHeader(name, uniqueId);
        response.addCookie(buildCookie(uniqueId, cookieMaxAge));
        return uniqueId;
    }

    @Override
    public String analyze(HttpServletRequest request) {
        String uniqueId = request.getHeader(name);
        if (StringUtils.hasText(uniqueId)) {
            return uniqueId;
        }
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (name.equals(cookie.getName()) && StringUtils.hasText(cookie.getValue())) {
                    return cookie.getValue();
                }
            }
        }
        // Returns null when the parameter is also absent.
        return request.getParameter(name);
    }

    @Override
    public void clear(HttpServletResponse response, String uniqueId) {
        // A max age of 0 makes the browser delete the cookie; the name and the "/" path match the
        // cookie set in signRequest.
        response.addCookie(buildCookie(null, 0));
    }

    public void setCookieMaxAge(int cookieMaxAge) {
        this.cookieMaxAge = cookieMaxAge;
    }

    private Cookie buildCookie(String value, int maxAge) {
        Cookie cookie = new Cookie(name, value);
        cookie.setPath("/");
        cookie.setHttpOnly(true);
        cookie.setMaxAge(maxAge);
        return cookie;
    }
}
