/*
 * Declares the operations for managing operation-log configuration entries: saving, fetching by
 * id, listing all, paging with OperationConfigQueryParam filters and deleting by id.
 */
package com.dradanex.cloudt.log.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationConfigQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;

import java.util.List;

/**
 * Save and delete return a Long inside ApiResult, while findOperationConfigList returns its list
 * without a wrapper.
 */
public interface OperationConfigService {

    /**
     * 保存操作日志配置
     */
    ApiResult<Long> saveOperConfig(OperationConfigVO operationConfigVO);

    /**
     * 获取操作日志配置
     */
    ApiResult<OperationConfigVO> getOperConfig(Long id);

    /**
     * 查询操作日志配置列表
     */
    List<OperationConfigVO> findOperationConfigList();

    /**
     * 操作日志配置分页获取
     */
    ApiResult<PagingVO<OperationConfigVO>> page(OperationConfigQueryParam queryParam);

    /**
     * 根据Id删除操作日志配置
     */
    ApiResult<Long> deleteValue(Long id);
}
