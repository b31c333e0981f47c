/*
 * Works out, per HTTP request, which role attributes Spring Security must check before letting the
 * request pass. getAttributes first applies early exits: permission control off, allow predicate,
 * missing login, system admin. It then looks in a cache keyed by tenant, method and URI. On a
 * miss, resolveAttributes loads the tenant's API metadata through queryMetadata, which has its own
 * per-tenant cache, matches each entry against the request and turns its role codes into prefixed
 * attributes. Both Caffeine caches share one expiry from CustomSecurityProperties, so permission
 * changes reach requests only after entries expire or are evicted; CloudtRoleVoter then votes on
 * the returned list.
 */
package com.dradanex.cloudt.security.config.support.metadata;

import com.dradanex.cloudt.security.config.CustomSecurityProperties;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.security.provider.CurrentUserProvider;
import com.dradanex.cloudt.security.provider.PermissionMetadataProvider;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpMethod;
import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.SecurityConfig;
import org.springframework.security.web.FilterInvocation;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;
import org.springframework.security.web.servlet.util.matcher.MvcRequestMatcher;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.handler.HandlerMappingIntrospector;

/**
 * <p>权限决策分析器，如果不同用户元数据信息相同，则需进行缓存。
 * <p>参考{@link org.springframework.security.web.access.intercept.DefaultFilterInvocationSecurityMetadataSource}
 *
 * @see FilterInvocationSecurityMetadataSource
 * @see org.springframework.security.web.access.intercept.DefaultFilterInvocationSecurityMetadataSource
 */
public class CloudtFilterInvocationSecurityMetadataSource implements FilterInvocationSecurityMetadataSource {

    /*----------------------------------------------------------*
     | 常量定义
     *----------------------------------------------------------*/

    private static final Logger log = LogManager.getLogger(CloudtFilterInvocationSecurityMetadataSource.class);

    /**
     * 默认拒绝角色
     *
     * @apiNote 在角色前缀的的基础上增加{@code DENIED}
     */
    final static String DENIED = "DENIED";

    /*----------------------------------------------------------*
     | 数据
     *----------------------------------------------------------*/

    /**
     * 配置
     */
    private final CustomSecurityProperties properties;
    /**
     * Supplies the logged-in user; getAttributes treats a null result as an anonymous request.
     */
    private final CurrentUserProvider currentUserProvider;
    /**
     * Loads API permission metadata for a user; the result is cached per tenant, so other users of
     * that tenant reuse the first result until it expires or is evicted.
     */
    private final PermissionMetadataProvider permissionMetadataProvider;

    /**
     * 断言，符合断言条件直接放行
     * <p>如果为null，则不做此项判断
     */
    private Predicate<HttpServletRequest> allowPredicate = request -> false;

    /**
     * 是否允许匿名用户访问
     * <p>默认允许
     */
    private boolean anonymous = true;

    /**
     * URL匹配时，使用
     */
    private HandlerMappingIntrospector introspector = new HandlerMappingIntrospector();

    /** 权限路径缓存MAP，无则找PROVIDER */
    private final Cache<String, Collection<ConfigAttribute>> permissionCache;

    /**
     * 接口权限元数据缓存
     */
    private final Cache<String, List<SysApiPermissionMetadataDTO>> permissionMetadataCache;

    /*----------------------------------------------------------*
     | 构造函数
     *----------------------------------------------------------*/

    /**
     * 构造函数
     *
     * @param currentUserProvider           当前用户信息提供器
     * @param permissionMetadataProvider 接口权限数据提供者
     * @param properties                    配置
     */
    public CloudtFilterInvocationSecurityMetadataSource(CustomSecurityProperties properties, CurrentUserProvider currentUserProvider, PermissionMetadataProvider permissionMetadataProvider) {
        this.properties = properties;
        this.currentUserProvider = currentUserProvider;
        this.permissionMetadataProvider = permissionMetadataProvider;
        // Holds up to 500 tenant/method/URI keys. Both caches expire entries a fixed time after
        // they are written, not after their last read.
        this.permissionCache = Caffeine.newBuilder()
                .maximumSize(500)
                .expireAfterWrite(properties.getPermissionActionCache())
                .build();
        this.permissionMetadataCache = Caffeine.newBuilder()
                // 最多100租户权限路径信息缓存
                .maximumSize(100)
                // 过期时间
                .expireAfterWrite(properties.getPermissionActionCache())
                .build();
    }

    /*----------------------------------------------------------*
     | 公有方法
     *----------------------------------------------------------*/

    /**
     * 根据请求，返回本次操作所需角色
     *
     * @param object 当前请求
     * @return 角色集合
     */
    @Override
    public Collection<ConfigAttribute> getAttributes(Object object) throws IllegalArgumentException {

        // 未开启权限直接返回空列表
        if (!Boolean.TRUE.equals(properties.getPermissionEnabled())) {
            // By default Spring Security treats an empty attribute list as a public request and
            // calls no voter.
            return SecurityConfig.createList();
        }
        // The cast relies on the object being a FilterInvocation, as supports() declares; any
        // other object throws ClassCastException.
        final HttpServletRequest request = ((FilterInvocation) object).getRequest();

        // 符合直接允许访问条件
        if (allowPredicate != null && allowPredicate.test(request)) {
            // Checked before the user lookup, so requests matching the predicate pass even without
            // a login; a null predicate skips this check.
            return SecurityConfig.createList();
        }

        final GeneralUserDetails principal = currentUserProvider.currentUser();

        // 没有登陆信息且不允许匿名访问时，返回拒绝角色
        if (principal == null && !anonymous) {
            // Returns the single attribute rolePrefix plus DENIED, for example ROLE_DENIED, which
            // CloudtRoleVoter rejects outright.
            return deniedAttributes();
        }
        // 如果为系统管理员，直接返回空列表
        if (principal != null && principal.isSystemAdmin()) {
            // System admins bypass both caches and all metadata matching.
            return SecurityConfig.createList();
        }

        // For example, tenant code t1 and GET /api/users give t1:GET:/api/users. getRequestURI
        // leaves out the query string. All users of one tenant share cached attributes, and
        // callers with no tenant share the default prefix.
        final String cacheKey = tenantKey(principal) + ":"
                + request.getMethod() + ":"
                + request.getRequestURI();

        // 检测权限缓存内是否存在，不存在重新计算
        Collection<ConfigAttribute> attributes = permissionCache.getIfPresent(cacheKey);
        // Concurrent misses for one key may each compute attributes, and the later put replaces
        // the earlier one. Empty results are cached too, since only null counts as a miss.
        if (attributes == null) {
            attributes = resolveAttributes(principal, request);
            permissionCache.put(cacheKey, attributes);
        }

        return attributes;
    }

    @Override
    public Collection<ConfigAttribute> getAllConfigAttributes() {
        // With null, the security interceptor has no fixed attribute list to validate at startup;
        // attributes exist only per request.
        return null;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        // Restricts this source to web filter invocations, which the cast in getAttributes depends
        // on.
        return FilterInvocation.class.isAssignableFrom(clazz);
    }

    public void setAllowPredicate(Predicate<HttpServletRequest> allowPredicate) {
        this.allowPredicate = allowPredicate;
    }

    /**
     * When false, a request with no current user gets the DENIED attribute instead of being
     * matched against default-tenant metadata.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * <p>设置MVC路由匹配时使用的检测实现，见{@link CustomSecurityProperties#isMvcMatcher()}
     *
     * @param introspector 检测实现
     */
    public void setHandlerMappingIntrospector(HandlerMappingIntrospector introspector) {
        // Used only when mvcMatcher is true; replaces the instance created in the field
        // initialiser.
        this.introspector = introspector;
    }

    /*----------------------------------------------------------*
     | [私有]辅助方法
     *----------------------------------------------------------*/

    private Collection<ConfigAttribute> deniedAttributes() {
        // With rolePrefix ROLE_, this yields [ROLE_DENIED].
        return SecurityConfig.createList(properties.getRolePrefix() + DENIED);
    }

    /**
     * <p>根据用户及当前请求，核对后返回权限信息
     *
     * @param principal 当前用户
     * @param request 用户请求
     * @return 需要的权限，匹配的接口未配置角色时为：[ROLE_DENIED]
     */
    private Collection<ConfigAttribute> resolveAttributes(GeneralUserDetails principal, HttpServletRequest request) {
        // Returns the tenant's whole metadata list, filtered below against this one request.
        List<SysApiPermissionMetadataDTO> metadata = queryMetadata(principal);

        // With no metadata the request needs no role; a non-empty list in which no entry matches
        // the request also ends as an empty list.
        if (metadata.isEmpty()) {
            // 无元数据时返回空列表
            return Collections.emptyList();
        }

        return metadata.stream()
                // url不为空用于过滤
                .filter(e -> StringUtils.hasText(e.getUri()))
                // 按配置使用mvc或ANT方式匹配
                .filter(e -> {
                    // Matchers are built per entry on every cache miss, and the flag is read each
                    // time.
                    if (properties.isMvcMatcher()) {
                        final MvcRequestMatcher mvcRequestMatcher = new MvcRequestMatcher(introspector, e.getUri());
                        if (StringUtils.hasText(e.getMethod())) {
                            // Upper-casing lets a lower-case method such as get match; when no
                            // method is set, the matcher accepts every HTTP method.
                            mvcRequestMatcher.setMethod(HttpMethod.resolve(e.getMethod().toUpperCase()));
                        }

                        return mvcRequestMatcher.matches(request);
                    }
                    // A null method makes AntPathRequestMatcher match every HTTP method; otherwise
                    // the upper-cased name must equal the request's method.
                    return new AntPathRequestMatcher(e.getUri(),
                            StringUtils.hasText(e.getMethod())
                                    ? e.getMethod().toUpperCase()
                                    : null)
                            .matches(request);
                })
                // 允许角色列表，如果为空，则拒绝所有访问
                .flatMap(e -> {
                    // An entry with null or empty roleCodes contributes only the DENIED marker.
                    if (CollectionUtils.isEmpty(e.getRoleCodes())) {
                        return Stream.of(properties.getRolePrefix() + DENIED);
                    }
                    return e.getRoleCodes().stream().map(code -> properties.getRolePrefix() + code);
                })
                // 全局唯一
                .distinct()
                // 构建基本权限属性信息
                .map(SecurityConfig::new)
                .collect(Collectors.toList());
    }

    /**
     * 查询权限校验相关元数据，并进行缓存
     *
     * @param principal 当前用户信息
     * @return 元数据列表
     * @apiNote 按租户缓存元数据信息
     */
    private List<SysApiPermissionMetadataDTO> queryMetadata(GeneralUserDetails principal) {
        // Keyed by tenant alone, so the metadata fetched for the first user of a tenant serves its
        // other users until the entry expires or is evicted.
        final String cacheKey = tenantKey(principal);
        List<SysApiPermissionMetadataDTO> metadata;
        if ((metadata = permissionMetadataCache.getIfPresent(cacheKey)) != null) {
            return metadata;
        } else {
            metadata = permissionMetadataProvider.queryPermissionMetadata(principal);
            if (metadata == null) {
                // A null provider result is stored as an empty list, so the provider is not asked
                // again for that tenant until the entry expires or is evicted.
                metadata = Collections.emptyList();
            }
            // 缓存
            permissionMetadataCache.put(cacheKey, metadata);
            return metadata;
        }
    }


    /**
     * 根据当前用户信息生成缓存KEY
     *
     * @param principal 用户信息
     * @return 缓存KEY
     */
    private String tenantKey(GeneralUserDetails principal) {
        // A null principal, or a principal without a tenant, maps to default.
        String key = "default";
        if (principal != null && principal.getTenant() != null) {
            key = principal.getTenant().getTenantCode();
        }
        return key;
    }

}
