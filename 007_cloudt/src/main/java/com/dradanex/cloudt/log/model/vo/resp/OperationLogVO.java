/*
 * Holds one operation-log entry as thirteen mutable fields. Each field is filled through its
 * setter and read back through its getter, with no checks or conversion in either direction.
 * Equality and hash code are generated from the field values, while toString is written by hand to
 * produce a single labelled line for logging.
 */
package com.dradanex.cloudt.log.model.vo.resp;

import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * Lombok builds equals and hashCode from all thirteen instance fields, so two entries are equal
 * only when every field matches, logId and operationTime included, and changing a field after the
 * object is stored in a hash set changes its hash.
 */
@EqualsAndHashCode
public class OperationLogVO {
    /**
     * 触发终端
     */
    private String triggerTerminal;
    /**
     * 系统模块
     */
    private String sysModel;
    /**
     * 操作类型
     */
    private String operationType;
    /**
     * 操作人
     */
    private String operationUser;
    /**
     * 操作路径
     */
    private String operationUrl;
    /**
     * 操作时间
     */
    private LocalDateTime operationTime;
    /**
     * 操作IP
     */
    private String operationIp;
    /**
     * 操作状态
     */
    private String operationStatus;
    /**
     * 请求参数
     */
    private String requestParam;
    /**
     * 响应参数
     */
    private String responseParam;
    /**
     * 日志ID
     */
    private String logId;

    /**
     * 操作方法URI请求方式
     */
    private String requestMethod;

    /**
     * 异常描述
     */
    private String exceptionDesc;

    @Override
    public String toString() {
        // Each field is printed as a bracketed name='value' pair, except operationType, which has
        // no quotes. A null field prints as the word null, for example [logId='null'], and
        // operationTime uses LocalDateTime's ISO text.
        return "OperationLogVO-Log-Use{[logId='" + logId + "'], [triggerTerminal='" + triggerTerminal
                + "'], [sysModel='" + sysModel + "'], [operationUser='" + operationUser + "'], [operationUrl='"
                + operationUrl + "'], [operationType=" + operationType + "], [operationTime='" + operationTime
                + "'], [operationIp='" + operationIp + "'], [operationStatus='" + operationStatus
                + "'], [requestParam='" + requestParam + "'], [responseParam='" + responseParam + "'], [requestMethod='"
                + requestMethod + "'], [exceptionDesc='" + exceptionDesc + "']}";
    }

    /**
     * Getters return the stored reference as is, including null when the setter was never called.
     */
    public String getTriggerTerminal() {
        return triggerTerminal;
    }

    public String getSysModel() {
        return sysModel;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationUser() {
        return operationUser;
    }

    public String getOperationUrl() {
        return operationUrl;
    }

    public LocalDateTime getOperationTime() {
        return operationTime;
    }

    public String getOperationIp() {
        return operationIp;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public String getLogId() {
        return logId;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    /**
     * Setters assign the argument directly, so null, empty or very long values are all accepted
     * unchanged.
     */
    public void setTriggerTerminal(final String triggerTerminal) {
        this.triggerTerminal = triggerTerminal;
    }

    public void setSysModel(final String sysModel) {
        this.sysModel = sysModel;
    }

    public void setOperationType(final String operationType) {
        this.operationType = operationType;
    }

    public void setOperationUser(final String operationUser) {
        this.operationUser = operationUser;
    }

    public void setOperationUrl(final String operationUrl) {
        this.operationUrl = operationUrl;
    }

    public void setOperationTime(final LocalDateTime operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperationIp(final String operationIp) {
        this.operationIp = operationIp;
    }

    public void setOperationStatus(final String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setRequestParam(final String requestParam) {
        this.requestParam = requestParam;
    }

    public void setResponseParam(final String responseParam) {
        this.responseParam = responseParam;
    }

    public void setLogId(final String logId) {
        this.logId = logId;
    }

    public void setRequestMethod(final String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setExceptionDesc(final String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }
}
