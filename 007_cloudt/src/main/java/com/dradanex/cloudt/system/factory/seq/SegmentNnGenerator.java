/*
 * Hands out increasing long numbers for one business tag, drawn from ranges that the
 * NnSegmentRepository reserves. Callers of nextNumber take ids without locking from the current
 * buffer's AtomicLong. When that buffer runs out, one thread wins loadLock and swaps in the
 * preloaded next buffer, or fetches a range synchronously if none is ready. It then queues a
 * background preload on a single-thread executor, while threads that lost the lock sleep 10 ms and
 * retry. The constructor blocks on the first repository call.
 */
package com.dradanex.cloudt.system.factory.seq;

import com.dradanex.boot.exception.BusinessException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 基于号段模式的NN号码生成器
 *
 */
public class SegmentNnGenerator {
    private final String bizTag;
    private final int step;
    private final NnSegmentRepository repository;

    private volatile SegmentBuffer currentBuffer;
    private volatile SegmentBuffer nextBuffer;

    /**
     * A single thread runs the preload tasks queued by successive switches one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Lock loadLock = new ReentrantLock();

    public SegmentNnGenerator(String bizTag, int step, NnSegmentRepository repository) {
        this.bizTag = bizTag;
        this.step = step;
        this.repository = repository;
        this.currentBuffer = loadNewSegment();
    }

    /**
     * 获取下一个号码
     * 线程安全实现，自动处理号段切换
     *
     * @return 唯一序列号
     * @throws BusinessException 当获取中断时抛出
     */
    public long nextNumber() {
        long id;
        while (true) {
            SegmentBuffer buffer = currentBuffer;
            id = buffer.nextId();

            if (id != -1L) {
                break;
            }

            // When switchBuffer returns true, the loop re-reads currentBuffer at once. False means
            // another thread holds loadLock or has already switched, so this thread waits 10 ms
            // before retrying.
            if (!switchBuffer(buffer)) {
                try { Thread.sleep(10); } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new BusinessException("NextNumber生成被中断", e);
                }
            }
        }
        return id;
    }

    private boolean switchBuffer(SegmentBuffer oldBuffer) {
        if (loadLock.tryLock()) {
            try {
                // If another thread has already replaced the exhausted buffer, nothing is reloaded
                // and false is returned, so the caller sleeps and then picks up the new buffer.
                if (currentBuffer == oldBuffer) {
                    if (nextBuffer != null && nextBuffer.isReady()) {
                        currentBuffer = nextBuffer;
                        nextBuffer = null;
                    } else {
                        currentBuffer = loadNewSegment();
                    }

                    // The preload task also takes loadLock, so it cannot start until this thread
                    // releases the lock in the finally block.
                    preloadNextSegment();
                    return true;
                }
            } finally {
                loadLock.unlock();
            }
        }
        return false;
    }

    private SegmentBuffer loadNewSegment() {
        long[] segment = repository.getNextSegment(bizTag, step);
        return new SegmentBuffer(segment[0], segment[1]);
    }

    private void preloadNextSegment() {
        executor.execute(() -> {
            loadLock.lock();
            try {
                // The null check keeps a preloaded buffer that has not been used yet from being
                // replaced by a newer range.
                if (nextBuffer == null) {
                    nextBuffer = loadNewSegment();
                    nextBuffer.setReady(true);
                }
            } finally {
                loadLock.unlock();
            }
        });
    }

    private static class SegmentBuffer {
        private final AtomicLong currentId;
        private final long endId;
        private volatile boolean ready = false;

        SegmentBuffer(long startId, long endId) {
            this.currentId = new AtomicLong(startId);
            this.endId = endId;
        }

        long nextId() {
            long id = currentId.getAndIncrement();
            // The end is exclusive: with start 1 and end 1001, calls return 1 through 1000 and
            // then -1. The counter keeps climbing past endId.
            return id < endId ? id : -1L;
        }

        boolean isReady() {
            return ready;
        }

        void setReady(boolean ready) {
            this.ready = ready;
        }
    }
}
