/*
 * Unchecked exception that carries an int error code next to its message.
 */
package com.dortera.workflow.exception;

/**
 * 工作流异常
 */
public class WorkflowException extends RuntimeException {
    private static final long serialVersionUID = -1209734125290358376L;

    /**
     * 错误码
     */
    private final int code;

    public WorkflowException(String message) {
        // Without an explicit code the exception gets code 500.
        this(500, message);
    }

    public WorkflowException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
