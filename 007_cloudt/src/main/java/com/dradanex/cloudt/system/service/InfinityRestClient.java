/*
 * Declares a client that runs an exchange chosen by a URL code and wraps the reply in an
 * InfinityResult, either as a String or as a caller-given type, optionally with caller-built
 * HttpParam.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityResult;

import java.util.function.Function;

public interface InfinityRestClient {

    /**
     * 执行指定交互
     *
     */
    InfinityResult<String> exchange(String urlCode);

    /**
     * 获取业务结果
     *
     * @param urlCode 目标URL编码
     * @param clazz   结果类型类
     */
    <R> InfinityResult<R> exchange(String urlCode, Class<R> clazz);


    /**
     * The caller's function receives an HttpParam builder and returns the finished HttpParam for
     * this exchange.
     */
    InfinityResult<String> exchange(String urlCode, Function<HttpParam.HttpParamBuilder, HttpParam> function);


    <R> InfinityResult<R> exchange(String urlCode, Class<R> clazz, Function<HttpParam.HttpParamBuilder, HttpParam> function);

}
