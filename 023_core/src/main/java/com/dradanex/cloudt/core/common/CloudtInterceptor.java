/*
 * Contract for the framework's MVC interceptors. Beyond the HandlerInterceptor callbacks, each
 * implementation gives its order and the Ant-style paths it covers. Static helpers list the
 * static-resource patterns and turn patterns into Spring Security request matchers.
 */
package com.dradanex.cloudt.core.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 框架的请求拦截器
 * <p>
 * 容器中的所有实现由WebMvcConfig按{@link #order()}升序注册。
 */
public interface CloudtInterceptor extends HandlerInterceptor {

    /**
     * 拦截器顺序，值越小越先执行
     *
     * @return 顺序
     */
    default int order() {
        // Implementations keeping this default all share order 0, so this value does not fix their
        // order relative to each other.
        return 0;
    }

    /**
     * 拦截的路径
     *
     * @return 路径匹配规则
     */
    default String[] pathPatterns() {
        return new String[]{"/**"};
    }

    /**
     * 静态资源的路径
     *
     * @return 路径匹配规则
     */
    static Set<String> staticResourcePatter() {
        // Set.of gives an immutable set whose iteration order is unspecified.
        return Set.of("/**/*.html", "/**/*.css", "/**/*.js", "/**/*.ico", "/**/*.png", "/**/*.jpg",
                "/**/*.gif", "/**/*.svg", "/webjars/**");
    }

    /**
     * 将路径匹配规则转为请求匹配器
     *
     * @param patterns 路径匹配规则
     * @return 请求匹配器
     */
    static List<RequestMatcher> convert2RequestMatcher(Collection<String> patterns) {
        // Each pattern becomes an AntPathRequestMatcher for any HTTP method, in the iteration
        // order of the input collection.
        List<RequestMatcher> matchers = new ArrayList<>(patterns.size());
        for (String pattern : patterns) {
            matchers.add(new AntPathRequestMatcher(pattern));
        }
        return matchers;
    }
}
