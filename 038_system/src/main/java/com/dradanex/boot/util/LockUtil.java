/*
 * Runs a piece of code while holding a Redisson lock whose name is the caller's key with
 * cloudt:lock: in front. The four-argument executeByLock does the real work: it waits up to the
 * given time, throws BusinessException with the failure message on timeout or interrupt, runs the
 * supplier and releases the lock in finally. The shorter overloads fill in a one-minute wait and a
 * default message. executeByLockUntilTransactionEnds wraps the same call and, inside a
 * transaction, keeps a second hold that is dropped only when the transaction completes.
 */
package com.dradanex.boot.util;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 分布式锁工具（Redisson）
 */
public class LockUtil {

    /**
     * Namespaces lock names, so key "order" becomes cloudt:lock:order; both lock paths must build
     * the name the same way to reach the same lock.
     */
    private static final String LOCK_KEY_PREFIX = "cloudt:lock:";

    /**
     * 默认的获取锁等待时间
     */
    private static final Duration DEFAULT_WAIT_TIME = Duration.ofMinutes(1);

    private static final String DEFAULT_FAIL_MSG = "获取锁超时，请稍后再试";

    private LockUtil() {
    }

    public static <T> T executeByLock(String lockKey, Supplier<T> supplier) {
        return executeByLock(lockKey, supplier, DEFAULT_WAIT_TIME, DEFAULT_FAIL_MSG);
    }

    public static <T> T executeByLock(String lockKey, Supplier<T> supplier, Duration waitTime) {
        return executeByLock(lockKey, supplier, waitTime, DEFAULT_FAIL_MSG);
    }

    /**
     * 获取锁后执行；在事务中执行时，锁到事务结束（提交或回滚）才释放，之后获得锁的调用能查到本次提交的数据
     *
     * @param lockKey  锁名称
     * @param supplier 执行方法
     * @param <T>      返回值类型
     * @return 执行结果
     */
    public static <T> T executeByLockUntilTransactionEnds(String lockKey, Supplier<T> supplier) {
        return executeByLock(lockKey, () -> {
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                // Taken once more by this thread (the lock is reentrant), and released when the
                // transaction ends, after executeByLock has released its own hold.
                RLock lock = SpringContextHolder.getBean(RedissonClient.class).getLock(LOCK_KEY_PREFIX + lockKey);
                // This thread already holds the lock from executeByLock, so this returns at once
                // and raises the hold count from 1 to 2.
                lock.lock();
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                    @Override
                    public void afterCompletion(int status) {
                        // Runs after commit or after rollback and brings the hold count back to 0,
                        // so the next caller gets the lock only once the data is final.
                        lock.unlock();
                    }
                });
            }
            return supplier.get();
        });
    }

    /**
     * 获取锁后执行，执行完毕释放锁
     *
     * @param lockKey  锁名称
     * @param supplier 执行方法
     * @param waitTime 获取锁的最长等待时间
     * @param failMsg  未获取到锁时的提示
     * @param <T>      返回值类型
     * @return 执行结果
     */
    public static <T> T executeByLock(String lockKey, Supplier<T> supplier, Duration waitTime, String failMsg) {
        RLock lock = SpringContextHolder.getBean(RedissonClient.class).getLock(LOCK_KEY_PREFIX + lockKey);
        boolean locked;
        try {
            // No lease time is given, so Redisson's watchdog keeps the lock alive while it is held
            // and a long supplier does not lose it.
            locked = lock.tryLock(waitTime.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the exception cleared, so callers further up can
            // still see it.
            Thread.currentThread().interrupt();
            throw new BusinessException(failMsg, e);
        }
        if (!locked) {
            throw new BusinessException(failMsg);
        }
        try {
            return supplier.get();
        } finally {
            // If this thread no longer holds the lock when the supplier ends, unlock would throw;
            // the check skips the unlock in that case.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }
}
