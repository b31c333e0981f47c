/*
 * Holds the tenant client settings bound from configuration keys under CONFIG_PREFIX.
 * CloudtTenantClientAutoConfiguration registers it and hands this single instance to the beans it
 * builds. Every field starts with a default except defaultSchema, which stays null unless it is
 * configured.
 */
package com.dradanex.cloudt.tenant.config;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 租户组件配置类
 */
@ConfigurationProperties(prefix = TenantClientProperties.CONFIG_PREFIX)
public class TenantClientProperties {

    /**
     * Keys bind under this prefix with relaxed names, for example
     * dortera.tenant.client.sync-db-retry-times=5.
     */
    public static final String CONFIG_PREFIX = "dortera.tenant.client";

    /**
     * 是否启用组件
     */
    private boolean enabled = true;

    /**
     * 配置Tenant拦截器拦截路径，默认：/**
     */
    private String pathPattern = "/**";

    /**
     * 配置Tenant拦截器拦截排除路径
     */
    private Set<String> excludePattern = new HashSet<>();

    /**
     * 默认数据库Schema名称
     */
    private String defaultSchema;

    /**
     * 租户子域名前部，默认：<strong>tenant.platform.example</strong>
     */
    private String tenantDomain = "tenant.platform.example";

    /**
     * tenantDomain分隔前后缀名称，默认<strong>.</strong>
     */
    private String tenantDomainDelimiter = ".";

    /**
     * 同步数据表结构重试次数
     */
    private int syncDbRetryTimes = 3;

    /**
     * 同步数据表结构重试间隔时间
     */
    private Duration retryInterval = Duration.ofMinutes(2);

    /**
     * 租户隔离策略
     */
    private TenantIsolateStrategy isolateStrategy = TenantIsolateStrategy.NONE;

    /**
     * 是否区分Redis前缀, 默认区分
     */
    private boolean redisSeparate = true;

    /**
     * 默认Redis key前缀
     */
    private String defaultRedisKeyPrefix = "tenant_default";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPathPattern() {
        return pathPattern;
    }

    public void setPathPattern(String pathPattern) {
        this.pathPattern = pathPattern;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through this set also change
     * the bound configuration.
     */
    public Set<String> getExcludePattern() {
        return excludePattern;
    }

    /**
     * Replaces the set outright; a bound list of patterns overrides the empty default instead of
     * merging with it.
     */
    public void setExcludePattern(Set<String> excludePattern) {
        this.excludePattern = excludePattern;
    }

    public String getDefaultSchema() {
        return defaultSchema;
    }

    public void setDefaultSchema(String defaultSchema) {
        this.defaultSchema = defaultSchema;
    }

    public String getTenantDomain() {
        return tenantDomain;
    }

    public void setTenantDomain(String tenantDomain) {
        this.tenantDomain = tenantDomain;
    }

    public String getTenantDomainDelimiter() {
        return tenantDomainDelimiter;
    }

    public void setTenantDomainDelimiter(String tenantDomainDelimiter) {
        this.tenantDomainDelimiter = tenantDomainDelimiter;
    }

    /**
     * Plain int with a default of 3; no bounds check is made here, so zero or negative values pass
     * through to whatever reads them.
     */
    public int getSyncDbRetryTimes() {
        return syncDbRetryTimes;
    }

    public void setSyncDbRetryTimes(int syncDbRetryTimes) {
        this.syncDbRetryTimes = syncDbRetryTimes;
    }

    /**
     * Spring Boot binds Duration from values such as "2m" or "30s". The default is two minutes.
     */
    public Duration getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(Duration retryInterval) {
        this.retryInterval = retryInterval;
    }

    public TenantIsolateStrategy getIsolateStrategy() {
        return isolateStrategy;
    }

    public void setIsolateStrategy(TenantIsolateStrategy isolateStrategy) {
        this.isolateStrategy = isolateStrategy;
    }

    /**
     * True by default.
     */
    public boolean isRedisSeparate() {
        return redisSeparate;
    }

    public void setRedisSeparate(boolean redisSeparate) {
        this.redisSeparate = redisSeparate;
    }

    /**
     * Plain string with "tenant_default" as its default.
     */
    public String getDefaultRedisKeyPrefix() {
        return defaultRedisKeyPrefix;
    }

    public void setDefaultRedisKeyPrefix(String defaultRedisKeyPrefix) {
        this.defaultRedisKeyPrefix = defaultRedisKeyPrefix;
    }
}
