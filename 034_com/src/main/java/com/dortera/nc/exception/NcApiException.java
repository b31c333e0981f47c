/*
 * Unchecked error for NC calls, with two shapes. One is built from a message and an optional
 * cause, and its status, action and billtype stay null. The other is built from the reply fields,
 * takes the reply's error text as its message and has no cause. Readers must expect null getters
 * when the failure did not come from a parsed reply.
 */
package com.dortera.nc.exception;

/**
 * NC接口业务异常：NC返回失败状态、未知状态或无法解析的响应
 */
public class NcApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * NC返回的状态
     */
    private final String status;

    /**
     * 动作
     */
    private final String action;

    /**
     * 单据类型
     */
    private final String billtype;

    public NcApiException(String message) {
        this(message, (Throwable) null);
    }

    public NcApiException(String message, Throwable cause) {
        super(message, cause);
        this.status = null;
        this.action = null;
        this.billtype = null;
    }

    public NcApiException(String status, String action, String billtype, String errorMessage) {
        super(errorMessage);
        this.status = status;
        this.action = action;
        this.billtype = billtype;
    }

    public String getStatus() {
        return status;
    }

    public String getAction() {
        return action;
    }

    public String getBilltype() {
        return billtype;
    }
}
