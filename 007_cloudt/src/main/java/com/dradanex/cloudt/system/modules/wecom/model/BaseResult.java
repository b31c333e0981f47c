/*
 * Holds the error code and message shared by the result types that extend it, and derives success
 * from that code, so subclasses add only their payload fields.
 */
package com.dradanex.cloudt.system.modules.wecom.model;

import java.io.Serializable;

/**
 * 返回结果基类
 *
 */
public abstract class BaseResult implements Serializable {

    private static final long serialVersionUID = -4372036722420535276L;

    private Integer errcode;

    private String errmsg;

    /**
     * 是否成功
     *
     * @return true/false
     */
    public boolean isSuccess() {
        // A missing code counts as success just like 0; errcode 1 gives false, while null or 0
        // gives true.
        return this.errcode == null || this.errcode == 0;
    }

    public Integer getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrcode(final Integer errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }
}
