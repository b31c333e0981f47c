/*
 * One thread pool as reported by the thread-pools endpoint, named by its bean name and read from
 * its ThreadPoolExecutor.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 服务实例中一个线程池的信息
 */
@Data
public class ServiceInstanceThreadPoolInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String threadPoolName;
    private Integer coreSize;
    private Integer maxSize;
    private Integer currentSize;
    /**
     * Approximate count of threads running tasks at the moment of reading.
     */
    private Integer activeCount;
    private Integer largestPoolSize;
    private Long taskCount;
    private Long completedTaskCount;
    /**
     * Fully qualified class name of the work queue.
     */
    private String queueType;
    private Integer queueSize;
    private Integer queueRemainingCapacity;
    /**
     * Queue size plus remaining capacity, e.g. 30 queued and 70 free give 100.
     */
    private Integer queueCapacity;
    private String rejectHandlerType;
    private Boolean allowCoreThreadTimeOut;
    /**
     * In whole seconds, truncated.
     */
    private Long keepAliveTime;
    private List<ThreadInfo> threadInfoList;

    /**
     * 线程池中的线程
     */
    @Data
    public static class ThreadInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String threadName;
        private Long threadId;
        private LocalDateTime startTime;
        private List<String> stackStraceList;
    }
}
