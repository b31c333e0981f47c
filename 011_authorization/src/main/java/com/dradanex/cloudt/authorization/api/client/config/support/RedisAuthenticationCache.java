/*
 * Stores GeneralUserDetails in Redis under keys prefixed by buildCacheKey, with operations to
 * write with an optional lifetime, read, delete and extend the lifetime. Each operation runs
 * inside redisHelper.execute. Any exception, including a failed cast on read, is rethrown as
 * BusinessException with the cause attached.
 */
package com.dradanex.cloudt.authorization.api.client.config.support;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;

/**
 * @description 基于redis的AuthenticationCache实现
 **/
public class RedisAuthenticationCache implements AuthenticationCache {

    private static final Logger logger = LogManager.getLogger(RedisAuthenticationCache.class);

    private final RedisHelper redisHelper;

    public RedisAuthenticationCache(RedisHelper redisHelper) {
        this.redisHelper = redisHelper;
    }

    @Override
    public void setUserDetail(@NonNull String key, @NonNull GeneralUserDetails details, Duration duration) {
        try {
            redisHelper.execute((redisUtils) -> {
                String cacheKey = buildCacheKey(key);
                if (duration != null) {
                    // toSeconds truncates, so a Duration of 1500 ms is stored with a 1 second
                    // lifetime; a null duration takes the two-argument set instead.
                    redisUtils.set(cacheKey, details, duration.toSeconds());
                } else {
                    redisUtils.set(cacheKey, details);
                }
                return null;
            });
        } catch (Exception e) {
            throw new BusinessException("缓存用户详细信息失败", e);
        }
    }

    @Override
    public GeneralUserDetails getUserDetail(@NonNull String key) {
        try {
            // Callers pass the same raw key used in setUserDetail, since the prefix is added here.
            return redisHelper.execute((redisUtils) -> (GeneralUserDetails) redisUtils.get(buildCacheKey(key)));
        } catch (Exception e) {
            throw new BusinessException("获取用户详细信息失败", e);
        }
    }

    @Override
    public void removeUserDetail(String key) {
        try {
            redisHelper.execute((redisUtils) -> {
                String cacheKey = buildCacheKey(key);
                redisUtils.del(new String[]{cacheKey});
                return null;
            });
        } catch (Exception e) {
            throw new BusinessException("删除用户详细信息失败", e);
        }
    }

    @Override
    public boolean renewUserDetail(@NonNull String key, @NonNull Duration duration) {
        try {
            // expire returns a Boolean that may be null; Boolean.TRUE.equals turns both null and
            // false into false, for example when the key does not exist.
            return redisHelper.execute((redisUtils) ->
                    Boolean.TRUE.equals(redisUtils.getRedisTemplate().expire(buildCacheKey(key), duration)));
        } catch (Exception e) {
            throw new BusinessException("续期用户详细信息失败", e);
        }
    }

    /**
     * For key "42" the Redis key is "cloudt:current_user:42"; all four cache operations share this
     * prefix.
     */
    private String buildCacheKey(String key) {
        return "cloudt:current_user:" + key;
    }
}
