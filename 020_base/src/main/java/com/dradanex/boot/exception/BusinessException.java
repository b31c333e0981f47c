/*
 * Unchecked exception for business rule failures that carries an optional numeric code or an
 * optional ApiCode; each constructor sets at most one of the two and leaves the other null.
 */
package com.dradanex.boot.exception;

import com.dradanex.cloudt.common.base.ApiCode;

/**
 * 业务异常
 * <p>
 * 由全局异常处理转换为失败的ApiResult：有返回码时用返回码，否则用ApiCode，两者都没有时为FAIL。
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 6713522874190533815L;

    /**
     * 返回码
     */
    private Integer code;
    /**
     * 接口返回码
     */
    private ApiCode apiCode;

    /**
     * Neither code is set, so both getters return null.
     */
    public BusinessException(String msg) {
        super(msg);
    }

    public BusinessException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public BusinessException(ApiCode apiCode, String msg) {
        super(msg);
        this.apiCode = apiCode;
    }

    public BusinessException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public ApiCode getApiCode() {
        return apiCode;
    }
}
