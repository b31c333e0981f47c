/*
 * Converts a Dubbo RpcException into a failed ApiResult. support accepts only RpcException, and
 * translate casts without a check, so translate must only be called after support returned true.
 * translate walks to the root cause and maps it by type first, then by substrings of its message.
 * The result is a timeout, service-unavailable, thread-overflow or generic service-exception code.
 */
package com.dradanex.cloudt.core.config.rpc.dubbo.handler;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.exception.CustomExceptionTranslate;

import org.apache.dubbo.remoting.TimeoutException;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * Dubbo 服务调用异常转换器
 **/
public class DubboExceptionTranslate implements CustomExceptionTranslate {

    /**
     * These are matched as plain substrings of the root cause message, and the first two both map
     * to the service-unavailable result.
     */
    private static final String NO_PROVIDER_MSG = "No provider available";
    private static final String CHANNEL_CLOSED_MSG = "because channel is closed";
    private static final String THREAD_POOL_EXHAUSTED_MSG = "thread pool is exhausted";

    /**
     * @param e 异常
     * @return 返回是否是当前异常转换器
     */
    @Override
    public boolean support(@NonNull Throwable e) {
        return e instanceof RpcException;
    }

    /**
     * 根据异常返回ApiResult响应对象
     *
     * @param e 异常
     * @return ApiResult 响应对象
     */
    @Nullable
    @Override
    public ApiResult<String> translate(@NonNull Throwable e) {
        RpcException rpcException = (RpcException) e;
        // 获取Dubbo调用异常
        Throwable throwable = ExceptionUtil.getRootCause(rpcException);
        // 超时异常的处理
        if (throwable instanceof TimeoutException) {
            return ApiResult.fail(ApiCode.SERVER_RESPONSE_TIMEOUT, "请求超时");
        }

        // A root cause with no message gives a null throwableMsg, and Hutool's contains returns
        // false for null, so that case falls through to the generic failure.
        String throwableMsg = throwable.getMessage();
        // 未找到可用provider的处理
        if (CharSequenceUtil.contains(throwableMsg, NO_PROVIDER_MSG) ||
                CharSequenceUtil.contains(throwableMsg, CHANNEL_CLOSED_MSG)) {
            return ApiResult.fail(ApiCode.CLOUD_SERVICE_UNAVAILABLE, "系统维护中，请稍后再试");
        }

        // 线程池打满的处理
        if (CharSequenceUtil.contains(throwableMsg, THREAD_POOL_EXHAUSTED_MSG)) {
            return ApiResult.fail(ApiCode.THREAD_OVERFLOW, "当前访问用户过多，请稍后再试");
        }

        // Any other root cause ends here, and the result carries no detail text.
        return ApiResult.fail(ApiCode.CLOUD_SERVICE_EXCEPTION);
    }
}
