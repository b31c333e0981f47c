/*
 * Holds settings bound from keys under dortera.security and read by the metadata source and the
 * role voter: whether URL permission checks run, the prefix put on role codes, roles that always
 * pass, how long permission lookups stay cached and which path-matching style is used. The getters
 * return the field objects themselves, so a collection handed out can be changed by its caller.
 */
package com.dradanex.cloudt.security.config;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * <p>自定义扩展{@code HttpSecurity}系列配置
 */
@ConfigurationProperties(prefix = CustomSecurityProperties.CONFIG_PREFIX)
public class CustomSecurityProperties {

    /**
     * 配置前缀
     */
    public static final String CONFIG_PREFIX = "dortera.security";

    /**
     * 启用权限控制
     * <p>默认为false</p>
     */
    private Boolean permissionEnabled = false;

    /**
     * 启用数据权限控制
     * <p>默认为false</p>
     */
    private Boolean permissionDataEnabled = false;

    /**
     * 角色匹配前缀
     * <p>默认：ROLE_</p>
     */
    private String rolePrefix = "ROLE_";

    /**
     * 忽略地址及HTTP Method
     */
    @Deprecated
    private List<WhiteUrl> ignoreUrls = new ArrayList<>();

    /**
     * 忽略角色
     * 在此名单中的角色，直接允许访问
     *
     * @apiNote 注意，不需要填写角色前缀
     */
    private Set<String> ignoreRoles = new HashSet<>();

    /**
     * 接口权限缓存过期时间
     */
    private Duration permissionActionCache = Duration.ofMinutes(30);

    /**
     * 是否使用MVC类型路由匹配
     * <p>默认为：true
     */
    private boolean mvcMatcher = true;

    /**
     * Boxed Boolean, so it may be null; the metadata source treats anything other than TRUE, null
     * included, as disabled.
     */
    public Boolean getPermissionEnabled() {
        return permissionEnabled;
    }

    public void setPermissionEnabled(Boolean permissionEnabled) {
        this.permissionEnabled = permissionEnabled;
    }

    public Boolean getPermissionDataEnabled() {
        return permissionDataEnabled;
    }

    public void setPermissionDataEnabled(Boolean permissionDataEnabled) {
        this.permissionDataEnabled = permissionDataEnabled;
    }

    /**
     * Prepended to every role code and to the DENIED marker in resolved attributes; with ROLE_ and
     * code A, the required attribute is ROLE_A.
     */
    public String getRolePrefix() {
        return rolePrefix;
    }

    public void setRolePrefix(String rolePrefix) {
        this.rolePrefix = rolePrefix;
    }

    public List<WhiteUrl> getIgnoreUrls() {
        return ignoreUrls;
    }

    public void setIgnoreUrls(List<WhiteUrl> ignoreUrls) {
        this.ignoreUrls = ignoreUrls;
    }

    /**
     * Codes are listed without prefix; CloudtRoleVoter drops blank ones and adds its own prefix.
     */
    public Set<String> getIgnoreRoles() {
        return ignoreRoles;
    }

    public void setIgnoreRoles(Set<String> ignoreRoles) {
        this.ignoreRoles = ignoreRoles;
    }

    /**
     * Used as expireAfterWrite for both caches of the metadata source and read once in its
     * constructor, so a later change leaves an existing source unaffected; the default is 30
     * minutes.
     */
    public Duration getPermissionActionCache() {
        return permissionActionCache;
    }

    public void setPermissionActionCache(Duration permissionActionCache) {
        this.permissionActionCache = permissionActionCache;
    }

    /**
     * true selects MvcRequestMatcher and false selects AntPathRequestMatcher when metadata URIs
     * are compared with a request.
     */
    public boolean isMvcMatcher() {
        return mvcMatcher;
    }

    public void setMvcMatcher(boolean mvcMatcher) {
        this.mvcMatcher = mvcMatcher;
    }

    /**
     * <p>忽略的地址</p>
     */
    public static class WhiteUrl implements Serializable {
        private static final long serialVersionUID = -1790404970549142902L;

        /**
         * Address and HTTP method pair for the deprecated ignoreUrls list.
         */
        private String url;

        private String method;

        /**
         * 获取请求地址
         *
         * @return 请求地址
         */
        public String getUrl() {
            return url;
        }

        /**
         * 设置请求地址
         *
         * @param url 请求地址
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * 获取请求方法
         *
         * @return 请求方法
         */
        public String getMethod() {
            return method;
        }

        /**
         * 设置请求方法
         *
         * @param method 请求方法
         */
        public void setMethod(String method) {
            this.method = method;
        }
    }
}
