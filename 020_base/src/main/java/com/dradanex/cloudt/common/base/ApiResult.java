/*
 * Wraps every service response in one envelope: success flag, code, message, error number, error
 * detail, payload and a timestamp. The static factories all narrow down to the private
 * four-argument result, which fills the fields through BaseResult's chained setters and stamps the
 * current time. Callers then check isFailed or call computeData, which turns a failure back into a
 * BusinessException. map and toMap carry an existing result over to another payload type or a
 * plain map without changing its status fields.
 */
package com.dradanex.cloudt.common.base;

import com.dradanex.boot.exception.BusinessException;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * 接口统一返回结果
 * <p>
 * 成功时返回码为{@link ApiCode#SUCCESS}；每个工厂方法都记录返回时间。
 */
public class ApiResult<T> extends BaseResult<T, ApiResult<T>> {

    private static final long serialVersionUID = -1528342578302938176L;

    /**
     * 错误信息
     */
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public ApiResult<T> setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * 是否失败
     */
    @JsonIgnore
    public boolean isFailed() {
        // Annotated with JsonIgnore so the derived flag is not written as a separate failed
        // property next to success.
        return !isSuccess();
    }

    /**
     * 成功时返回数据，失败时以返回码和提示信息抛出业务异常
     *
     * @return 数据
     */
    public T computeData() {
        if (isFailed()) {
            // Only code and msg go into the exception; errorNo, errorMsg and any data on the
            // failed result are dropped.
            throw new BusinessException(getCode(), getMsg());
        }
        return getData();
    }

    /**
     * 构建结果，设置完成后调用{@link #build()}
     */
    public static <T> ApiResult<T> builder() {
        // This factory sets only the time; the caller sets status, code, message and data through
        // the chained setters before build.
        return new ApiResult<T>().time(new Date());
    }

    public ApiResult<T> build() {
        return this;
    }

    public static <T> ApiResult<T> ok() {
        return ok(null);
    }

    public static <T> ApiResult<T> ok(T data) {
        return ok(data, ApiCode.SUCCESS.getMsg());
    }

    public static <T> ApiResult<T> ok(T data, String msg) {
        return result(true, ApiCode.SUCCESS.getCode(), msg, data);
    }

    /**
     * 成功，但没有数据
     */
    public static <T> ApiResult<T> noData() {
        return ok(null, "暂无数据");
    }

    public static <T> ApiResult<T> fail() {
        return fail(ApiCode.FAIL);
    }

    public static <T> ApiResult<T> fail(String msg) {
        return fail(ApiCode.FAIL, msg);
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode) {
        return fail(apiCode, apiCode.getMsg());
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode, String msg) {
        return fail(apiCode.getCode(), msg);
    }

    public static <T> ApiResult<T> fail(int code, String msg) {
        return result(false, code, msg, null);
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode, T data) {
        // The message is the code's default message; the payload is attached afterwards, so a
        // failure can still carry data.
        return ApiResult.<T>fail(apiCode).data(data);
    }

    /**
     * 失败
     *
     * @param apiCode  返回码
     * @param errorNo  错误号
     * @param data     数据，如异常栈
     * @param errorMsg 错误信息
     * @param msg      提示信息，为空时用返回码的默认信息
     */
    public static <T> ApiResult<T> fail(ApiCode apiCode, String errorNo, T data, String errorMsg, String msg) {
        // A null msg falls back to the code's default message; the int-code overload below does no
        // such fallback.
        return fail(apiCode.getCode(), errorNo, data, errorMsg, msg == null ? apiCode.getMsg() : msg);
    }

    public static <T> ApiResult<T> fail(int code, String errorNo, T data, String errorMsg, String msg) {
        return ApiResult.<T>fail(code, msg).errorNo(errorNo).data(data).setErrorMsg(errorMsg);
    }

    /**
     * 按是否成功返回默认结果
     */
    public static <T> ApiResult<T> result(boolean success) {
        return success ? ok() : fail();
    }

    /**
     * 以返回码构建结果，返回码为{@link ApiCode#SUCCESS}时成功
     */
    public static <T> ApiResult<T> result(ApiCode apiCode, String msg, T data) {
        // Success is decided by reference equality with ApiCode.SUCCESS, so any other code yields
        // a failed result even when data is given.
        return result(apiCode == ApiCode.SUCCESS, apiCode.getCode(), msg, data);
    }

    /**
     * 以返回码构建结果，返回码为{@link ApiCode#SUCCESS}的值时成功
     */
    public static <T> ApiResult<T> result(int code, String errorNo, String msg, String errorMsg, T data) {
        return ApiResult.<T>result(code == ApiCode.SUCCESS.getCode(), code, msg, data).errorNo(errorNo).setErrorMsg(errorMsg);
    }

    private static <T> ApiResult<T> result(boolean success, int code, String msg, T data) {
        return new ApiResult<T>().success(success).code(code).msg(msg).data(data).time(new Date());
    }

    /**
     * 转换数据，其余信息不变；数据为空时结果的数据也为空
     */
    public <R> ApiResult<R> map(Function<? super T, ? extends R> mapper) {
        T data = getData();
        // The time is copied from this result rather than restamped, and the mapper is never
        // called on null data, so a mapper cannot turn a missing payload into a value.
        return new ApiResult<R>().success(isSuccess()).code(getCode()).msg(getMsg()).errorNo(getErrorNo())
                .time(getTime()).data(data == null ? null : mapper.apply(data)).setErrorMsg(errorMsg);
    }

    /**
     * 转为Map，键为属性名
     */
    public static Map<String, Object> toMap(ApiResult<?> result) {
        // LinkedHashMap keeps the keys in the order they are put below; the derived failed flag is
        // not included.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", result.getCode());
        map.put("msg", result.getMsg());
        map.put("success", result.isSuccess());
        map.put("errorNo", result.getErrorNo());
        map.put("errorMsg", result.getErrorMsg());
        map.put("data", result.getData());
        map.put("time", result.getTime());
        return map;
    }
}
