/*
 * Reads data from servlet requests: the request bound to the current thread, its client IP, a
 * domain name taken from the URL and headers, parameter and header maps, and a multipart check.
 * The request-based obtainDomain passes the URL, Referer and Origin to the string overload, and
 * ValidateUtil.isIp decides whether a candidate is a name or an address. getFormParameters
 * combines getQueryParameters and getParameters to separate body fields from query fields.
 */
package com.dradanex.cloudt.context.util;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.URLUtil;
import cn.hutool.extra.servlet.ServletUtil;

import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Http请求相关工具
 *
 */
public class HttpServletUtil {
    /**
     * The string overload of obtainDomain matches these case-sensitively, and a URL with any other
     * scheme or casing yields null.
     */
    public static final String PROTOCOL_HTTPS = "https://";
    public static final String PROTOCOL_HTTP = "http://";

    private HttpServletUtil() {
    }

    /**
     * 获取当前请求客户端IP
     *
     * @return 客户端IP
     */
    public static String currentClientIp() {
        // Returns null when no request is bound to the thread, e.g. in a background task.
        final HttpServletRequest request = currentRequest();
        if (null == request) {
            return null;
        }

        return ServletUtil.getClientIP(request);
    }

    /**
     * 获取当前请求
     *
     * @return 当前请求
     */
    public static HttpServletRequest currentRequest() {
        // RequestContextHolder holds per-thread attributes set by Spring's web layer; the cast
        // expects servlet-based ones.
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (null == attributes) {
            return null;
        }

        return ((ServletRequestAttributes) attributes).getRequest();
    }

    /**
     * 获取请求的真实域名，通常来说HttpServletRequest.getRequestURL与页面中的请求的域名是一致的
     * 例如：
     * 页面请求地址是：http://127.0.0.1:8080/static/login.html
     * 则HttpServletRequest.getRequestURL返回是 http://127.0.0.1:8080/index.html
     * 页面请求的地址是：http://portal.example/static/login.html
     * 但是通过cloudt的接口分发请求时HttpServletRequest.getRequestURL返回时http://192.168.0.1:8080/index.html
     * 显然这是有问题的，因此按照以下因素来获取域名信息：
     * 1、HttpServletRequest.getRequestURL
     * 2、Host
     * 3、Referer
     * 4、Origin
     * 5、（备用方案）HttpServletRequest.getRequestURL
     *
     * @param request 请求
     * @return 域名
     */
    public static String obtainDomain(HttpServletRequest request) {
        final String requestUrl = request.getRequestURL().toString();
        // The host taken from the request URL is kept as the result when every header check still
        // finds only an IP.
        final String fallbackDomain = obtainDomain(requestUrl);
        // 当请求地址是域名地址时，返回域名地址
        if (!ValidateUtil.isIp(fallbackDomain)) {
            return fallbackDomain;
        }

        final String hostHeader = request.getHeader("Host");
        // Only the part before ":" is checked and returned, so a port such as in
        // "portal.example:8080" is dropped.
        if (StringUtils.hasText(hostHeader) && !ValidateUtil.isIp(hostHeader.split(":")[0])) {
            return hostHeader.split(":")[0];
        }

        // 指定获取的cookie使用的来源，referer头不存在时（通过ajax，后台，网关等发起的请求），该头可能不存在
        final String referer = request.getHeader("Referer");
        if (StringUtils.hasText(referer)) {
            final String refererDomain = obtainDomain(referer);
            // 当请求地址是域名地址时，返回域名地址
            if (!ValidateUtil.isIp(refererDomain)) {
                return refererDomain;
            }
        }

        // 标明哪个域发起的请求，不能应对多层级跳转
        // 之所以不优先获取origin，是因为无法判断origin是否一定是域名地址，不够准确
        // 另外，通常origin与referer是一致的，即便不一致referer也比origin的域名更具真实性
        // 因此，origin通常用于判断请求是否允许跨域
        final String origin = request.getHeader("Origin");
        if (StringUtils.hasText(origin)) {
            final String originDomain = obtainDomain(origin);
            // 当请求地址是域名地址时，返回域名地址
            if (!ValidateUtil.isIp(originDomain)) {
                return originDomain;
            }
        }

        // Reached when the URL, Host, Referer and Origin all give IPs or are absent, so the IP
        // from the request URL is returned.
        return fallbackDomain;
    }

    /**
     * 获取来源地址域名
     *
     * @param refererUri 来源地址
     * @return 域名
     */
    public static String obtainDomain(String refererUri) {
        boolean isStartWith = false;
        if (refererUri.startsWith(PROTOCOL_HTTP)) {
            // HTTP
            refererUri = refererUri.substring(PROTOCOL_HTTP.length());
            isStartWith = true;
        } else if (refererUri.startsWith(PROTOCOL_HTTPS)) {
            // HTTPS
            refererUri = refererUri.substring(PROTOCOL_HTTPS.length());
            isStartWith = true;
        }
        if (!isStartWith) {
            return null;
        }

        // 获取目录结构
        int firstIndex = refererUri.indexOf("/");
        // The > 0 test leaves a leading "/" or ":" in place, since cutting at index 0 would give
        // an empty string.
        if (firstIndex > 0) {
            refererUri = refererUri.substring(0, firstIndex);
        }

        // 去除端口号
        firstIndex = refererUri.indexOf(":");
        if (firstIndex > 0) {
            refererUri = refererUri.substring(0, firstIndex);
        }

        return refererUri;
    }

    public static MultiValueMap<String, String> getParameters(HttpServletRequest request) {
        Map<String, String[]> parameterMap = request.getParameterMap();
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(parameterMap.size());
        // Keeps every value of a repeated key in order; a key whose value array is empty gets a
        // single null entry.
        parameterMap.forEach((key, values) -> {
            if (values.length > 0) {
                for (String value : values) {
                    parameters.add(key, value);
                }
            } else {
                parameters.add(key, null);
            }
        });
        return parameters;
    }

    public static MultiValueMap<String, String> getQueryParameters(HttpServletRequest request) {
        final String queryString = request.getQueryString();
        if (!StringUtils.hasText(queryString)) {
            return new LinkedMultiValueMap<>(0);
        }

        // Works on the raw query string, so keys and values stay URL-encoded here; empty pieces
        // such as the middle of "a=1&&b=2" are skipped.
        final String[] params = queryString.split("&");
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(params.length);
        for (String param : params) {
            if (!StringUtils.hasText(param)) {
                continue;
            }

            final String[] kv = param.split("=", 2);
            // A pair without "=", such as "flag", maps to null; only the first "=" separates key
            // and value.
            parameters.add(kv[0], kv.length == 2 ? kv[1] : null);
        }

        return parameters;
    }

    public static MultiValueMap<String, String> getFormParameters(HttpServletRequest request) {
        final MultiValueMap<String, String> params = getQueryParameters(request);
        if (params.isEmpty()) {
            // Without a query string, every request parameter counts as a form field.
            return getParameters(request);
        }

        // The servlet parameter map mixes query and body fields. Dropping keys that also appear in
        // the query leaves the body fields, e.g. query "a=1" with body "b=2" gives only b:[2]. A
        // key sent in both places is dropped entirely.
        Map<String, String[]> parameterMap = request.getParameterMap();
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(parameterMap.size());
        parameterMap.forEach((key, values) -> {
            if (containsDecodedKey(params, key)) {
                return;
            }
            if (values.length > 0) {
                for (String value : values) {
                    parameters.add(key, value);
                }
            } else {
                parameters.add(key, null);
            }
        });
        return parameters;
    }

    private static boolean containsDecodedKey(MultiValueMap<String, String> queryParams, String key) {
        for (String rawKey : queryParams.keySet()) {
            // Query keys are still encoded, so each is decoded as UTF-8 before comparing, e.g.
            // "na%6De" matches "name"; the scan is linear for each parameter.
            if (key.equals(URLUtil.decode(rawKey, CharsetUtil.CHARSET_UTF_8))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断请求的类型是否<code>multipart/*</code>
     *
     * @param request 请求
     * @return 是否是<code>multipart/*</code>
     */
    public static boolean isMultipartContent(ServletRequest request) {
        final String contentType = request.getContentType();
        if (contentType == null) {
            return false;
        }
        // Lower-casing makes the check case-insensitive, so "Multipart/form-data" counts.
        return contentType.toLowerCase().startsWith("multipart/");
    }

    public static MultiValueMap<String, String> getHeaders(HttpServletRequest request) {
        MultiValueMap<String, String> headers = new LinkedMultiValueMap<>(64);
        Enumeration<String> headerNames = request.getHeaderNames();
        // Collects each value of each header name, so a repeated header keeps all its values in
        // enumeration order.
        while (headerNames.hasMoreElements()) {
            String name = headerNames.nextElement();
            Enumeration<String> names = request.getHeaders(name);
            while (names.hasMoreElements()) {
                headers.add(name, names.nextElement());
            }
        }
        return headers;
    }
}
