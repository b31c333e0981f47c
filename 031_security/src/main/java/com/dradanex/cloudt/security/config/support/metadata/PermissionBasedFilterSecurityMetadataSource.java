/*
 * Decides, for each web request, which role-based configuration attributes Spring Security must
 * check before letting it through. getAttributes runs a fixed sequence: the global permission
 * switch, the whitelist matchers, the current user, the system-admin bypass, and then a per-tenant
 * cached lookup. On a cache miss, resolveAttributes delegates to buildRoleAttributes.
 * buildRoleAttributes matches the tenant's permission actions (path pattern, HTTP method, role
 * codes) against the request and turns the matching role codes into prefixed attributes. Both
 * Caffeine caches are keyed from buildTenantKey, so users of the same tenant share results, and
 * entries expire after the configured permission-action duration.
 */
package com.dradanex.cloudt.security.config.support.metadata;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.common.PermissionActionBO;
import com.dradanex.cloudt.security.common.PermissionWhiteListEnum;
import com.dradanex.cloudt.security.config.CustomSecurityProperties;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.security.provider.CurrentUserProvider;
import com.dradanex.cloudt.security.provider.PermissionProvider;
import com.dradanex.cloudt.system.provider.SysRoleRpcService;
import com.dradanex.cloudt.system.service.SysPermissionService;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.SecurityConfig;
import org.springframework.security.web.FilterInvocation;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 基于权限的URL安全数据源，支持：
 * 1. 路径白名单（ignoreUrls + PermissionWhiteListEnum）
 * 2. 超管全局放行
 * 3. 基于权限动作（路径模式/请求方法 与 角色关联）的URL权限控制
 * 4. 按租户缓存权限动作及解析后的权限属性
 */
public class PermissionBasedFilterSecurityMetadataSource implements FilterInvocationSecurityMetadataSource {

    private static final Logger logger = LogManager.getLogger(PermissionBasedFilterSecurityMetadataSource.class);

    // 默认拒绝访问标记，用于内部表示无权限，对外呈现为禁止访问
    private static final String deniedMarker = "DENIED";

    // 白名单匹配器列合并（PermissionWhiteListEnum + ignoreUrls 配置）
    private final List<RequestMatcher> whiteListMatchers = Arrays.stream(PermissionWhiteListEnum.values())
            .map(item -> new AntPathRequestMatcher(item.getPath(), item.getMethod() == null ? null : item.getMethod().toString()))
            .collect(Collectors.toList());

    // 权限动作缓存：租户级别（key=租户ID）
    private final Cache<String, List<PermissionActionBO>> permissionActionCache;

    // 配置属性的缓存（key=租户ID:请求URI）
    private final Cache<String, Collection<ConfigAttribute>> attributeCache;

    // 安全配置属性
    private final CustomSecurityProperties securityProperties;

    // 当前用户信息提供者，用于获取当前登录用户信息
    private final CurrentUserProvider currentUserProvider;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private PermissionProvider permissionProvider;

    @DubboReference
    @Autowired
    private SysRoleRpcService sysRoleRpcService;

    @DubboReference(version = "${provider.service.version}")
    @Autowired
    private SysPermissionService sysPermissionService;

    /**
     * 构造函数初始化安全配置和缓存。
     *
     * @param securityProperties 安全配置属性（包含权限开关、白名单等）
     * @param currentUserProvider 当前用户提供者，用于获取登录用户信息
     */
    public PermissionBasedFilterSecurityMetadataSource(CustomSecurityProperties securityProperties,
                                                       CurrentUserProvider currentUserProvider) {
        this.securityProperties = securityProperties;
        this.currentUserProvider = currentUserProvider;

        // 合并配置文件中的白名单
        if (!CollectionUtils.isEmpty(securityProperties.getIgnoreUrls())) {
            // The configured ignore URLs are appended after the enum entries; a null method on an
            // entry makes its matcher accept any HTTP method.
            whiteListMatchers.addAll(securityProperties.getIgnoreUrls().stream()
                    .map(o -> new AntPathRequestMatcher(o.getUrl(), o.getMethod()))
                    .collect(Collectors.toList()));
        }

        // 初始化权限动作缓存（过期时间取自配置）
        permissionActionCache = Caffeine.newBuilder()
                .maximumSize(50)
                .expireAfterWrite(securityProperties.getPermissionActionCache())
                .build();

        // 初始化配置属性缓存（过期时间取自配置）
        attributeCache = Caffeine.newBuilder()
                .maximumSize(500)
                .expireAfterWrite(securityProperties.getPermissionActionCache())
                .build();
    }

    /**
     * 获取用户访问URL所需的权限属性。
     *
     * <p>实现权限验证的核心逻辑，包括：</p>
     * <ul>
     *   <li>超级用户绕过检查</li>
     *   <li>白名单路径放行</li>
     *   <li>缓存命中优化</li>
     *   <li>URL级别Ant路径匹配</li>
     * </ul>
     *
     * @param object Web请求对象（FilterInvocation类型）
     * @return 该URL所需的权限配置属性集合（角色/权限代码列表）
     */
    @Override
    public Collection<ConfigAttribute> getAttributes(Object object) throws IllegalArgumentException {
        // Only an explicit TRUE enables checks, so a null setting also disables them; the empty
        // list means no role is required.
        if (!Boolean.TRUE.equals(securityProperties.getPermissionEnabled())) {
            return SecurityConfig.createList();
        }
        HttpServletRequest request = ((FilterInvocation) object).getRequest();
        // Whitelisted paths are checked before the user is looked up, so anonymous requests to
        // them pass.
        if (whiteListMatchers.stream().anyMatch(it ->
                it.matches(request))) {
            return SecurityConfig.createList();
        }
        GeneralUserDetails user = currentUserProvider.currentUser();
        // With no logged-in user, the request needs the prefixed DENIED role, which no real role
        // code is expected to carry, so access is refused.
        if (user == null) {
            return List.of(new SecurityConfig(securityProperties.getRolePrefix() + deniedMarker));
        }
        // System admins get an empty list and are never checked against roles or cached entries.
        if (user.isSystemAdmin()) {
            return SecurityConfig.createList();
        }
        // key 使用多租户 ID
        String cacheKey = buildTenantKey(user) + ":" + request.getMethod() + ":" + request.getRequestURI();
        // The key combines tenant, method and URI, so GET /api/users for tenant 7 caches under
        // "7:GET:/api/users". A user without a tenant shares the "default" prefix. The query
        // string is not part of the key.
        Collection<ConfigAttribute> list = attributeCache.getIfPresent(cacheKey);
        if (list == null) {
            list = resolveAttributes(request, user);
            attributeCache.put(cacheKey, list);
        }
        return list;
    }

    private Collection<ConfigAttribute> resolveAttributes(HttpServletRequest request, GeneralUserDetails user) {
        // A non-null result from the direct lookup would skip the permission-action matching
        // below.
        List<ConfigAttribute> result = findRequestAttributes(request);
        if (result != null) {
            return result;
        }
        // 根据权限动作缓存动态构建权限属性
        return buildRoleAttributes(request, user);
    }

    /**
     * Builds the role attributes a request needs from the tenant's permission actions. Empty
     * results fall back to a single DENIED attribute, so the list returned is never empty.
     */
    private List<ConfigAttribute> buildRoleAttributes(HttpServletRequest request, GeneralUserDetails user) {
        List<PermissionActionBO> permissionActions = getPermissionActions(user);
        final String rolePrefix = securityProperties.getRolePrefix();
        // If the tenant has no permission actions, every non-whitelisted URL is refused rather
        // than left open.
        if (permissionActions.isEmpty()) {
            return List.of(new SecurityConfig(rolePrefix + deniedMarker));
        }
        List<ConfigAttribute> attributes = permissionActions.parallelStream()
                .filter(it -> {
                    // Actions without a pattern are skipped, because an AntPathRequestMatcher
                    // cannot be built from blank text.
                    if (!StringUtils.hasText(it.getPattern())) {
                        return false;
                    }
                    return new AntPathRequestMatcher(it.getPattern(), it.getHttpMethod()).matches(request);
                })
                .flatMap(it -> {
                    // A matching action with no role codes adds DENIED next to any roles from
                    // other matches. The outcome then depends on how the access decision weighs
                    // several attributes.
                    if (CollectionUtils.isEmpty(it.getRoleCodes())) {
                        return Stream.of(rolePrefix + deniedMarker);
                    }
                    return it.getRoleCodes().stream().map(roleCode -> rolePrefix + roleCode);
                })
                .distinct()
                .map(SecurityConfig::new)
                .collect(Collectors.toList());
        // No action matched this URL, so unmapped URLs are denied by default.
        if (attributes.isEmpty()) {
            return List.of(new SecurityConfig(rolePrefix + deniedMarker));
        }
        return attributes;
    }

    // 按请求直接解析的权限属性；返回null表示交由权限动作解析
    private List<ConfigAttribute> findRequestAttributes(HttpServletRequest request) {
        return null;
    }

    /**
     * 获取系统中所有角色对应的权限配置属性。
     *
     * @return 所有角色编码构成的权限属性集合
     */
    @Override
    public Collection<ConfigAttribute> getAllConfigAttributes() {
        // The role list is read from Redis first and fetched over RPC only when the cached list is
        // missing or empty. The codes are returned without the role prefix that getAttributes
        // adds.
        List<SysRoleVO> list = (List<SysRoleVO>) redisUtils.get("sys_all_roles");
        if (list == null || list.isEmpty()) {
            list = sysRoleRpcService.listAll();
        }
        return SecurityConfig.createList(list.stream().map(SysRoleVO::getCode).toArray(String[]::new));
    }

    /**
     * 判断是否支持该类类型的安全对象处理。
     *
     * @param clazz 请求对象类型
     * @return 是否支持该类型（此处仅支持FilterInvocation）
     */
    @Override
    public boolean supports(Class<?> clazz) {
        // Supported whether or not permissions are enabled; while they are disabled, getAttributes
        // returns an empty list.
        return FilterInvocation.class.isAssignableFrom(clazz);
    }

    /**
     * 判断字符串是否为标准 HTTP 方法。
     */
    private boolean isHttpMethod(String method) {
        if (method == null) {
            return false;
        }
        // The name is upper-cased before resolving, so "get" and "GET" both count as standard
        // methods.
        return HttpMethod.resolve(method.toUpperCase()) != null;
    }

    /**
     * 获取权限动作列表，支持缓存机制。
     *
     * <p>优先从Caffeine缓存读取，缓存未命中时通过权限提供者查询，结果非空时写入缓存。</p>
     *
     * @return 可访问路径与角色关联列表
     */
    private List<PermissionActionBO> getPermissionActions(GeneralUserDetails user) {
        // 1. 优先从缓存获取
        String key = buildTenantKey(user);
        // Permission actions are cached per tenant, so every user of one tenant shares the same
        // list until it expires.
        List<PermissionActionBO> list = permissionActionCache.getIfPresent(key);
        // 2. 缓存未命中则查询，并在非空时设置到缓存
        if (list == null) {
            list = permissionProvider.queryPermissionActions();
            // An empty result is not cached, so a tenant without actions triggers a new provider
            // query on every cache miss of attributeCache.
            if (!list.isEmpty()) {
                permissionActionCache.put(key, list);
            }
        }
        return list;
    }

    private String buildTenantKey(GeneralUserDetails user) {
        // Anonymous users and users without a tenant share the "default" key. This keeps their
        // cache entries apart from any tenant's only if no tenant's ID renders as "default".
        String key = "default";
        if (user != null && user.getTenant() != null) {
            key = user.getTenant().getId().toString();
        }
        return key;
    }
}
