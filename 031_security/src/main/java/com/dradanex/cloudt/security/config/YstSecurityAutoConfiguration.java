/*
 * Registers the custom security properties, imports the filter-invocation security configuration,
 * and exposes a PermissionProvider bean built on the Redis helper.
 */
package com.dradanex.cloudt.security.config;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.provider.PermissionProvider;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

@EnableConfigurationProperties(CustomSecurityProperties.class)
@Import({FilterInvocationSecurityConfig.class})
public class YstSecurityAutoConfiguration {

    @Bean
    public PermissionProvider permissionProvider(RedisUtils redisUtils) {
        // Spring supplies the RedisUtils instance from the application context.
        return new PermissionProvider(redisUtils);
    }
}
