/*
 * Generates 64-bit IDs under a per-instance lock: each call reads the clock, tolerates a small
 * backward jump, advances or restarts the per-millisecond sequence and packs time, data center,
 * worker and sequence into one long. The two IDs are fixed at construction, while sequence and
 * lastTimestamp carry state between calls, so uniqueness relies on the synchronized nextId
 * serialising all callers of one instance.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.micro;

import cn.hutool.core.date.SystemClock;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 雪花ID生成器
 * <p>64位：1位符号位 + 41位毫秒时间差 + 5位dataCenterId + 5位workerId + 12位序列号</p>
 */
public class Snowflake {

    /**
     * 起始时间：2020-01-01 00:00:00 UTC
     */
    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;
    private static final long DATA_CENTER_ID_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;

    /**
     * ~(-1L << 5) sets the low five bits, giving 31 for both ID limits; the same form gives 4095
     * for the 12-bit sequence mask.
     */
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);
    private static final long MAX_DATA_CENTER_ID = ~(-1L << DATA_CENTER_ID_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * The worker lands at bit 12, the data center at bit 17 and the time at bit 22.
     */
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATA_CENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATA_CENTER_ID_BITS;

    /**
     * 随机起始序列号的上限（不含）
     */
    private static final long RANDOM_SEQUENCE_LIMIT = 100L;

    private final long dataCenterId;
    private final long workerId;
    private final boolean useSystemClock;
    private final long timeOffset;
    private final boolean randomSequence;

    private long sequence = 0L;
    private long lastTimestamp = -1L;

    /**
     * @param dataCenterId   数据中心ID，0~31
     * @param workerId       工作机器ID，0~31
     * @param useSystemClock 是否使用缓存的系统时钟（高并发下更快）
     * @param timeOffset     允许的时钟回拨毫秒数，回拨不超过该值时沿用上次的时间
     * @param randomSequence 每毫秒的起始序列号是否随机，避免低并发时ID尾数集中
     */
    public Snowflake(long dataCenterId, long workerId, boolean useSystemClock, long timeOffset, boolean randomSequence) {
        // Both IDs must fit in five bits, so values outside 0 to 31 fail here instead of spilling
        // into neighbouring fields.
        if (dataCenterId < 0 || dataCenterId > MAX_DATA_CENTER_ID) {
            throw new IllegalArgumentException("dataCenterId取值范围为0~" + MAX_DATA_CENTER_ID);
        }
        if (workerId < 0 || workerId > MAX_WORKER_ID) {
            throw new IllegalArgumentException("workerId取值范围为0~" + MAX_WORKER_ID);
        }
        this.dataCenterId = dataCenterId;
        this.workerId = workerId;
        this.useSystemClock = useSystemClock;
        this.timeOffset = timeOffset;
        this.randomSequence = randomSequence;
    }

    /**
     * @return 最大数据中心ID
     */
    public static long getMaxDataCenterId() {
        return MAX_DATA_CENTER_ID;
    }

    /**
     * @return 最大工作机器ID
     */
    public static long getMaxWorkerId() {
        return MAX_WORKER_ID;
    }

    /**
     * 生成下一个ID
     *
     * @return ID
     */
    public synchronized long nextId() {
        long timestamp = now();
        if (timestamp < lastTimestamp) {
            // A backward jump larger than timeOffset throws; a smaller one reuses lastTimestamp,
            // so the equal-time branch below continues the old sequence. With timeOffset 0 any
            // backward jump throws.
            if (lastTimestamp - timestamp > timeOffset) {
                throw new IllegalStateException("时钟回拨，拒绝生成ID：" + (lastTimestamp - timestamp) + "ms");
            }
            // 小幅回拨，沿用上次的时间
            timestamp = lastTimestamp;
        }

        if (timestamp == lastTimestamp) {
            // At 4095 the millisecond is full, so the call spins to the next millisecond; random
            // starts of 0 to 99 leave fewer than 4096 IDs per millisecond.
            if (sequence >= SEQUENCE_MASK) {
                // 本毫秒序列号用尽，等待下一毫秒
                timestamp = waitNextMillis(lastTimestamp);
                sequence = startSequence();
            } else {
                sequence++;
            }
        } else {
            sequence = startSequence();
        }
        lastTimestamp = timestamp;

        // Example: a time difference of 1000 ms, data center 1, worker 2 and sequence 3 give
        // 4194304000 + 131072 + 8192 + 3 = 4194443267.
        return ((timestamp - EPOCH) << TIMESTAMP_SHIFT)
                | (dataCenterId << DATA_CENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }

    private long startSequence() {
        return randomSequence ? ThreadLocalRandom.current().nextLong(RANDOM_SEQUENCE_LIMIT) : 0L;
    }

    private long waitNextMillis(long last) {
        long timestamp = now();
        // Busy-waits without sleeping until the clock passes the given millisecond.
        while (timestamp <= last) {
            timestamp = now();
        }
        return timestamp;
    }

    private long now() {
        return useSystemClock ? SystemClock.now() : System.currentTimeMillis();
    }
}
