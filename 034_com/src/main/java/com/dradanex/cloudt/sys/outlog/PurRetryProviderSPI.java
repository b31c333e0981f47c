package com.dradanex.cloudt.sys.outlog;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * 业务接口提供者重发服务
 *
 */
public interface PurRetryProviderSPI {

    /**
     * 是否支持对应的接口
     * @param interCode 接口编码
     * @return true:支持
     */
    boolean support(String interCode);

    /**
     * 重新推送
     *
     * @param interCode 接口编码
     * @param docId 单据id
     * @param docNo 单据编号
     * @return api调用结果
     */
    ApiResult<String> retryPush(String interCode, Long docId, String docNo);
}
