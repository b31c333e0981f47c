/*
 * For each web request, resolves a tenant from the request through TenantRequestUtil and stores it
 * in TenantContextHolder, then removes it when the request completes. Paths that match the static
 * resource patterns or the configured exclude patterns skip resolution. preHandle returns true on
 * every path, so no request is blocked here.
 */
package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.core.common.CloudtInterceptor;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.util.TenantRequestUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.CollectionUtils;

/**
 * 根据请求参数获得租户信息
 *
 */
public class TenantRequestInterceptor implements CloudtInterceptor {
    private static final Logger logger = LogManager.getLogger(TenantRequestInterceptor.class);
    private final List<RequestMatcher> matchers;

    public TenantRequestInterceptor(TenantClientProperties properties) {
        this.matchers = buildMatchers(properties.getExcludePattern());
    }

    @Override
    public boolean preHandle(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
                             @NonNull Object handler) throws Exception {

        // 不需要处理的请求路径列表
        if (this.isExcluded(request)) {
            // Excluded requests go on without a tenant; afterCompletion still clears the holder
            // for them.
            return true;
        }

        SysTenantDTO tenant = TenantRequestUtil.obtainTenant(request);

        // When no tenant resolves, nothing is set for this request.
        if (tenant != null) {
             TenantContextHolder.setCurrentTenant(tenant);
        }

        return true;
    }

    @Override
    public void afterCompletion(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
                                @NonNull Object handler, Exception ex) throws Exception {
        // Runs for every completed request, excluded ones included, so the thread-local is removed
        // before the thread serves another request.
        TenantContextHolder.clearCurrentTenant();
    }

    private boolean isExcluded(HttpServletRequest request) {
        if (this.matchers.isEmpty()) {
            return false;
        }

        return this.matchers.stream().anyMatch(matcher -> matcher.matches(request));
    }

    private List<RequestMatcher> buildMatchers(Set<String> excludePattern) {
        // The set drops duplicate patterns; each remaining Ant-style pattern becomes one matcher,
        // and a request is excluded if any of them matches.
        Set<String> patternSet = new HashSet<>(CloudtInterceptor.staticResourcePatter());
        if (!CollectionUtils.isEmpty(excludePattern)) {
            patternSet.addAll(excludePattern);
        }
        return patternSet.stream().map(AntPathRequestMatcher::new).collect(Collectors.toList());
    }
}
