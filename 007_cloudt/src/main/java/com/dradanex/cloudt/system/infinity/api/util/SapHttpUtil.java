/*
 * Helpers that read a CSRF token and session cookies from a response's headers so they can be sent
 * back on a later request.
 */
package com.dradanex.cloudt.system.infinity.api.util;

import cn.hutool.core.collection.CollUtil;
import com.dradanex.cloudt.system.infinity.api.constant.InfinityConstant;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.web.reactive.function.client.ClientResponse;

public class SapHttpUtil {
    public static String processSetCookieHeaders(ClientResponse.Headers headers) {
        // A response with no Set-Cookie header gives an empty list and so an empty string.
        return processSetCookieHeaders(headers.header(HttpHeaders.SET_COOKIE));
    }

    public static String processSetCookieHeaders(List<String> setCookieHeaders) {
        StringBuilder cookieHeaderValue = new StringBuilder();
        for (int i = 0; i < setCookieHeaders.size(); i++) {
            String setCookie = setCookieHeaders.get(i);
            // 提取cookie的key和value
            String[] parts = setCookie.split(";")[0].split("=");
            // Values that hold another "=" or are empty split into other than two parts and are
            // dropped.
            if (parts.length == 2) {
                String cookieName = parts[0];
                String cookieValue = parts[1];
                // 拼接到 Cookie 头部
                if (cookieHeaderValue.length() > 0) {
                    cookieHeaderValue.append("; ");
                }
                cookieHeaderValue.append(cookieName).append("=").append(cookieValue);
            }
        }
        return cookieHeaderValue.toString();
    }

    public static String getCsrfToken(ClientResponse.Headers headerResp) {
        List<String> xCsrfToken = headerResp.header(InfinityConstant.X_CSRF_TOKEN);
        // Returns null when the header is absent.
        return CollUtil.getFirst(xCsrfToken);
    }
}
