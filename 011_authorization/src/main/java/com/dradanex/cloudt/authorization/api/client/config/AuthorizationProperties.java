/*
 * Settings bound from the dortera.authorization prefix, covering the security switch,
 * authorization type, token timing, URI allow and reject patterns, CSRF and CORS rules, sessions,
 * nested OAuth client settings and login URLs. Most fields carry defaults. sessionEnabled alone is
 * derived from the authorization type when unset. Setters store values as given, with no
 * validation or cross-checks.
 */
package com.dradanex.cloudt.authorization.api.client.config;

import com.dradanex.cloudt.authorization.api.client.client.config.OAuthClientProperties;
import com.dradanex.cloudt.authorization.api.client.common.AuthorizationType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * Authorization配置
 */
@ConfigurationProperties(prefix = AuthorizationProperties.CONFIG_PREFIX)
public class AuthorizationProperties {
    public static final String CONFIG_PREFIX = "dortera.authorization";

    /**
     * 是否启用Authorization
     */
    private Boolean enabled = true;

    /**
     * 认证类型
     */
    private AuthorizationType type = AuthorizationType.SINGLE;

    /**
     * JWT -AccessToken 有效时间
     */
    private Duration tokenTtl = Duration.ofHours(2);

    /**
     * JWT -AccessToken 续期触发时间
     */
    private Duration tokenRenewal = Duration.ofHours(1);

    /**
     * JWT -AccessToken 续期频次，防止高并发下同一用户Token重复续期
     */
    private Duration tokenRenewalRate = Duration.ofMillis(10);

    /**
     * 是否启用匿名访问
     * 默认不允许匿名访问，无论是否设置，所有请求都需要认证且有权限才允许访问（白名单除外）
     */
    private Boolean anonymousEnabled = false;

    /**
     * 白名单，支持Ant Path 表达式
     */
    private Set<String> allowList = new HashSet<>(8);

    /**
     * 黑名单，支持Ant Path 表达式，优先级高于白名单
     */
    private Set<String> rejectList = new HashSet<>(8);

    /**
     * 是否启用Csrf
     */
    private Boolean csrfEnabled = false;

    /**
     * 是否启用Cors
     */
    private Boolean corsEnabled = false;

    /**
     * CORS 配置
     */
    private List<CorsConfig> cors = new ArrayList<>();

    /**
     * 是否使用Session
     */
    private Boolean sessionEnabled;

    /**
     * Oauth Client 配置
     */
    @NestedConfigurationProperty
    private final OAuthClientProperties client = new OAuthClientProperties();

    /**
     * 角色前缀
     */
    private String rolePrefix = "ROLE_";

    /**
     * 登录页面 SINGLE, OAUTH2_CLIENT 时有效
     */
    private String loginPage = null;

    /**
     * No default, so the getter returns null until configured.
     */
    private String issuerUrl = null;

    private String redirectUriPrefix = null;

    /**
     * The enable switch in AuthorizationClientAutoConfiguration reads the raw property, not this
     * getter, so changing this field in code does not change which security configuration loads.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public AuthorizationType getType() {
        return type;
    }

    public void setType(AuthorizationType type) {
        this.type = type;
    }

    /**
     * Defaults are a two-hour TTL, one-hour renewal and 10 ms renewal rate; nothing here checks
     * that renewal stays below the TTL.
     */
    public Duration getTokenTtl() {
        return tokenTtl;
    }

    public void setTokenTtl(Duration tokenTtl) {
        this.tokenTtl = tokenTtl;
    }

    public Duration getTokenRenewal() {
        return tokenRenewal;
    }

    public void setTokenRenewal(Duration tokenRenewal) {
        this.tokenRenewal = tokenRenewal;
    }

    public Duration getTokenRenewalRate() {
        return tokenRenewalRate;
    }

    public void setTokenRenewalRate(Duration tokenRenewalRate) {
        this.tokenRenewalRate = tokenRenewalRate;
    }

    /**
     * Returns the Boolean as stored, so after setAnonymousEnabled(null) it yields null rather than
     * false.
     */
    public Boolean getAnonymousEnabled() {
        return anonymousEnabled;
    }

    public void setAnonymousEnabled(Boolean anonymousEnabled) {
        this.anonymousEnabled = anonymousEnabled;
    }

    /**
     * Returns the live set, so callers that add to it change this configuration; both lists start
     * as empty HashSets with initial capacity 8.
     */
    public Set<String> getAllowList() {
        return allowList;
    }

    /**
     * Replaces the whole set, and a null argument is stored as null.
     */
    public void setAllowList(Set<String> allowList) {
        this.allowList = allowList;
    }

    public Set<String> getRejectList() {
        return rejectList;
    }

    public void setRejectList(Set<String> rejectList) {
        this.rejectList = rejectList;
    }

    public Boolean getCsrfEnabled() {
        return csrfEnabled;
    }

    public void setCsrfEnabled(Boolean csrfEnabled) {
        this.csrfEnabled = csrfEnabled;
    }

    public Boolean getCorsEnabled() {
        return corsEnabled;
    }

    public void setCorsEnabled(Boolean corsEnabled) {
        this.corsEnabled = corsEnabled;
    }

    /**
     * The list is kept apart from corsEnabled; nothing in this class empties it when that flag is
     * false.
     */
    public List<CorsConfig> getCors() {
        return cors;
    }

    public void setCors(List<CorsConfig> cors) {
        this.cors = cors;
    }

    /**
     * An explicit value wins; otherwise only OAUTH2_SERVER turns sessions on. With type SINGLE and
     * nothing set it returns false, and with OAUTH2_SERVER it returns true. An explicit false
     * stays false even for OAUTH2_SERVER.
     */
    public Boolean getSessionEnabled() {
        if (sessionEnabled != null) {
            return sessionEnabled;
        }
        // 未设置时，仅 OAUTH2_SERVER 默认开启
        return AuthorizationType.OAUTH2_SERVER == getType();
    }

    /**
     * Passing null restores the type-derived default computed in getSessionEnabled.
     */
    public void setSessionEnabled(Boolean sessionEnabled) {
        this.sessionEnabled = sessionEnabled;
    }

    /**
     * Final and without a setter, so binding fills this nested object in place through the getter.
     */
    public OAuthClientProperties getClient() {
        return client;
    }

    /**
     * Defaults to "ROLE_" and is stored as given; an empty string, for example, is kept.
     */
    public String getRolePrefix() {
        return rolePrefix;
    }

    public void setRolePrefix(String rolePrefix) {
        this.rolePrefix = rolePrefix;
    }

    /**
     * Null unless configured; the existing comment limits it to SINGLE and OAUTH2_CLIENT, but this
     * class does not check the type.
     */
    public String getLoginPage() {
        return loginPage;
    }

    public void setLoginPage(String loginPage) {
        this.loginPage = loginPage;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public String getRedirectUriPrefix() {
        return redirectUriPrefix;
    }

    public void setRedirectUriPrefix(String redirectUriPrefix) {
        this.redirectUriPrefix = redirectUriPrefix;
    }

    /**
     * One CORS rule per list entry, keyed by an Ant path pattern; all its sets default to empty
     * and allowCredentials to false.
     */
    public static class CorsConfig {
        /**
         * 允许跨域的路径，默认全部
         */
        private String pathMatcher = "/**";
        /**
         * 允许跨域来源
         */
        private Set<String> allowedOriginPatterns = new HashSet<>();
        /**
         * Plain origins, kept separate from allowedOriginPatterns; it defaults to an empty set.
         */
        private Set<String> allowedOrigins = new HashSet<>();
        /**
         * 允许跨域请求头
         */
        private Set<String> allowedHeaders = new HashSet<>();
        /**
         * 允许获取跨域请求头
         */
        private Set<String> exposeHeaders = new HashSet<>();
        /**
         * 允许跨域方法
         */
        private Set<String> allowedMethods = new HashSet<>();

        /**
         * 是否允许Cookies跨域传递，如果设置为true，则上方allowedOriginPatterns可能需要设置为*，而不能单纯使用allowedOrigins
         */
        private boolean allowCredentials;


        public String getPathMatcher() {
            return pathMatcher;
        }

        public void setPathMatcher(String pathMatcher) {
            this.pathMatcher = pathMatcher;
        }

        /**
         * Getters in this class hand back the stored collections themselves, so edits through them
         * change the rule.
         */
        public Set<String> getAllowedOriginPatterns() {
            return allowedOriginPatterns;
        }

        public void setAllowedOriginPatterns(Set<String> allowedOriginPatterns) {
            this.allowedOriginPatterns = allowedOriginPatterns;
        }

        public Set<String> getAllowedOrigins() {
            return allowedOrigins;
        }

        public void setAllowedOrigins(Set<String> allowedOrigins) {
            this.allowedOrigins = allowedOrigins;
        }

        public Set<String> getAllowedHeaders() {
            return allowedHeaders;
        }

        public void setAllowedHeaders(Set<String> allowedHeaders) {
            this.allowedHeaders = allowedHeaders;
        }

        public Set<String> getExposeHeaders() {
            return exposeHeaders;
        }

        public void setExposeHeaders(Set<String> exposeHeaders) {
            this.exposeHeaders = exposeHeaders;
        }

        public Set<String> getAllowedMethods() {
            return allowedMethods;
        }

        public void setAllowedMethods(Set<String> allowedMethods) {
            this.allowedMethods = allowedMethods;
        }

        public boolean isAllowCredentials() {
            return allowCredentials;
        }

        /**
         * Primitive boolean, so an unset value reads as false rather than null.
         */
        public void setAllowCredentials(boolean allowCredentials) {
            this.allowCredentials = allowCredentials;
        }
    }

}
