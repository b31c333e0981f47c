/*
 * Writes objects to a servlet response as JSON. Strings are written unchanged, and anything else
 * is pretty-printed with the ObjectMapper bean from the Spring context. After the first lookup
 * that bean is kept in a static class-keyed cache. Reading request parameters is delegated to the
 * context module's servlet utility.
 */
package com.dradanex.cloudt.authorization.api.client.util;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.MultiValueMap;

/**
 * HttpServlet工具类
 *
 */
public class HttpServletUtil {

    private static final Logger logger = LogManager.getLogger(HttpServletUtil.class);

    private static final Object lock = new Object();

    /**
     * Keyed by bean class; getObjectMapper is the only writer, so it holds at most the
     * ObjectMapper entry.
     */
    private static final Map<Class<?>, Object> beanCache = new HashMap<>();

    private HttpServletUtil() {
    }

    /**
     * 向前端返回json对象
     *
     * @param response HttpServletResponse
     * @param obj      需要返回的数据
     * @throws Exception 写出异常
     */
    public static void writeJson(HttpServletResponse response, Object obj) throws Exception {
        // The encoding must be set before getWriter is called, or the writer would not use UTF-8.
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/json");
        PrintWriter writer = response.getWriter();
        // A String is assumed to already be JSON and is not quoted or escaped.
        if (obj instanceof String) {
            writer.write((String) obj);
        } else {
            // 支持对象与字符串转换
            writer.write(getObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(obj));
        }
        writer.flush();
        // Closing the writer ends the response body, so nothing can be written to this response
        // afterwards.
        writer.close();
    }

    /**
     * 向前端返回json对象
     *
     * @param response HttpServletResponse
     * @param obj      需要返回的数据
     */
    public static void writeJsonIgnoreException(HttpServletResponse response, Object obj) {
        try {
            writeJson(response, obj);
        } catch (Exception e) {
            // Failures are only logged at info level, so callers never learn that the write
            // failed.
            logger.info("返回前端信息失败：", e);
        }
    }

    public static MultiValueMap<String, String> getParameters(HttpServletRequest request) {
        return com.dradanex.cloudt.context.util.HttpServletUtil.getParameters(request);
    }

    private static ObjectMapper getObjectMapper() {
        Class<ObjectMapper> type = ObjectMapper.class;
        // The cache is read without the lock, so once the bean is cached, later calls skip
        // synchronization.
        ObjectMapper cachedBean = getCachedBean(type);
        if (cachedBean != null) {
            return cachedBean;
        }
        synchronized (lock) {
            // On a cache miss the bean is fetched from the Spring context inside the lock and
            // stored before it is returned.
            ObjectMapper objectMapper = SpringContextHolder.getBean(type);
            putCachedBean(type, objectMapper);
            return objectMapper;
        }
    }

    private static <C> C getCachedBean(Class<C> clazz) {
        return (C) beanCache.get(clazz);
    }

    private static <C> void putCachedBean(Class<C> clazz, C c) {
        beanCache.put(clazz, c);
    }
}
