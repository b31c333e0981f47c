/*
 * Wraps the outcome of a service call as a code, a success flag, a message and a payload. ok
 * builds a 200 result marked successful with a fixed message and the given data; fail builds a 500
 * result with the given message.
 */
package com.dradanex.cloudt.authorization.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 认证服务调用结果
 *
 * @param <T> 数据类型
 */
@Data
public class Result<T> implements Serializable {

    private static final long serialVersionUID = -2733862406356264425L;

    /**
     * 结果码
     */
    private Integer code;

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 数据
     */
    private T data;

    public static <T> Result<T> ok(T data) {
        Result<T> result = new Result<>();
        result.setCode(200);
        result.setSuccess(true);
        result.setMsg("操作成功");
        result.setData(data);
        return result;
    }

    public static <T> Result<T> fail(String msg) {
        Result<T> result = new Result<>();
        result.setCode(500);
        result.setSuccess(false);
        // Data is never set on this path, so a failed result always carries null data.
        result.setMsg(msg);
        return result;
    }
}
