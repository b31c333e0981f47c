/*
 * Finds, writes and erases the SSO ticket for a servlet request. obtain checks the ticket request
 * parameter, then the X-Auth-ticket header, then the cloudt_ticket cookie, and returns the first
 * match or null. save and clear read the SSO cookie settings from the shared properties on each
 * call. They write one cloudt_ticket cookie per configured domain, so a ticket set on several
 * domains is also removed from all of them.
 */
package com.dradanex.cloudt.authorization.sdk.sso.impl;

import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class CookieTicketResolver implements TicketResolver {

    private static final Logger logger = LoggerFactory.getLogger(CookieTicketResolver.class);

    private final AuthorizationSdkProperties properties;

    /**
     * 构造函数
     *
     * @param properties 配置
     */
    public CookieTicketResolver(AuthorizationSdkProperties properties) {
        this.properties = properties;
    }

    @Override
    public String obtain(HttpServletRequest request) {
        // The parameter wins over the header and the cookie. An empty or whitespace-only value
        // fails hasText and falls through to the next source.
        String ticket = request.getParameter("ticket");
        if (StringUtils.hasText(ticket)) {
            return ticket;
        }
        ticket = request.getHeader("X-Auth-ticket");
        if (StringUtils.hasText(ticket)) {
            return ticket;
        }
        // getCookies returns null when the request carries no cookies, so null must be checked
        // before the loop.
        Cookie[] cookies = request.getCookies();
        if (cookies == null || cookies.length == 0) {
            return null;
        }
        // If several cloudt_ticket cookies arrive (for example from a parent and a child domain),
        // the first in request order is returned, and its value is not checked for blank.
        for (Cookie cookie : cookies) {
            if ("cloudt_ticket".equals(cookie.getName())) {
                logger.info("获取到ticket");
                return cookie.getValue();
            }
        }
        return null;
    }

    @Override
    public void save(HttpServletRequest request, HttpServletResponse response, String ticket) {
        AuthorizationSdkProperties.Sso config = properties.getSso();
        addTicketCookies(ticket, config.getCookieDomains(), config.getCookieHttpOnly(), config.getCookieSecure(), response);
    }

    @Override
    public void clear(HttpServletRequest request, HttpServletResponse response) {
        removeTicketCookies(properties.getSso().getCookieDomains(), response);
    }

    /**
     * 增加ticket cookie
     *
     * @param ticket         ticket信息
     * @param cookieDomains  多域名设置时，可能需要为多个域名设置cookie
     * @param cookieHttpOnly 是否指定为并且不让 JavaScript 脚本访问该 cookie
     * @param cookieSecure   指定安全 cookie，如果设置了此选项，那么只有在 https 协议下 cookie 才会被发送到服务器
     * @param response       响应体
     */
    private void addTicketCookies(String ticket, Set<String> cookieDomains, boolean cookieHttpOnly, boolean cookieSecure, HttpServletResponse response) {
        // With no domains configured, nothing is written and only an error is logged; the caller
        // gets no signal.
        if (CollectionUtils.isEmpty(cookieDomains)) {
            logger.error("sso ticket写入cookie失败，域名未配置");
            return;
        }
        List<Cookie> cookies = cookieDomains
                .stream()
                .map(cookieDomain -> {
                    Cookie ticketCookie = new Cookie("cloudt_ticket", ticket);
                    ticketCookie.setDomain(cookieDomain);
                    // Path / makes the cookie visible on every path of the domain. No max age is
                    // set, so it stays a session cookie that the browser drops when it closes.
                    ticketCookie.setPath("/");
                    ticketCookie.setHttpOnly(cookieHttpOnly);
                    ticketCookie.setSecure(cookieSecure);

                    return ticketCookie;
                })
                .collect(Collectors.toList());
        for (Cookie cookie : cookies) {
            response.addCookie(cookie);
        }
    }

    /**
     * 清除ticket cookie
     *
     * @param cookieDomains 多域名设置时，可能需要为多个域名设置cookie
     * @param response      响应体
     */
    private void removeTicketCookies(Set<String> cookieDomains, HttpServletResponse response) {
        // Uses the same name, domain and path as addTicketCookies, because a browser only replaces
        // a cookie whose name, domain and path all match.
        if (CollectionUtils.isEmpty(cookieDomains)) {
            logger.error("sso ticket清理cookie失败，域名未配置");
            return;
        }
        List<Cookie> cookies = cookieDomains
                .stream()
                .map(cookieDomain -> {
                    Cookie ticketCookie = new Cookie("cloudt_ticket", null);
                    ticketCookie.setDomain(cookieDomain);
                    ticketCookie.setPath("/");
                    // Max age 0 tells the browser to delete the cookie at once.
                    ticketCookie.setMaxAge(0);
                    return ticketCookie;
                })
                .collect(Collectors.toList());
        for (Cookie cookie : cookies) {
            response.addCookie(cookie);
        }
    }
}
