/*
 * Caps a shared counter in Redis, such as a count of concurrent runs. Each named limiter maps to
 * one Redis key, and one Lua script changes it atomically. The increase is refused when it would
 * pass the limit, and the decrease stops at zero. Instances are cached by name in this JVM.
 */
package com.dradanex.cloudt.core.util;

import com.dradanex.cloudt.common.util.RedisUtils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.data.redis.core.script.RedisScript;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * 基于Redis的并发数限制
 * <p>
 * 同名的限制器共用一个计数，增加时不超过上限，减少时不低于0。
 */
public class LimiterUtil {

    /**
     * Keyed by limiter name. Once created, an entry keeps the RedisUtils of its first call.
     */
    private static final Map<String, LimiterUtil> INSTANCES = new ConcurrentHashMap<>();

    /**
     * KEYS[1]：计数的键；ARGV[1]：上限；ARGV[2]：步长；ARGV[3]：1增加，0减少
     */
    private static final RedisScript<Long> SCRIPT = new DefaultRedisScript<>(
            "local current = tonumber(redis.call('get', KEYS[1]) or '0') " +
                    "local step = tonumber(ARGV[2]) " +
                    "if ARGV[3] == '1' then " +
                    "  if current + step > tonumber(ARGV[1]) then return 0 end " +
                    "  redis.call('incrby', KEYS[1], step) " +
                    "else " +
                    "  if current - step < 0 then redis.call('set', KEYS[1], 0) else redis.call('decrby', KEYS[1], step) end " +
                    "end " +
                    "return 1", Long.class);

    /**
     * The script reads a missing key as 0. Increasing with limit 10, count 9 and step 2 returns 0
     * and leaves 9. Decreasing 1 by step 2 sets the count to 0 and returns 1.
     */
    private final RedisUtils redisUtils;
    private final String key;

    private LimiterUtil(RedisUtils redisUtils, String name) {
        this.redisUtils = redisUtils;
        this.key = "cloudt_limiter:" + name;
    }

    /**
     * 获取限制器
     *
     * @param redisUtils redis工具
     * @param name       限制器名称
     * @return 限制器
     */
    public static LimiterUtil getInstance(RedisUtils redisUtils, String name) {
        // A later call with the same name returns the cached instance, whatever RedisUtils it
        // passes.
        return INSTANCES.computeIfAbsent(name, n -> new LimiterUtil(redisUtils, n));
    }

    /**
     * 更新并发数
     *
     * @param limit    并发数上限
     * @param step     步长
     * @param increase true：增加；false：减少
     * @return 是否更新成功，增加后超过上限时为false
     */
    public boolean updateLimiter(int limit, int step, boolean increase) {
        RedisSerializer<String> serializer = RedisSerializer.string();
        // The key and all arguments are sent as plain strings so the script's tonumber calls can
        // read them.
        Long result = redisUtils.getRedisTemplate().execute(SCRIPT, serializer, (RedisSerializer) serializer,
                Collections.singletonList(key), String.valueOf(limit), String.valueOf(step), increase ? "1" : "0");
        // A null reply counts as a failed update. A decrease always reports success.
        return result != null && result == 1L;
    }
}
