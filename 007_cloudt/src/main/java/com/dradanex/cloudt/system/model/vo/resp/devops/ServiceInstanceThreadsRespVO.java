/*
 * Describes a single thread of a service instance for a response: its name and id, lock name,
 * daemon, native and suspended flags, state, priority, and its call stack as a list of the nested
 * StackTraceElement holder. The id, priority and flags are primitives, so an object that is never
 * filled reads as id 0, priority 0 and all flags false rather than null. The nested class carries
 * the class, method, file and line of one frame and is filled setter by setter in the same way.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "服务实例的线程信息")
public class ServiceInstanceThreadsRespVO implements Serializable {
    private static final long serialVersionUID = -7745861876378055716L;
    
    @ApiModelProperty(value = "线程名称")
    private String threadName;
    
    @ApiModelProperty(value = "线程ID")
    private long  threadId;
    
    @ApiModelProperty(value = "锁名称")
    private String lockName;
    
    @ApiModelProperty(value = "是否是守护线程")
    private boolean  daemon;
    
    @ApiModelProperty(value = "是否是jvm的")
    private boolean  inNative;
    
    @ApiModelProperty(value = "是否挂起")
    private boolean  suspended;
    
    /**
     * This field uses the JDK's Thread.State enum directly, so it holds one of that enum's
     * constants or null when unset.
     */
    @ApiModelProperty(value = "线程状态")
    private Thread.State threadState;
    
    @ApiModelProperty(value = "优先级")
    private int priority;
    
    /**
     * Inside this class the simple name StackTraceElement resolves to the nested class below, not
     * java.lang.StackTraceElement. JDK frames must therefore be copied field by field into the
     * nested type before they can be set here.
     */
    @ApiModelProperty(value = "调用栈")
    private List<StackTraceElement> stackTrace;

    public String getThreadName() {
        return threadName;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getLockName() {
        return lockName;
    }

    public boolean isDaemon() {
        return daemon;
    }

    public boolean isInNative() {
        return inNative;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public Thread.State getThreadState() {
        return threadState;
    }

    public int getPriority() {
        return priority;
    }

    public List<StackTraceElement> getStackTrace() {
        return stackTrace;
    }

    public void setThreadName(final String threadName) {
        this.threadName = threadName;
    }

    public void setThreadId(final long threadId) {
        this.threadId = threadId;
    }

    public void setLockName(final String lockName) {
        this.lockName = lockName;
    }

    public void setDaemon(final boolean daemon) {
        this.daemon = daemon;
    }

    public void setInNative(final boolean inNative) {
        this.inNative = inNative;
    }

    public void setSuspended(final boolean suspended) {
        this.suspended = suspended;
    }

    public void setThreadState(final Thread.State threadState) {
        this.threadState = threadState;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public void setStackTrace(final List<StackTraceElement> stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * The explicit model name keeps this nested type apart in generated API docs from any other
     * model named StackTraceElement.
     */
    @ApiModel(value = "ServiceInstanceThreadsRespVO_StackTraceElement", description = "栈信息")
    public static class StackTraceElement implements Serializable {
        private static final long serialVersionUID = -8813008047068630547L;
        
        @ApiModelProperty(value = "类名")
        private String declaringClass;
        
        @ApiModelProperty(value = "方法名")
        private String methodName;
        
        @ApiModelProperty(value = "文件名")
        private String fileName;
        
        /**
         * The line number is a primitive int, so a frame whose line is never set reads as 0.
         */
        @ApiModelProperty(value = "行号")
        private int lineNumber;

        public String getDeclaringClass() {
            return declaringClass;
        }

        public String getMethodName() {
            return methodName;
        }

        public String getFileName() {
            return fileName;
        }

        public int getLineNumber() {
            return lineNumber;
        }

        public void setDeclaringClass(final String declaringClass) {
            this.declaringClass = declaringClass;
        }

        public void setMethodName(final String methodName) {
            this.methodName = methodName;
        }

        public void setFileName(final String fileName) {
            this.fileName = fileName;
        }

        public void setLineNumber(final int lineNumber) {
            this.lineNumber = lineNumber;
        }
    }
}
