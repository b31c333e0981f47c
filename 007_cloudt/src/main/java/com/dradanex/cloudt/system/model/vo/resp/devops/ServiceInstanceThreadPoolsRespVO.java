/*
 * Describes one thread pool for a response: its core and maximum sizes, current and peak size,
 * active thread count, task totals, the queue's type, fill and capacities, the rejection handler
 * type, core-timeout and keep-alive settings, and a list of ThreadInfo entries. All fields are
 * boxed and filled one by one through setters, so any figure the caller leaves out stays null
 * rather than 0. Nothing here checks how the fields relate, for example whether the current size
 * lies between the core and maximum sizes; the code that fills the object decides all values. The
 * nested ThreadInfo holds the name, id, start time and stack lines of one thread.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @desc 线程池信息
 */
@ApiModel(description = "服务实例信息")
public class ServiceInstanceThreadPoolsRespVO implements Serializable {
    /**
     * The JVM checks this value per class, so sharing the number with ServiceInstanceInfoRespVO
     * causes no clash. Changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -7745861876378055716L;
    
    /**
     * 线程池名称
     */
    @ApiModelProperty("线程池名称")
    private String threadPoolName;
    
    /**
     * 核心线程数量
     */
    @ApiModelProperty("核心线程数量")
    private Integer coreSize;
    
    /**
     * 最大数量
     */
    @ApiModelProperty("最大数量")
    private Integer maxSize;
    
    /**
     * 当前线程池大小
     */
    @ApiModelProperty("当前线程池大小")
    private Integer currentSize;
    
    /**
     * 当前激活的线程数
     */
    @ApiModelProperty("当前激活的线程数")
    private Integer activeCount;
    
    /**
     * 线程池曾达到的最大数量
     */
    @ApiModelProperty("线程池曾达到的最大数量")
    private Integer largestPoolSize;
    
    /**
     * 已计划执行的任务数量
     */
    @ApiModelProperty("已计划执行的任务数量")
    private Long taskCount;
    
    /**
     * 完成的任务数量
     */
    @ApiModelProperty("完成的任务数量")
    private Long completedTaskCount;
    
    /**
     * 队列类型
     */
    @ApiModelProperty("队列类型")
    private String queueType;
    
    /**
     * 队列大小
     */
    @ApiModelProperty("队列大小")
    private Integer queueSize;
    
    /**
     * 队列剩余容量
     */
    @ApiModelProperty("队列剩余容量")
    private Integer queueRemainingCapacity;
    
    /**
     * 队列当前容量
     */
    @ApiModelProperty("队列当前容量")
    private Integer queueCapacity;
    
    /**
     * 拒绝方式类型
     */
    @ApiModelProperty("拒绝方式类型")
    private String rejectHandlerType;
    
    /**
     * 允许核心线程超时
     */
    @ApiModelProperty("允许核心线程超时")
    private Boolean allowCoreThreadTimeOut;
    
    /**
     * 保留存活时间，单位：毫秒
     */
    @ApiModelProperty("保留存活时间，单位：毫秒")
    private Long keepAliveTime;
    
    /**
     * 线程信息
     */
    @ApiModelProperty("线程信息")
    private List<ThreadInfo> threadInfoList;


    public String getThreadPoolName() {
        return threadPoolName;
    }

    public Integer getCoreSize() {
        return coreSize;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    public Integer getCurrentSize() {
        return currentSize;
    }

    public Integer getActiveCount() {
        return activeCount;
    }

    public Integer getLargestPoolSize() {
        return largestPoolSize;
    }

    public Long getTaskCount() {
        return taskCount;
    }

    public Long getCompletedTaskCount() {
        return completedTaskCount;
    }

    /**
     * The queue type is held as text rather than the queue object, so the response carries no live
     * pool parts.
     */
    public String getQueueType() {
        return queueType;
    }

    public Integer getQueueSize() {
        return queueSize;
    }

    public Integer getQueueRemainingCapacity() {
        return queueRemainingCapacity;
    }

    public Integer getQueueCapacity() {
        return queueCapacity;
    }

    /**
     * The handler type is likewise held as text, not as the handler instance.
     */
    public String getRejectHandlerType() {
        return rejectHandlerType;
    }

    /**
     * This getter uses the get prefix because the field is a boxed Boolean. Bean introspection
     * only accepts the is prefix for a primitive boolean, so this form still exposes the property
     * allowCoreThreadTimeOut.
     */
    public Boolean getAllowCoreThreadTimeOut() {
        return allowCoreThreadTimeOut;
    }

    public Long getKeepAliveTime() {
        return keepAliveTime;
    }

    /**
     * The list is returned as stored, so a caller that edits it changes this object. It is null
     * when never set.
     */
    public List<ThreadInfo> getThreadInfoList() {
        return threadInfoList;
    }

    public void setThreadPoolName(final String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }

    public void setCoreSize(final Integer coreSize) {
        this.coreSize = coreSize;
    }

    public void setMaxSize(final Integer maxSize) {
        this.maxSize = maxSize;
    }

    public void setCurrentSize(final Integer currentSize) {
        this.currentSize = currentSize;
    }

    public void setActiveCount(final Integer activeCount) {
        this.activeCount = activeCount;
    }

    public void setLargestPoolSize(final Integer largestPoolSize) {
        this.largestPoolSize = largestPoolSize;
    }

    public void setTaskCount(final Long taskCount) {
        this.taskCount = taskCount;
    }

    public void setCompletedTaskCount(final Long completedTaskCount) {
        this.completedTaskCount = completedTaskCount;
    }

    public void setQueueType(final String queueType) {
        this.queueType = queueType;
    }

    public void setQueueSize(final Integer queueSize) {
        this.queueSize = queueSize;
    }

    public void setQueueRemainingCapacity(final Integer queueRemainingCapacity) {
        this.queueRemainingCapacity = queueRemainingCapacity;
    }

    public void setQueueCapacity(final Integer queueCapacity) {
        this.queueCapacity = queueCapacity;
    }

    public void setRejectHandlerType(final String rejectHandlerType) {
        this.rejectHandlerType = rejectHandlerType;
    }

    public void setAllowCoreThreadTimeOut(final Boolean allowCoreThreadTimeOut) {
        this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
    }

    public void setKeepAliveTime(final Long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }

    public void setThreadInfoList(final List<ThreadInfo> threadInfoList) {
        this.threadInfoList = threadInfoList;
    }

    /**
     * 线程信息
     */
    @ApiModel(value = "ServiceInstanceThreadsRespVO_ThreadInfo", description = "栈信息")
    public static class ThreadInfo implements Serializable {
        /**
         * As with the outer class, the JVM compares this value per class, so reusing the number in
         * other classes is harmless.
         */
        private static final long serialVersionUID = -8813008047068630547L;
        @ApiModelProperty(value = "线程名称")
        private String threadName;
        @ApiModelProperty(value = "线程ID")
        private Long threadId;
        /**
         * Unlike RuntimeInfo.startTime, which holds epoch milliseconds, this is a zone-less local
         * date-time. The instant cannot be recovered without knowing the zone the filler used.
         */
        @ApiModelProperty(value = "启动时间")
        private LocalDateTime startTime;
        /**
         * Each element is one line of stack text, kept in the order supplied.
         */
        @ApiModelProperty(value = "堆栈信息")
        private List<String> stackStraceList;

        public String getThreadName() {
            return threadName;
        }

        public Long getThreadId() {
            return threadId;
        }

        public LocalDateTime getStartTime() {
            return startTime;
        }

        public List<String> getStackStraceList() {
            return stackStraceList;
        }

        public void setThreadName(final String threadName) {
            this.threadName = threadName;
        }

        public void setThreadId(final Long threadId) {
            this.threadId = threadId;
        }

        public void setStartTime(final LocalDateTime startTime) {
            this.startTime = startTime;
        }

        public void setStackStraceList(final List<String> stackStraceList) {
            this.stackStraceList = stackStraceList;
        }
    }
}
