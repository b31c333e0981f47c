/*
 * Carries the outcome of pushing one local user to an external system: the local user ID, the raw
 * reply kept as a receipt, a success flag with a failure message, and the user's ID and code on
 * the external side. It is plain mutable state that a provider fills after the remote call, and it
 * is Serializable so it can be passed between services.
 */
package com.dradanex.cloudt.system.provider.usersync;

import java.io.Serializable;

/**
 * <p>
 * 同步账号结果
 * </p>
 *
 */
public class SyncUserResult implements Serializable {
    private static final long serialVersionUID = -1451370857059072842L;

    private Long userId;
    private String receipt;
    /**
     * Defaults to false, so a result counts as failed until a provider sets it.
     */
    private boolean success;
    private String failMsg;
    private String outerUserId;
    private String outerUserCode;

    public SyncUserResult() {
    }

    public SyncUserResult(final Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getReceipt() {
        return receipt;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public String getOuterUserCode() {
        return outerUserCode;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setReceipt(final String receipt) {
        this.receipt = receipt;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setFailMsg(final String failMsg) {
        this.failMsg = failMsg;
    }

    public void setOuterUserId(final String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public void setOuterUserCode(final String outerUserCode) {
        this.outerUserCode = outerUserCode;
    }
}
