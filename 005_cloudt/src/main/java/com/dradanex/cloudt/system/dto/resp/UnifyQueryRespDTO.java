/*
 * Reports the outcome of one query as a success flag, a unifyId string, an untyped data payload
 * and a failure message, filled either through the four-argument constructor or field by field.
 */
package com.dradanex.cloudt.system.dto.resp;

import java.io.Serializable;

public class UnifyQueryRespDTO implements Serializable {
    /**
     * data is typed Object, so serializing an instance also needs the payload's runtime class to
     * be serializable.
     */
    private static final long serialVersionUID = -7052441841853509086L;
    /**
     * 操作状态
     */
    private Boolean success;

    /**
     * 标准化数据标识
     */
    private String unifyId;

    /**
     * 查询出的标准化数据
     */
    private Object data;

    /**
     * 成功或失败描述
     */
    private String failMsg;

    public Boolean getSuccess() {
        return success;
    }

    public String getUnifyId() {
        return unifyId;
    }

    public Object getData() {
        return data;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUnifyId(String unifyId) {
        this.unifyId = unifyId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public UnifyQueryRespDTO(Boolean success, String unifyId, Object data, String failMsg) {
        this.success = success;
        this.unifyId = unifyId;
        this.data = data;
        this.failMsg = failMsg;
    }

    /**
     * Leaves every field null, so getSuccess returns null until set, and unboxing it to boolean
     * throws NullPointerException.
     */
    public UnifyQueryRespDTO() {
    }
}
