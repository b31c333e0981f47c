/*
 * Serializable copy of one thread from the JVM thread dump, including its call stack, so it can
 * travel as JSON.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 服务实例中一个线程的信息
 */
@Data
public class ServiceInstanceThreadInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String threadName;
    private long threadId;
    private String lockName;
    private boolean daemon;
    private boolean inNative;
    private boolean suspended;
    private Thread.State threadState;
    /**
     * Priority of the live thread, or the dump's value if the thread has already exited.
     */
    private int priority;
    private List<StackTraceElement> stackTrace;

    /**
     * 调用栈的一帧
     */
    @Data
    public static class StackTraceElement implements Serializable {
        private static final long serialVersionUID = 1L;

        private String declaringClass;
        private String methodName;
        private String fileName;
        /**
         * Negative when the frame has no line information.
         */
        private int lineNumber;
    }
}
