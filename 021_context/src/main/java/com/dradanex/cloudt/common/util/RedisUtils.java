package com.dradanex.cloudt.common.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * Redis工具类
 * <p>key经RedisTemplate的key序列化器加上统一前缀；写操作失败时记录日志并返回false</p>
 */
public class RedisUtils {
    private static final Logger logger = LogManager.getLogger(RedisUtils.class);

    private final RedisTemplate<String, Object> redisTemplate;

    public RedisUtils(RedisTemplate<String, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public RedisTemplate<String, Object> getRedisTemplate() {
        return redisTemplate;
    }

    /**
     * 获取缓存
     *
     * @param key 键
     * @return 值，不存在时为null
     */
    public Object get(String key) {
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

    /**
     * 放入缓存，不过期
     *
     * @param key   键
     * @param value 值
     * @return 是否成功
     */
    public boolean set(String key, Object value) {
        return set(key, value, 0, TimeUnit.SECONDS);
    }

    /**
     * 放入缓存并设置过期时间
     *
     * @param key   键
     * @param value 值
     * @param time  过期时间（秒），小于等于0时不过期
     * @return 是否成功
     */
    public boolean set(String key, Object value, long time) {
        return set(key, value, time, TimeUnit.SECONDS);
    }

    /**
     * 放入缓存并设置过期时间
     *
     * @param key   键
     * @param value 值
     * @param time  过期时间，小于等于0时不过期
     * @param unit  时间单位
     * @return 是否成功
     */
    public boolean set(String key, Object value, long time, TimeUnit unit) {
        try {
            if (time > 0) {
                redisTemplate.opsForValue().set(key, value, time, unit);
            } else {
                redisTemplate.opsForValue().set(key, value);
            }
            return true;
        } catch (Exception e) {
            logger.error("redis设置缓存【" + key + "】失败：", e);
            return false;
        }
    }

    /**
     * 删除缓存
     *
     * @param keys 一个或多个键
     */
    public void del(String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        if (keys.length == 1) {
            redisTemplate.delete(keys[0]);
        } else {
            redisTemplate.delete(Arrays.asList(keys));
        }
    }

    /**
     * 按模式扫描键（模式同样加上统一前缀），返回的键带前缀，可直接用于删除
     *
     * @param pattern 模式，如"user:*"
     * @return 键列表
     */
    @SuppressWarnings("unchecked")
    public List<String> scan(String pattern) {
        byte[] match = ((RedisSerializer<String>) redisTemplate.getKeySerializer()).serialize(pattern);
        ScanOptions options = ScanOptions.scanOptions()
                .match(new String(Objects.requireNonNull(match), StandardCharsets.UTF_8))
                .count(1000)
                .build();
        List<String> keys = new ArrayList<>();
        try (Cursor<String> cursor = redisTemplate.scan(options)) {
            cursor.forEachRemaining(keys::add);
        }
        return keys;
    }

    /**
     * 获取hash中的项
     *
     * @param key  键
     * @param item 项
     * @return 值
     */
    public Object hget(String key, String item) {
        return redisTemplate.opsForHash().get(key, item);
    }

    /**
     * 获取hash中的多个项，不存在的项不返回
     *
     * @param key   键
     * @param items 项
     * @return 值列表
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> hmget(String key, Collection<?> items) {
        List<Object> values = redisTemplate.opsForHash().multiGet(key, new ArrayList<>(items));
        return values.stream().filter(Objects::nonNull).map(v -> (T) v).collect(Collectors.toList());
    }

    /**
     * 向hash中放入值，不修改过期时间
     *
     * @param key   键
     * @param item  项
     * @param value 值
     * @return 是否成功
     */
    public boolean hset(String key, String item, Object value) {
        return hset(key, item, value, 0);
    }

    /**
     * 向hash中放入值
     *
     * @param key   键
     * @param item  项
     * @param value 值
     * @param time  整个hash的过期时间（秒），小于等于0时不设置
     * @return 是否成功
     */
    public boolean hset(String key, String item, Object value, long time) {
        try {
            redisTemplate.opsForHash().put(key, item, value);
            if (time > 0) {
                redisTemplate.expire(key, time, TimeUnit.SECONDS);
            }
            return true;
        } catch (Exception e) {
            logger.error("redis设置缓存【" + key + "." + item + "】失败：", e);
            return false;
        }
    }

    /**
     * 向hash中放入多个值，不修改过期时间
     *
     * @param key 键
     * @param map 项与值
     * @return 是否成功
     */
    public boolean hmset(String key, Map<String, ?> map) {
        return hmset(key, map, 0);
    }

    /**
     * 向hash中放入多个值
     *
     * @param key  键
     * @param map  项与值
     * @param time 整个hash的过期时间（秒），小于等于0时不设置
     * @return 是否成功
     */
    public boolean hmset(String key, Map<String, ?> map, long time) {
        try {
            redisTemplate.opsForHash().putAll(key, map);
            if (time > 0) {
                redisTemplate.expire(key, time, TimeUnit.SECONDS);
            }
            return true;
        } catch (Exception e) {
            logger.error("redis设置缓存【" + key + "】失败：", e);
            return false;
        }
    }

    /**
     * 删除hash中的项，未指定项时删除整个hash
     *
     * @param key   键
     * @param items 项
     */
    public void hdel(String key, Object... items) {
        if (items == null || items.length == 0) {
            redisTemplate.delete(key);
            return;
        }
        redisTemplate.opsForHash().delete(key, items);
    }

    /**
     * hash中的项递增
     *
     * @param key  键
     * @param item 项
     * @param by   增量（可为负数）
     * @return 递增后的值
     */
    public double hincr(String key, String item, double by) {
        return redisTemplate.opsForHash().increment(key, item, by);
    }
}
