/*
 * Reads data from the servlet request bound to the current thread, or from a given request or URL:
 * the client IP, parameter maps, raw query parameters, form parameters and headers. Results come
 * back as a Spring MultiValueMap or a Hutool UrlQuery. currentClientIp and currentRequestWrapper
 * build on currentRequest and return null when no request is bound. getFormParameters compares the
 * container's decoded parameters with the raw query string and keeps only the values that did not
 * come from the URL. The wrapper methods unwrap Spring's servlet-based request and response
 * adapters.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.net.url.UrlBuilder;
import cn.hutool.core.net.url.UrlQuery;
import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.URLUtil;
import cn.hutool.extra.servlet.ServletUtil;

import java.net.URI;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.http.server.ServletServerHttpResponse;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Utils
 */
public class HttpServletUtil {

    /**
     * 获取当前请求的客户端ip
     *
     * @return ip地址
     */
    public static String currentClientIp() {
        final HttpServletRequest request = HttpServletUtil.currentRequest();
        if (request == null) {
            // A thread that is not serving a request, such as a scheduled task, has no bound
            // request, so callers must handle null.
            return null;
        }
        return ServletUtil.getClientIP(request);
    }

    /**
     * 获取当前请求
     *
     * @return HttpServletRequest
     */
    public static HttpServletRequest currentRequest() {
        final RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (requestAttributes == null) {
            return null;
        }
        // Assumes servlet-based attributes; any other RequestAttributes implementation fails the
        // cast.
        return ((ServletRequestAttributes) requestAttributes).getRequest();
    }

    /**
     * 获取当前请求的包装体
     *
     * @return RequestWrapper
     */
    public static RequestWrapper currentRequestWrapper() {
        final HttpServletRequest request = HttpServletUtil.currentRequest();
        return ObjectUtil.isNotNull(request) ? new RequestWrapper(request) : null;
    }

    public static MultiValueMap<String, String> getParameters(HttpServletRequest request) {
        final Map<String, String[]> parameterMap = request.getParameterMap();
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(parameterMap.size());
        parameterMap.forEach((key, values) -> {
            // A key with an empty value array is kept with a single null value instead of being
            // dropped.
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
        String queryString = request.getQueryString();
        if (!org.springframework.util.StringUtils.hasText(queryString)) {
            return new LinkedMultiValueMap<>(0);
        }
        // The raw query is split without URL decoding. For "a=1&b&c=x=y&d=", a maps to 1, b to null,
        // c to "x=y" and d to "". Empty pieces from "&&" are skipped.
        String[] parameterArray = queryString.split("&");
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(parameterArray.length);
        for (String s : parameterArray) {
            if (org.springframework.util.StringUtils.hasText(s)) {
                // The limit of 2 keeps everything after the first '=' in the value.
                String[] params = s.split("=", 2);
                parameters.add(params[0], params.length == 2 ? params[1] : null);
            }
        }
        return parameters;
    }

    public static UrlQuery getQueryParameters(URI uri) {
        // Hutool's UrlBuilder decodes the query as UTF-8. getQueryParameters(HttpServletRequest)
        // keeps the raw text instead.
        UrlBuilder builder = UrlBuilder.of(uri, CharsetUtil.CHARSET_UTF_8);
        return builder.getQuery();
    }

    public static UrlQuery getQueryParameters(String httpUrl) {
        UrlBuilder builder = UrlBuilder.ofHttp(httpUrl, CharsetUtil.CHARSET_UTF_8);
        return builder.getQuery();
    }

    /**
     * 原容器不区分GET或POST前提下才支持GET、POST上传form
     * 将uri上的query参数去除后，获取请求体内的参数值
     * @param request 请求
     * @return 请求体内的参数
     */
    public static MultiValueMap<String, String> getFormParameters(HttpServletRequest request) {
        MultiValueMap<String, String> queryParams = getQueryParameters(request);
        // uri上的query参数去除
        if (queryParams.isEmpty()) {
            return getParameters(request);
        } else {
            final Map<String, String[]> parameterMap = request.getParameterMap();
            MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>(parameterMap.size());
            parameterMap.forEach((key, values) -> {
                // Example: for "/save?id=7" with body "name=x", the container map holds id and
                // name. id appears in the query, so only name is returned. A key present in both
                // the query and the body is dropped together with all its values.
                if (containsDecodedKey(queryParams, key)) {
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
    }

    private static boolean containsDecodedKey(MultiValueMap<String, String> queryParams, String key) {
        for (String rawKey : queryParams.keySet()) {
            // Query keys here are raw, while the container's keys are already decoded. Each raw
            // key is therefore decoded as UTF-8 before comparing, so "a%5B0%5D" matches "a[0]".
            if (key.equals(URLUtil.decode(rawKey, CharsetUtil.CHARSET_UTF_8))) {
                return true;
            }
        }
        return false;
    }

    public static MultiValueMap<String, String> getHeaders(HttpServletRequest request) {
        MultiValueMap<String, String> headerMap = new LinkedMultiValueMap<>(64);
        Enumeration<String> names = request.getHeaderNames();
        while (names.hasMoreElements()) {
            String name = names.nextElement();

            // A header sent several times keeps all its values under one name.
            Enumeration<String> values = request.getHeaders(name);
            while (values.hasMoreElements()) {
                headerMap.add(name, values.nextElement());
            }
        }
        return headerMap;
    }

    public static RequestWrapper wrapper(ServerHttpRequest request) {
        // Only servlet-based adapters are accepted; any other ServerHttpRequest fails the cast.
        ServletServerHttpRequest serverHttpRequest = (ServletServerHttpRequest) request;

        return new RequestWrapper(serverHttpRequest.getServletRequest());
    }

    public static ResponseWrapper wrapper(ServerHttpResponse response) {
        ServletServerHttpResponse serverHttpResponse = (ServletServerHttpResponse) response;

        return new ResponseWrapper(serverHttpResponse.getServletResponse());
    }

}
