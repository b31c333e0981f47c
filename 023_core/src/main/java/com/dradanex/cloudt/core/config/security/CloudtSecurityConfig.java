/*
 * Builds the Spring Security FilterInvocationSecurityMetadataSource. It is wired with the security
 * properties, the current-user provider and a permission-metadata provider that loads API
 * permissions over RPC. The constructor-injected authorization properties decide whether anonymous
 * access is on and which URIs are allowed in addition to the built-in ones. One
 * HandlerMappingIntrospector serves both the allow predicate's matchers and the source itself.
 */
package com.dradanex.cloudt.core.config.security;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.client.common.InterceptUri;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.config.CustomSecurityProperties;
import com.dradanex.cloudt.security.config.support.metadata.CloudtFilterInvocationSecurityMetadataSource;
import com.dradanex.cloudt.security.provider.CurrentUserProvider;
import com.dradanex.cloudt.security.provider.PermissionMetadataProvider;
import com.dradanex.cloudt.system.provider.SysApiPermissionRpcService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;
import org.springframework.security.web.servlet.util.matcher.MvcRequestMatcher;
import org.springframework.util.Assert;
import org.springframework.web.servlet.handler.HandlerMappingIntrospector;

/**
 * Cloudt 定义安全配置类
 **/
public class CloudtSecurityConfig {
    private final AuthorizationProperties authorizationProperties;

    public CloudtSecurityConfig(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
    }

    @Bean
    public FilterInvocationSecurityMetadataSource filterInvocationSecurityMetadataSource(
            CustomSecurityProperties securityProperties,
            CurrentUserProvider currentUserProvider,
            SysApiPermissionRpcService sysApiPermissionRpcService,
            @Autowired(required = false) RedisUtils redisUtils,
            HandlerMappingIntrospector introspector) {
        CloudtFilterInvocationSecurityMetadataSource source = new CloudtFilterInvocationSecurityMetadataSource(
                securityProperties,
                currentUserProvider,
                createPermissionMetadataProvider(sysApiPermissionRpcService, redisUtils)
        );
        // A missing anonymousEnabled setting counts as false, so anonymous access stays off unless
        // it is configured.
        source.setAnonymous(ObjectUtil.defaultIfNull(authorizationProperties.getAnonymousEnabled(), false));
        source.setAllowPredicate(createAllowPredicate(introspector));
        source.setHandlerMappingIntrospector(introspector);
        return source;
    }

    private Predicate<HttpServletRequest> createAllowPredicate(HandlerMappingIntrospector introspector) {
        // The set collapses URIs that appear in both the defaults and the configured list, so each
        // pattern is tested once per request.
        Set<String> allowUri = new HashSet<>(64);
        // 默认放行接口
        allowUri.addAll(InterceptUri.getAllowUri());
        // 客户配置放行接口
        allowUri.addAll(ObjectUtil.defaultIfNull(authorizationProperties.getAllowList(), Collections.emptySet()));

        // With no patterns at all, the predicate rejects every request without building any
        // matcher.
        if (allowUri.isEmpty()) {
            return request -> false;
        }

        return request -> allowUri.stream()
                .anyMatch(uri -> new MvcRequestMatcher(introspector, uri).matches(request));
    }

    private PermissionMetadataProvider createPermissionMetadataProvider(
            SysApiPermissionRpcService sysApiPermissionRpcService,
            RedisUtils redisUtils) {
        // Null details or a missing tenant query with a null tenant code. The application code
        // always comes from CloudtContextHolder.
        return details -> {
            String tenantCode = null;
            if (details != null && details.getTenant() != null) {
                tenantCode = details.getTenant().getTenantCode();
            }
            ApiResult apiResult = sysApiPermissionRpcService
                    .queryPermissionMetadata(CloudtContextHolder.getAppCode(), tenantCode);
            // A failed RPC result throws IllegalArgumentException carrying the result's message,
            // so permission loading fails rather than yielding empty metadata.
            Assert.isTrue(apiResult.isSuccess(), apiResult.getMsg());
            // The data goes through a raw List cast, so its element type is not checked here.
            return (List) apiResult.getData();
        };
    }
}
