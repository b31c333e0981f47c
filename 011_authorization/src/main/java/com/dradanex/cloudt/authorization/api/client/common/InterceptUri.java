/*
 * Keeps two JVM-wide sets of Ant-style URI patterns: an allow set pre-filled by the static block
 * with login, documentation, static-resource and RPC paths, and a reject set that starts empty.
 * Callers grow them through the add methods and read them through read-only views.
 */
package com.dradanex.cloudt.authorization.api.client.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.springframework.lang.NonNull;

/**
 * 拦截忽略URI
 */
public class InterceptUri {

    /**
     * Static, so every caller shares it and later readers see additions made by any component;
     * being a HashSet, duplicate patterns collapse.
     */
    private static final Set<String> allowUris = new HashSet<>();

    private static final Set<String> rejectUris = new HashSet<>();

    static {
        // ---- 默认认证白名单
        // 认证相关
        allowUris.add("/oauth2/login/**");
        allowUris.add("/oauth/login/**");
        allowUris.add("/oauth/sso/**");
        // 登录页面
        allowUris.add("/login.html");
        // 文档相关
        allowUris.add("/doc.html");
        allowUris.add("/doc/index.html");
        allowUris.add("/webjars/**");
        allowUris.add("/swagger-resources");
        allowUris.add("/*/api-docs");
        allowUris.add("/**/*.css");
        allowUris.add("/**/*.js");
        allowUris.add("/**/*.svg");
        allowUris.add("/**/*.ttf");
        allowUris.add("/**/*.woff");
        allowUris.add("/**/*.woff2");
        allowUris.add("/**/*.ico");
        // RPC相关
        allowUris.add("/rpc/**");

    }

    private InterceptUri() {

    }

    /**
     * Adds in place; nothing in this class ever removes a pattern.
     */
    public static void addAllowUri(@NonNull Set<String> uris) {
        allowUris.addAll(uris);
    }

    public static void addRejectUri(@NonNull Set<String> uris) {
        rejectUris.addAll(uris);
    }

    /**
     * Returns a read-only view, not a copy, so patterns added later show up in a set obtained
     * earlier.
     */
    public static Set<String> getAllowUri() {
        return Collections.unmodifiableSet(allowUris);
    }

    public static Set<String> getRejectUri() {
        return Collections.unmodifiableSet(rejectUris);
    }
}
