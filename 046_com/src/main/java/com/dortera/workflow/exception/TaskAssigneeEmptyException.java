/*
 * Workflow exception raised when a task has no assignee; it carries a message, optionally with a
 * numeric code.
 */
package com.dortera.workflow.exception;

/**
 * 流程任务执行者空异常
 */
public class TaskAssigneeEmptyException extends WorkflowException {
    private static final long serialVersionUID = 7538791454924532932L;

    public TaskAssigneeEmptyException(String message) {
        super(message);
    }

    public TaskAssigneeEmptyException(int code, String message) {
        super(code, message);
    }
}
