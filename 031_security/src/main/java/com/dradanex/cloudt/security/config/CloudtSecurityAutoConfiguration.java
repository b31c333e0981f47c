/*
 * Spring configuration that binds CustomSecurityProperties, imports the role voter and decision
 * manager beans, and registers a PermissionProvider backed by RedisUtils.
 */
package com.dradanex.cloudt.security.config;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.provider.PermissionProvider;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * 安全相关自动配置
 */
@EnableConfigurationProperties(CustomSecurityProperties.class)
@Import(FilterInvocationSecurityConfig.class)
public class CloudtSecurityAutoConfiguration {

    /**
     * Skipped entirely when no RedisUtils bean exists, so no PermissionProvider bean is then
     * available for injection.
     */
    @Bean
    @ConditionalOnBean(RedisUtils.class)
    public PermissionProvider permissionProvider(RedisUtils redisUtils) {
        return new PermissionProvider(redisUtils);
    }
}
