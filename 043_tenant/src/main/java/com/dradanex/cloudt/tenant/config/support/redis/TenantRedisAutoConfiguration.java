/*
 * Supplies primary RedisWrapper and RedisKeyPrefix beans so that Redis keys can be separated per
 * tenant. The configuration is active unless dortera.tenant.client.enabled is set to something
 * other than true, and it is ordered before CloudtRedisAutoConfiguration.
 */
package com.dradanex.cloudt.tenant.config.support.redis;

import com.dradanex.cloudt.context.redis.CloudtRedisAutoConfiguration;
import com.dradanex.cloudt.context.redis.RedisKeyPrefix;
import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;
import com.dradanex.cloudt.tenant.config.support.TenantSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "dortera.tenant.client", name = "enabled", havingValue = "true", matchIfMissing = true)
@AutoConfigureBefore(CloudtRedisAutoConfiguration.class)
public class TenantRedisAutoConfiguration {
    private static final Logger log = LogManager.getLogger(TenantRedisAutoConfiguration.class);

    @Bean("tenantRedisWrapper")
    @Primary
    public RedisWrapper tenantRedisWrapper() {
        log.debug("初始化tenantRedisWrapper");
        return new TenantRedisWrapper();
    }

    @Bean
    @Primary
    public RedisKeyPrefix tenantRedisKeyPrefix(TenantClientProperties properties) {
        // The lambda runs on every prefix lookup, so the prefix follows whichever tenant is
        // current at that moment rather than at startup.
        return () -> {
            // With separation off, all tenants share the fixed prefix "tenant_default".
            if (!properties.isRedisSeparate()) {
                return "tenant_default";
            }
            if (TenantSession.getUseDefault() || TenantSession.getNoTenant()) {
                return properties.getDefaultRedisKeyPrefix();
            }
            // The session tenant wins over the one in TenantContextHolder, such as the tenant the
            // message input interceptor sets.
            SysTenantDTO tenant = TenantSession.getCurrentTenant();
            if (tenant == null) {
                tenant = TenantContextHolder.getCurrentTenant();
            }
            if (tenant == null) {
                return properties.getDefaultRedisKeyPrefix();
            }
            // For example, a tenant code "acme" gives the prefix "tenant_acme".
            return "tenant_" + tenant.getTenantCode();
        };
    }
}
