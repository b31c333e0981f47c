/*
 * Issues numbers for each (appCode, code) pair from in-memory segments reserved in
 * sys_platform_next_number for one fixed tenant, and mirrors each segment's position to a Redis
 * hash. nextId creates a sequence's buffer on first use, either resuming from the Redis snapshot
 * when it is ahead of last_committed, or reserving a range with an optimistic update of
 * current_value that is also written to sys_platform_next_number_log. When a segment is used up, a
 * Redisson lock guards reserving the following range as the buffer's next segment. A scheduled
 * task copies each active segment to Redis every 100 ms and writes the counter to last_committed
 * on its own slower cadence.
 */
package com.dradanex.cloudt.system.factory.seq;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.sql.DataSource;

import org.jdbi.v3.core.Jdbi;
import org.jdbi.v3.core.JdbiException;
import org.redisson.api.RLock;
import org.redisson.api.RMap;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericToStringSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.stereotype.Component;

@Component
public class SequenceGenerator {
    private final static Logger log = LoggerFactory.getLogger(SequenceGenerator.class);
    /**
     * This single thread runs the persist task and is stopped in destroy.
     */
    private final ScheduledExecutorService persistExecutor = Executors.newSingleThreadScheduledExecutor();
    private final RedissonClient redisson;
    private final Jdbi jdbi;

    /**
     * Keyed by "appCode##code". No shown code removes entries, so a buffer lives as long as the
     * bean.
     */
    private final ConcurrentMap<String, SegmentBuffer> bufferCache = new ConcurrentHashMap<>();

    /**
     * Time of the last database write per sequence, so each sequence's last_committed is written
     * at most once per interval.
     */
    private final ConcurrentMap<String, AtomicLong> lastDbPersist = new ConcurrentHashMap<>();
    /**
     * Spring always injects this field, so the placeholder default of 3000 ms applies when the
     * property is absent and the initializer value is overwritten.
     */
    @Value("${dortera.numbering.dbpersistinterval: 3000}")
    private long dbPersistInterval = 1000;

    private final RedisSerializer<String> keySerializer = RedisSerializer.string();
    private final GenericToStringSerializer<Long> valueSerializer = new GenericToStringSerializer<>(Long.class);
    @Value("${dortera.numbering.nnsegsize: 1000}")
    private long defaultSegSize;

    // 替换为配置或注入的实际租户值
    private static final long TENANT_ID = 618873640443843540L;

    /**
     * These are the column labels used to read the maps returned by getDbCurrent and
     * loadSegmentFromDB.
     */
    private static final String CURRENT_VALUE = "current_value";
    private static final String SEG_SIZE = "seg_size";

    public SequenceGenerator(RedisTemplate<String, Long> redisTemplate, RedissonClient redisson, DataSource dataSource) {
        this.redisson = redisson;
        this.jdbi = Jdbi.create(dataSource);
    }

    @PostConstruct
    private void init() {
        // Both the initial delay and the period are 100 ms. Under scheduleAtFixedRate, runs of
        // this task never overlap, so a slow Redis or database write pushes the next run back.
        persistExecutor.scheduleAtFixedRate(() -> {
            // 定期持久化到redis，并按间隔持久化到数据库
            bufferCache.forEach(this::persistToRedis);
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    @PreDestroy
    private void destroy() {
        persistExecutor.shutdown();
    }

    /**
     * Called from the computeIfAbsent mapping function in nextId, so it runs once when a sequence
     * key is first seen.
     */
    private Segment loadSegmentWithRecovery(String seqName) {
        // 优先尝试从Redis恢复数据
        Segment recovered = tryRecoverFromRedis(seqName);
        if (recovered != null) {
            return recovered;
        } else {
            return fetchNewSegmentFromDB(seqName);
        }
    }
    private Segment tryRecoverFromRedis(String seqName) {
        // 尝试从Redis恢复数据，并与数据库中已提交的值比对
        RMap<Object, Object> myMap = redisson.getMap("seq:" + seqName);

        // An empty or absent hash means nothing was persisted for this sequence, and null sends
        // the caller to the database.
        if (myMap.isEmpty()) {
            return null;
        }
        // persistToRedis stores every field as a string, so each one is parsed back into a long
        // here.
        long end = Long.parseLong(myMap.get("current_end").toString());
        long lastIssued = Long.parseLong(myMap.get("last_issued").toString());

        // The key splits at "##" into app code and code. A part that itself contains "##" would
        // shift these indexes.
        String[] codes = seqName.split("##");

        // mapToMap(Long.class) converts both columns to Long. first() throws IllegalStateException
        // when no row matches the app code, code and tenant.
        Map<String, Long> currentIssue = jdbi.withHandle(handle -> handle.createQuery("""
                        select
                          last_committed,
                          seg_size
                        from
                          sys_platform_next_number
                        where
                          app_code = :appCode
                          and code = :code
                          and tenant_id = :tenantId
                        """)
                        .bind("appCode", codes[0])
                        .bind("code", codes[1])
                        .bind("tenantId", TENANT_ID)
                        .mapToMap(Long.class)
                        .first());
        // dbMax is the counter value that persistToRedis last wrote to last_committed.
        Long dbMax = currentIssue.getOrDefault("last_committed", 0L);
        Long segSize = currentIssue.getOrDefault("seg_size", 0L);
        segSize = segSize == 0 ? defaultSegSize : segSize;
        // Redis is not ahead of the committed value, so reserve a new segment from current_value in
        // the database.
        if (lastIssued <= dbMax) {
            return fetchNewSegmentFromDB(seqName);
        }
        // The segment resumes one above the stored counter and runs to the cached end. For
        // example, last_issued 1500, current_end 2000 and last_committed 1400 give Segment(1501,
        // 2000).
        return new Segment(lastIssued + 1, end);
    }

    /**
     * Reserves with optimistic concurrency by reading current_value, then updating only if it is
     * unchanged; an update that hits zero rows loops back and re-reads. Example: current_value
     * 2000 and seg_size 1000 set the row to 3000, log batch 2001 to 3000, and return Segment(2001,
     * 3000).
     */
    private Segment fetchNewSegmentFromDB(String seqName) {
        while (true) {
            Map<String, Object> currentDbMap = getDbCurrent(seqName);
            // These casts assume the driver maps both columns to Long; an Integer value would
            // throw ClassCastException.
            long current = (long) currentDbMap.get(CURRENT_VALUE);
            long step = (long) currentDbMap.get(SEG_SIZE);
            long newMax = current + step;

            boolean updated = updateDbCurrent(seqName, current, newMax);
            if (updated) {
                String[] codes = seqName.split("##");
                // The log insert uses its own handle after the update has succeeded, so the two
                // statements are not in one transaction.
                jdbi.useHandle(handle -> handle.createUpdate("""
                                INSERT INTO
                                  `sys_platform_next_number_log` (
                                    `app_code`,
                                    `code`,
                                    `batch_start`,
                                    `batch_end`
                                  )
                                VALUES
                                  (
                                   :appCode,
                                   :code,
                                   :batchStart,
                                   :batchEnd
                                  )
                                """)
                        .bind("appCode", codes[0])
                        .bind("code", codes[1])
                        .bind("batchStart", current + 1)
                        .bind("batchEnd", newMax)
                        .execute());
                return new Segment(current + 1, newMax);
            }
            // else 重试
        }
    }


    /**
     * Synchronized on the generator, so calls for every sequence share one monitor. A new key's
     * Redis or database load also runs while the monitor is held.
     */
    public synchronized long nextId(String appCode, String code) {
        String seqName = appCode + "##" + code;
        SegmentBuffer buffer = bufferCache.computeIfAbsent(seqName,
                k -> new SegmentBuffer(loadSegmentWithRecovery(seqName)));

        while (true) {
            long value = buffer.nextValue();
            // nextValue has already tried moving to a queued next segment, so -1 means both are
            // empty.
            if (value != -1) return value;

            // After a renewal, tryFastSwitch moves to the new next segment and returns its first
            // value. If the lock is held elsewhere, the loop retries at once without waiting.
            if (tryRenewSegment(seqName, buffer)) {
                // 尝试快速切换
                return buffer.tryFastSwitch();
            }

        }
    }

    private boolean tryRenewSegment(String seqName, SegmentBuffer buffer) {
        // The lock name is the bare sequence key, which is distinct from the "seq:"-prefixed hash
        // key. tryLock with no arguments returns at once instead of waiting.
        RLock lock = redisson.getLock(seqName);
        if (lock.tryLock()) {
            try {
                String[] codes = seqName.split("##");
                // This reservation uses loadSegmentFromDB, which writes no row to
                // sys_platform_next_number_log.
                Segment newSegment = loadSegmentFromDB(codes[0], codes[1]);
                buffer.updateNextSegment(newSegment);
                return true;
            } finally {
                lock.unlock();
            }
        }
        return false;
    }

    // 查询DB当前值方法
    private Map<String, Object> getDbCurrent(String seqName) {
        String[] codes = seqName.split("##");
        // mapToMap without a type keeps the driver's column types, which fetchNewSegmentFromDB
        // then casts. first() throws when no row exists.
        return jdbi.withHandle(handle -> handle.createQuery("""
                select
                  current_value,
                  seg_size
                from
                  sys_platform_next_number
                where
                  app_code = :appCode
                  and code = :code
                  and tenant_id = :tenantId
                """)
                .bind("appCode", codes[0])
                .bind("code", codes[1])
                .bind("tenantId", TENANT_ID)
                .mapToMap()
                .first());
    }

    // 更新DB当前值方法，在update中按current_value做乐观锁判断
    private boolean updateDbCurrent(String seqName, long current, long newMax) {
        String[] codes = seqName.split("##");
        // True only when at least one row matched. If current_value no longer equals the value
        // read, zero rows change.
        return jdbi.withHandle(handle ->handle.createUpdate("""
                     update
                         sys_platform_next_number spnn
                    set
                        spnn.current_value =:newMax
                    where
                        app_code =:appCode
                        and code =:code
                        and tenant_id =:tenantId
                        and current_value =:current
                    """)
                .bind("newMax", newMax)
                .bind("current", current)
                .bind("appCode", codes[0])
                .bind("code", codes[1])
                .bind("tenantId", TENANT_ID)
                .execute()) > 0;
    }

    private Segment loadSegmentFromDB(String appCode, String code) {
        // The select and the increment run in one transaction, and the returned map holds the
        // values read before the increment. Example: current_value 3000 and seg_size 1000 set the
        // row to 4000 and yield Segment(3001, 4000).
        Map<String, Long> seqData = jdbi.inTransaction(trans -> {
            Map<String, Long> data = trans.createQuery("""
                    select
                    	current_value,
                    	seg_size
                    from
                    	sys_platform_next_number
                    where
                    	app_code =:appCode
                    	and code =:code
                    	and tenant_id =:tenantId
                    """)
                    .bind("appCode", appCode)
                    .bind("code", code)
                    .bind("tenantId", TENANT_ID)
                    .mapToMap(Long.class)
                    .first();
            trans.createUpdate("""
                    update
                    	sys_platform_next_number
                    set
                    	current_value = current_value +:seqSize
                    where
                    	app_code =:appCode
                    	and code =:code
                    	and tenant_id =:tenantId
                    """)
                    .bind("seqSize", data.get("seg_size"))
                    .bind("appCode", appCode)
                    .bind("code", code)
                    .bind("tenantId", TENANT_ID)
                    .execute();
            return data;
        });
        // Unboxing requires both columns to be non-null, or a NullPointerException is thrown.
        long currentMax = seqData.get(CURRENT_VALUE);
        long segSize = seqData.get(SEG_SIZE);

        return new Segment(currentMax + 1, currentMax + segSize);
    }

    private void persistToRedis(String seqName, SegmentBuffer buffer) {
        Segment active = buffer.getActiveSegment();
        if (active == null) {
            log.warn("No active segment for {}", seqName);
            return;
        }

        RMap<Object, Object> seqMap = redisson.getMap("seq:" + seqName);
        seqMap.fastPut("current_start", String.valueOf(active.start));
        seqMap.fastPut("current_end", String.valueOf(active.end));
        // last_issued stores the AtomicLong counter, which is the value the next call would hand
        // out. Once the segment is exhausted, it can be above end.
        seqMap.fastPut("last_issued", String.valueOf(active.current.get()));
        seqMap.fastPut("watermark", String.valueOf(active.watermark));

        long currentTime = System.currentTimeMillis();
        AtomicLong lastDbPersist = this.lastDbPersist.computeIfAbsent(seqName, k -> new AtomicLong(0));
        long lastPersist = lastDbPersist.get();

        // Example with a 3000 ms interval: a write at t=10000 makes t=13001 the first eligible
        // tick. compareAndSet lets only the caller that saw that timestamp perform the write.
        if (currentTime - lastPersist > dbPersistInterval
                && lastDbPersist.compareAndSet(lastPersist, currentTime)) {
            try {
                String[] codes = seqName.split("##");
                jdbi.useHandle(handle -> handle.createUpdate("""
                                update
                                  sys_platform_next_number
                                set
                                  last_committed = :lastCommitted
                                where
                                  app_code = :appCode
                                  and code = :code
                                  and tenant_id= :tenantId
                                """)
                        .bind("lastCommitted", active.current.get())
                        .bind("appCode", codes[0])
                        .bind("code", codes[1])
                        .bind("tenantId", TENANT_ID)
                        .execute());
            } catch (DataAccessException | JdbiException e) {
                log.error("DB persist failed", e);
                // Restoring the old timestamp makes the next 100 ms tick retry the write instead
                // of waiting a full interval.
                lastDbPersist.set(lastPersist); // 回滚时间戳
            }
        }
    }

    // 在SegmentBuffer内存缓冲区中调度当前号段
    private static class SegmentBuffer {
        /**
         * current is volatile so nextValue can read it without a lock. next is only read or
         * written while holding switchLock.
         */
        private volatile Segment current;
        private Segment next;
        private final Object switchLock = new Object();

        public SegmentBuffer(Segment initial) {
            this.current = initial;
        }

        public Segment getActiveSegment() {
            return current;
        }

        public long nextValue() {
            Segment active = this.getActiveSegment();
            long value = active.next();
            if (value != -1) return value;

            // 尝试快速切换
            return tryFastSwitch();
        }

        /**
         * The active segment is checked again under switchLock because another thread may have
         * switched since the failed lock-free attempt. Only the thread that finds a queued next
         * segment promotes it.
         */
        private long tryFastSwitch() {
            synchronized (switchLock) {
                Segment active = this.getActiveSegment();
                long value = active.next();
                if (value != -1) return value;

                if (next != null) {
                    current = next;
                    next = null;
                    return current.next();
                }
                return -1;
            }
        }

        /**
         * A queued segment is replaced only by one that starts higher, so a later reservation is
         * never overwritten by an earlier one.
         */
        public synchronized void updateNextSegment(Segment newSegment) {
            // 保证队列顺序 valid
            synchronized (switchLock) {
                if (next == null || newSegment.start > next.start) {
                    next = newSegment;
                }
            }
        }

        public synchronized void forcesSwitch() {
            synchronized (switchLock) {
                if (next != null) {
                    current = next;
                    next = null;
                }
            }
        }


        public long remainingCapacity() {
            Segment active = this.getActiveSegment();
            return active.end - active.current.get() + 1;
        }
    }

    /**
     * Holds an inclusive range from start to end. The current counter is shared by every caller of
     * next.
     */
    private static class Segment {
        final long start;
        final long end;
        final AtomicLong current;
        volatile long watermark; // 最小水位标记 T_min

        public Segment(long start, long end) {
            this.start = start;
            this.end = end;
            this.current = new AtomicLong(start);
            this.watermark = start; // 初始为起始值
        }

        /**
         * getAndIncrement gives each value to exactly one caller even under concurrency. Past end
         * it returns -1, but the counter keeps growing.
         */
        public long next() {
            long tmpCurrent = current.getAndIncrement();
            if (tmpCurrent > end) return -1;

            // 更新水位标记（每消耗100个或接近末尾时更新）
            if (tmpCurrent % 100 == 0 || (end - tmpCurrent) < (end - start) * 0.1) {
                // Example with start 1001 and end 2000: the threshold is 99.9, so the watermark
                // moves at 1100, 1200 and so on, and at every value from 1901 to 2000.
                watermark = tmpCurrent;
            }
            return tmpCurrent;
        }
    }
}
