/*
 * Wraps a servlet request so extra headers can be attached in memory without changing the
 * underlying request. Each header read checks the added headers first and falls back to the
 * wrapped request when no non-blank value was added. The typed getters parse the first added
 * value, while getHeaders and getHeaderNames merge added entries ahead of the original ones.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter.support;

import cn.hutool.core.collection.IteratorEnumeration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.CollectionUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

public class CustomHttpServletRequestWrapper extends HttpServletRequestWrapper {
    /**
     * Headers added through addHeader, kept in insertion order with several values allowed per
     * name; lookups match the name exactly as passed.
     */
    private final MultiValueMap<String, String> headers = new LinkedMultiValueMap<>(8);

    public CustomHttpServletRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    /**
     * 添加Header
     *
     * @param name  参数名
     * @param value 参数值
     */
    public void addHeader(String name, String value) {
        headers.add(name, value);
    }

    @Override
    public long getDateHeader(String name) {
        String value = headers.getFirst(name);
        if (StringUtils.hasText(value)) {
            // The value is read as epoch milliseconds, so "1000" returns 1000; non-numeric text
            // throws NumberFormatException instead of falling back.
            Date date = new Date(Long.parseLong(value));
            return date.getTime();
        }
        return super.getDateHeader(name);
    }

    @Override
    public String getHeader(String name) {
        String value = headers.getFirst(name);
        if (StringUtils.hasText(value)) {
            return value;
        }
        return super.getHeader(name);
    }

    @Override
    public Enumeration<String> getHeaders(String name) {
        List<String> values = headers.get(name);
        if (!CollectionUtils.isEmpty(values)) {
            // Added values come first, then the wrapped request's, so added "a" plus original "b"
            // yields a, b.
            List<String> result = new ArrayList<>(values);
            Enumeration<String> headersOriginal = super.getHeaders(name);
            while (headersOriginal.hasMoreElements()) {
                result.add(headersOriginal.nextElement());
            }
            return new IteratorEnumeration<>(result.iterator());
        }
        return super.getHeaders(name);
    }

    @Override
    public Enumeration<String> getHeaderNames() {
        // With nothing added, the wrapped request's names are returned unchanged.
        if (!headers.isEmpty()) {
            List<String> result = new ArrayList<>(headers.keySet());
            Enumeration<String> headersOriginal = super.getHeaderNames();
            while (headersOriginal.hasMoreElements()) {
                result.add(headersOriginal.nextElement());
            }
            return new IteratorEnumeration<>(result.iterator());
        }
        return super.getHeaderNames();
    }

    @Override
    public int getIntHeader(String name) {
        String value = headers.getFirst(name);
        if (StringUtils.hasText(value)) {
            // Only the first added value is parsed; non-numeric text throws NumberFormatException
            // rather than falling back.
            return Integer.parseInt(value);
        }
        return super.getIntHeader(name);
    }
}
