package com.dradanex.cloudt.outlog;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * 外部推送的重发服务，经 ServiceLoader 加载
 */
public interface OutsideRetryProviderSPI {

    /**
     * 是否支持对应的接口
     * @param interCode 接口编码
     * @return true:支持
     */
    boolean support(String interCode);

    /**
     * 重新推送
     */
    ApiResult<?> retryPush(String interCode, Long docId, String docNo);
}
