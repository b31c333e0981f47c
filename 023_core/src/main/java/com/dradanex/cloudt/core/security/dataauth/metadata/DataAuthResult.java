/*
 * Immutable result of a data permission check, created only through its static factories. ok
 * carries data with SUCCESS, and the one-argument fail carries a message with FAIL and no data.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import java.io.Serializable;

import lombok.Getter;

/**
 * 数据权限条件的结果
 *
 * @param <T> 数据类型
 */
@Getter
public class DataAuthResult<T> implements Serializable {
    private static final long serialVersionUID = -6434812437102283459L;

    private final DateAuthResultCode code;

    private final T data;

    private final String msg;

    private DataAuthResult(DateAuthResultCode code, T data, String msg) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    public static <T> DataAuthResult<T> ok(T data) {
        return new DataAuthResult<>(DateAuthResultCode.SUCCESS, data, null);
    }

    public static <T> DataAuthResult<T> fail(String msg) {
        return new DataAuthResult<>(DateAuthResultCode.FAIL, null, msg);
    }

    /**
     * Accepts any code, including SUCCESS, so a result built here counts as successful whenever
     * the code passed in is SUCCESS.
     */
    public static <T> DataAuthResult<T> fail(DateAuthResultCode code, T data, String msg) {
        return new DataAuthResult<>(code, data, msg);
    }

    /**
     * A null code yields false.
     */
    public boolean isSuccess() {
        return code == DateAuthResultCode.SUCCESS;
    }
}
