package com.dradanex.cloudt.common.exception;

import com.dradanex.cloudt.common.base.ApiResult;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * 自定义异常转换器
 * <p>
 * 全局异常处理时，按顺序交给支持该异常的转换器转换为响应结果。
 */
public interface CustomExceptionTranslate {

    /**
     * 是否支持该异常
     *
     * @param e 异常
     * @return 是否是当前异常转换器
     */
    boolean support(@NonNull Throwable e);

    /**
     * 根据异常返回响应对象
     *
     * @param e 异常
     * @return 响应对象，无法转换时返回null
     */
    @Nullable
    ApiResult<String> translate(@NonNull Throwable e);
}
