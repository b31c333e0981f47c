package com.dradanex.cloudt.core.config.log.provider;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

/**
 * 响应体脱敏
 */
public interface ResponseBodyDesensitize {

    /**
     * 是否支持该方法的脱敏
     *
     * @param method 调用的controller方法
     * @param request 请求信息
     * @return 是否支持
     */
    boolean support(Method method, HttpServletRequest request);

    /**
     * 对响应参数脱敏
     *
     * @param body 响应体
     * @return 脱敏后的结果
     */
    Object desensitize(Object body);
}
