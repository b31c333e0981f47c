/*
 * Declares paged searching and batch deletion of operation logs, both driven by an
 * OperationLogQueryParam.
 */
package com.dradanex.cloudt.log.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationLogQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationLogPageRespVO;

/**
 * The ApiResult from deleteBatch leaves its payload type unspecified.
 */
public interface OperationLogService {

    /**
     * 查询操作日志
     */
    ApiResult<PagingVO<OperationLogPageRespVO>> search(OperationLogQueryParam queryParam);

    /**
     * 批量删除操作日志
     */
    ApiResult<?> deleteBatch(OperationLogQueryParam queryParam);
}
