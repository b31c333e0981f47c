package com.dradanex.boot.task.retry;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * Retries tasks kept by a {@link RetryTaskProvider}. A task added is run when it is due: once it
 * has been tried {@link #retryTimes()} times it is deleted at the provider, else, if the provider
 * still lets it be sent, {@link #executeTask} runs it and the provider is told the outcome (a task
 * that throws counts as failed). Every {@link #scheduleDelay()} the provider's tasks are read again,
 * so tasks planned before a restart are run as well.
 *
 * @param <T> 任务类型
 */
public abstract class AbstractRetryService<T extends RetryTask> implements InitializingBean, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(AbstractRetryService.class);

    private static final int QUERY_SIZE = 100;

    private final RetryTaskProvider<T> taskProvider;
    private final TenantDataIsolateProvider tenantDataIsolateProvider;

    /**
     * Tasks planned in this process and not run yet, by task ID.
     */
    private final Set<String> planned = ConcurrentHashMap.newKeySet();

    private ScheduledExecutorService scheduler;

    protected AbstractRetryService(RetryTaskProvider<T> taskProvider, TenantDataIsolateProvider tenantDataIsolateProvider) {
        this.taskProvider = taskProvider;
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
    }

    /**
     * 是否启用重试
     */
    protected boolean supportRetry() {
        return true;
    }

    /**
     * 最大重试次数
     */
    protected abstract int retryTimes();

    /**
     * 各次重试的间隔，第N次重试取第N个，超出时取最后一个
     */
    protected abstract List<Duration> retryIntervals();

    /**
     * 执行任务，抛出异常视为失败
     *
     * @param task 任务
     */
    protected abstract void executeTask(T task);

    /**
     * 重新读取待重试任务的间隔
     */
    protected Duration scheduleDelay() {
        return Duration.ofMinutes(10L);
    }

    /**
     * 添加重试任务，到计划时间执行
     *
     * @param task 任务
     */
    public void addRetryTask(T task) {
        if (!supportRetry() || task == null || CharSequenceUtil.isBlank(task.getTaskId())) {
            return;
        }
        if (!planned.add(task.getTaskId())) {
            return;
        }
        long delay = task.getRetryTime() == null ? 0L
                : Math.max(0L, Duration.between(LocalDateTime.now(), task.getRetryTime()).toMillis());
        scheduler.schedule(() -> run(task), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 计算下次重试时间
     *
     * @param sendTime   上次发送时间
     * @param retryTimes 已重试次数
     * @return 下次重试时间
     */
    public LocalDateTime generateNextRetryTime(LocalDateTime sendTime, int retryTimes) {
        List<Duration> intervals = retryIntervals();
        Duration interval = intervals == null || intervals.isEmpty() ? scheduleDelay()
                : intervals.get(Math.min(Math.max(retryTimes, 0), intervals.size() - 1));
        return (sendTime == null ? LocalDateTime.now() : sendTime).plus(interval);
    }

    @Override
    public void afterPropertiesSet() {
        scheduler = Executors.newScheduledThreadPool(2, r -> {
            Thread thread = new Thread(r, "retry-" + getClass().getSimpleName());
            thread.setDaemon(true);
            return thread;
        });
        long delay = scheduleDelay().toMillis();
        scheduler.scheduleWithFixedDelay(this::planStored, delay, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public void destroy() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    private void planStored() {
        if (!supportRetry()) {
            return;
        }
        try {
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                String lastTaskId = null;
                List<T> tasks;
                do {
                    tasks = taskProvider.queryTask(lastTaskId, QUERY_SIZE);
                    for (T task : tasks) {
                        addRetryTask(task);
                    }
                    lastTaskId = tasks.isEmpty() ? null : tasks.get(tasks.size() - 1).getTaskId();
                } while (tasks.size() == QUERY_SIZE);
                return null;
            });
        } catch (Exception e) {
            log.error("查询待重试任务异常：", e);
        }
    }

    private void run(T task) {
        planned.remove(task.getTaskId());
        if (!supportRetry()) {
            return;
        }
        try {
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                send(task);
                return null;
            });
        } catch (Exception e) {
            log.error("重试任务{}异常：", task.getTaskId(), e);
        }
    }

    private void send(T task) {
        String taskId = task.getTaskId();
        int maxTimes = retryTimes();
        int tried = task.getRetryTimes() == null ? 0 : task.getRetryTimes();
        if (tried >= maxTimes) {
            taskProvider.deleteTask(taskId, "已达最大重试次数" + maxTimes);
            return;
        }
        if (!taskProvider.trySend(taskId, task.getVersion())) {
            log.info("任务{}已不需重试", taskId);
            return;
        }
        try {
            executeTask(task);
        } catch (Exception e) {
            log.error("重试任务{}失败：", taskId, e);
            taskProvider.updateRetryResult(taskId, false, CharSequenceUtil.blankToDefault(e.getMessage(), e.getClass().getName()));
            return;
        }
        taskProvider.updateRetryResult(taskId, true, null);
    }
}
