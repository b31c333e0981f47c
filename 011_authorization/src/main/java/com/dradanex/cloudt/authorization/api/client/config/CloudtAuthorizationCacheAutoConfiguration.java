package com.dradanex.cloudt.authorization.api.client.config;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.config.support.RedisAuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.context.redis.CloudtRedisAutoConfiguration;
import com.dradanex.cloudt.context.redis.RedisWrapper;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * Cloudt Authorization 缓存相关自动配置
 */
@AutoConfigureAfter(CloudtRedisAutoConfiguration.class)
@ConditionalOnBean(RedisUtils.class)
public class CloudtAuthorizationCacheAutoConfiguration {

    /**
     * This class loads only when a RedisUtils bean exists. It is ordered after
     * CloudtRedisAutoConfiguration so that bean is registered first.
     */
    private final RedisUtils redisUtils;

    public CloudtAuthorizationCacheAutoConfiguration(RedisUtils redisUtils) {
        this.redisUtils = redisUtils;
    }

    /**
     * Redis Helper
     */
    @Bean
    @ConditionalOnMissingBean
    RedisHelper redisHelper(ObjectProvider<RedisWrapper> redisWrapperProvider) {
        // getIfAvailable yields null when no RedisWrapper bean exists, so RedisHelper then
        // receives null.
        return new RedisHelper(this.redisUtils, redisWrapperProvider.getIfAvailable());
    }

    /**
     * 认证缓存，当前使用 RedisAuthenticationCache 实现
     * 如果需要其它缓存方式，可自行实现 AuthenticationCache 接口，替代即可。
     *
     * @param redisHelper redisHelper
     * @return AuthenticationCache
     */
    @Bean
    @ConditionalOnMissingBean
    AuthenticationCache defaultAuthenticationCache(RedisHelper redisHelper) {
        // Both this bean and RedisHelper back off to user-defined beans, so a custom RedisHelper
        // is also the one passed in here.
        return new RedisAuthenticationCache(redisHelper);
    }
}
