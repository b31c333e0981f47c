/*
 * Holds the common result of a call between services: a code, message, success flag, optional
 * error number, optional payload and time. Each setter stores its field and returns the same
 * object typed as the subclass R, so calls can chain without casts. The short-named methods such
 * as code() and data() only delegate to the matching setter. Nothing is preset, so code is 0,
 * success false and time null until assigned.
 */
package com.dradanex.cloudt.common.base;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

/**
 * 服务间接口调用，返回的基础类型
 *
 */
public abstract class BaseResult<T, R extends BaseResult<T, R>> implements Serializable {

    private static final long serialVersionUID = -3485071992741369563L;

    /**
     * 返回码
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 成功标志
     */
    private boolean success;
    /**
     * 错误代码
     */
    @Nullable
    private String errorNo;
    /**
     * 返回数据
     */
    @Nullable
    private T data;
    /**
     * 返回日期
     */
    private Date time;

    public int getCode() {
        return code;
    }

    public R setCode(int code) {
        this.code = code;
        return self();
    }

    public R code(int code) {
        return this.setCode(code);
    }

    public String getMsg() {
        return msg;
    }

    public R setMsg(String msg) {
        this.msg = msg;
        return self();
    }

    public R msg(String msg) {
        return this.setMsg(msg);
    }

    public boolean isSuccess() {
        return success;
    }

    public R setSuccess(boolean success) {
        this.success = success;
        return self();
    }

    public R success(boolean success) {
        return setSuccess(success);
    }

    @Nullable
    public String getErrorNo() {
        return errorNo;
    }

    public R setErrorNo(@Nullable String errorNo) {
        this.errorNo = errorNo;
        return self();
    }

    public R errorNo(@Nullable String errorNo){
        return this.setErrorNo(errorNo);
    }

    @Nullable
    public T getData() {
        return data;
    }

    public R setData(@Nullable T data) {
        this.data = data;
        return self();
    }

    public R data(@Nullable T data){
        return this.setData(data);
    }

    public Date getTime() {
        return time;
    }

    public R setTime(Date time) {
        this.time = time;
        return self();
    }

    public R time(Date date){
        return this.setTime(date);
    }

    /**
     * The unchecked cast is correct only when a subclass names itself as R, as in class X extends
     * BaseResult<String, X>; otherwise a ClassCastException can appear where a chained result is
     * used.
     */
    @SuppressWarnings("unchecked")
    private R self(){
        return (R)this;
    }

    @Override
    public String toString() {
        // Prints the label BaseResult for every subclass, and shows data through its own toString.
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", success=" + success +
                ", errorNo='" + errorNo + '\'' +
                ", data=" + data +
                ", time=" + time +
                '}';
    }
}
