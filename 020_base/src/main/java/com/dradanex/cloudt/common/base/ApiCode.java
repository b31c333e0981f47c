/*
 * Fixed set of result codes, each with a numeric code and a default message. Several constants
 * share a number, e.g. BAD_REQUEST and PARAMETER_EXCEPTION are both 400, so the number alone does
 * not identify a constant; compare the constants themselves.
 */
package com.dradanex.cloudt.common.base;

/**
 * 接口返回码
 * <p>
 * 返回码沿用HTTP状态码，认证类的返回码也会被用作响应的HTTP状态。
 */
public enum ApiCode {

    SUCCESS(200, "操作成功"),
    FAIL(500, "操作失败"),
    BAD_REQUEST(400, "请求错误"),
    PARAMETER_EXCEPTION(400, "参数校验不通过"),
    PARAMETER_PARSE_EXCEPTION(400, "请求数据格式有误"),
    UNAUTHORIZED(401, "未认证或身份认证已过期"),
    AUTHENTICATION_EXCEPTION(401, "认证失败"),
    LOGIN_EXCEPTION(401, "登录失败"),
    FORBIDDEN(403, "没有访问权限"),
    NOT_FOUND(404, "数据不存在"),
    METHOD_NOT_SUPPORT(405, "请求方式不支持"),
    THREAD_OVERFLOW(429, "访问过于频繁"),
    SYSTEM_EXCEPTION(500, "系统异常"),
    BUSINESS_EXCEPTION(500, "业务异常"),
    DAO_EXCEPTION(500, "数据库处理异常"),
    CLOUD_SERVICE_EXCEPTION(500, "服务调用异常"),
    CLOUD_SERVICE_UNAVAILABLE(503, "服务不可用"),
    SERVER_RESPONSE_TIMEOUT(504, "服务响应超时");

    /**
     * 返回码
     */
    private final int code;
    /**
     * 默认提示信息
     */
    private final String msg;

    ApiCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
