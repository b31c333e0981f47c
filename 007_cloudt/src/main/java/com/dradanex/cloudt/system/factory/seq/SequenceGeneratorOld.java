/*
 * Hands out numbers per (appCode, code) pair from segments reserved in sys_platform_next_number
 * through JdbcTemplate. Each buffer starts with an empty segment, so the first call triggers a
 * reservation. On exhaustion, a Redis SETNX key with a 30 s expiry guards reading current_value
 * and seg_size, advancing the row, caching the range in a Redis hash and queuing it as next.
 * nextId then switches segments and loops. While another holder owns the lock, the loop retries
 * without waiting.
 */
package com.dradanex.cloudt.system.factory.seq;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class SequenceGeneratorOld {

    private final RedisTemplate<String, Long> redisTemplate;
    private final JdbcTemplate jdbcTemplate;

    private final ConcurrentMap<String, SegmentBuffer> bufferCache = new ConcurrentHashMap<>();
    @Value("${dortera.numbering.nnsegsize: 1000}")
    private int defaultSegSize;

    public SequenceGeneratorOld(RedisTemplate<String, Long> redisTemplate, JdbcTemplate jdbcTemplate) {
        this.redisTemplate = redisTemplate;
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Synchronized on the bean, so calls for all sequences are serialized.
     */
    public synchronized long nextId(String appCode, String code) {
        // 基于应用编码和单据类型
        String seqCode = appCode + "_" + code;
        SegmentBuffer buffer = bufferCache.computeIfAbsent(seqCode,
                k -> new SegmentBuffer(new Segment(1, 0)));

        while (true) {
            long value = buffer.nextValue();
            if (value != -1) return value;

            if (tryRenewSegment(appCode, code, buffer)) {
                buffer.switchSegment();
            }
        }
    }

    private boolean tryRenewSegment(String appCode, String code, SegmentBuffer buffer) {
        // 锁键需与缓存键区分，否则缓存存在时永远无法加锁
        String lockKey = "nn_lock" + appCode + "_" + code;
        // setIfAbsent with a Duration is a single atomic SET NX with expiry. The 30 s TTL frees
        // the lock if the holder dies before the finally block runs.
        Boolean locked = redisTemplate.opsForValue().setIfAbsent(
                lockKey, 1L, Duration.ofSeconds(30));

        if (Boolean.TRUE.equals(locked)) {
            try {
                Segment newSegment = loadSegmentFromDB(appCode, code);
                buffer.updateNextSegment(newSegment);
                return true;
            } finally {
                // The delete runs in finally, so the lock is released even when the database work
                // throws.
                redisTemplate.delete(lockKey);
            }
        }
        return false;
    }

    private Segment loadSegmentFromDB(String appCode, String code) {
        // 1. 数据库更新号段
        Long currentMax = jdbcTemplate.queryForObject(
                "select current_value from sys_platform_next_number where app_code=? and code=? and tenant_id=618873640443843540",
                Long.class, appCode, code);

        // queryForObject throws EmptyResultDataAccessException when no row matches. A NULL
        // seg_size fails when it is unboxed to int.
        int segSize = jdbcTemplate.queryForObject(
                "select seg_size from sys_platform_next_number where app_code=? and code=? and tenant_id=618873640443843540",
                Integer.class, appCode, code);

        jdbcTemplate.update(
                "update sys_platform_next_number set current_value=current_value+? where app_code=? and code=? and tenant_id=?",
                segSize, appCode, code, 618873640443843540L);

        // 2. Redis 缓存完整区间
        String cacheKey = "nn_cache" + appCode + "_" + code;
        redisTemplate.opsForHash().put(cacheKey, "current", currentMax);
        redisTemplate.opsForHash().put(cacheKey, "max", currentMax + segSize);

        return new Segment(currentMax + 1, currentMax + segSize);
    }

    private static class SegmentBuffer {
        private Segment current;
        private Segment next;

        public SegmentBuffer(Segment initial) {
            this.current = initial;
        }

        public synchronized long nextValue() {
            return current.next();
        }

        public synchronized void updateNextSegment(Segment newSegment) {
            next = newSegment;
        }

        /**
         * With no queued segment this does nothing, and nextId's loop tries again.
         */
        public synchronized void switchSegment() {
            if (next != null) {
                current = next;
                next = null;
            }
        }
    }

    private static class Segment {
        private final AtomicLong value;
        private final long max;

        public Segment(long start, long max) {
            this.value = new AtomicLong(start);
            this.max = max;
        }

        /**
         * max is inclusive: Segment(5001, 6000) returns 5001 through 6000 and then -1 on every
         * later call.
         */
        public long next() {
            long current = value.getAndIncrement();
            return current <= max ? current : -1;
        }
    }
}
