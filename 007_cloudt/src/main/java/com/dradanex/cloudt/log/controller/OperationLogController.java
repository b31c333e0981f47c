/*
 * Two POST endpoints for operation logs. Each passes its request body unchanged to
 * OperationLogService and returns that service's ApiResult as is.
 */
package com.dradanex.cloudt.log.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationLogQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationLogPageRespVO;
import com.dradanex.cloudt.log.service.OperationLogService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 操作日志查询控制类
 *
 */
@RestController
@RequestMapping("/operationLog")
@Api(tags = "操作日志")
public class OperationLogController {

    /**
     * With required set to false, startup succeeds when no OperationLogService bean exists, but
     * the field stays null. A call to either endpoint then throws NullPointerException.
     */
    @Autowired(required = false)
    private OperationLogService operationLogService;

    /**
     * 搜索
     *
     * @param queryParam 查询参数
     * @return 查询结果
     */
    @PostMapping("/search")
    @ApiOperation("搜索操作日志")
    @ApiOperationSupport(order = 1)
    public ApiResult<PagingVO<OperationLogPageRespVO>> search(@RequestBody OperationLogQueryParam queryParam) {
        return operationLogService.search(queryParam);
    }

    /**
     * 批量删除
     *
     * @param queryParam 查询参数
     * @return 删除结果
     */
    @PostMapping("/deleteBatch")
    @ApiOperation("批量删除操作日志")
    @ApiOperationSupport(order = 2)
    public ApiResult<?> deleteBatch(@RequestBody OperationLogQueryParam queryParam) {
        // Batch delete takes the same query type as search, so the body's fields select which logs
        // are removed.
        return operationLogService.deleteBatch(queryParam);
    }

}
