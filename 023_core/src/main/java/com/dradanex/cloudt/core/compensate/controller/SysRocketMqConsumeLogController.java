/*
 * Serves HTTP endpoints under /sys/sysRocketMqConsumeLog for consumption records, with the same
 * request-to-service-to-ApiResult shape as the fail-log controller but with no resend endpoint.
 * Each handler hands its path variable or body to SysRocketMqConsumeLogService. Lookups map an
 * empty Optional to fail(NOT_FOUND). Creates wrap the service result in ok, and deletes return ok
 * with no data. The injected service is the only shared state.
 */
package com.dradanex.cloudt.core.compensate.controller;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogQueryParam;
import com.dradanex.cloudt.core.compensate.service.SysRocketMqConsumeLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 架构补偿机制-消费记录 前端控制器
 * </p>
 *
 */
@ResponseBody
@RequestMapping("/sys/sysRocketMqConsumeLog")
@Api(value = "架构补偿机制-消费记录", tags = "架构补偿机制-消费记录")
public class SysRocketMqConsumeLogController {

    /**
     * This is the only collaborator; all handlers delegate to it, so rules about what may be
     * created or deleted belong to the service.
     */
    @Autowired
    private SysRocketMqConsumeLogService sysRocketMqConsumeLogService;

    /**
     * 通过主键查询单条数据
     * @param id 主键
     */
    @GetMapping("/findIdOne/{id}")
    @ApiOperation(value = "通过主键查询单条数据")
    ApiResult<SysRocketMqConsumeLogVO> findIdOne(@PathVariable Long id){
        // A present VO becomes ok(vo) and an empty Optional becomes fail(NOT_FOUND). For example,
        // an unknown id yields the NOT_FOUND code rather than ok with null data.
        return sysRocketMqConsumeLogService.findIdOne(id)
                .map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    /**
     * Same found/not-found mapping as findIdOne, but the lookup uses a string key from the path.
     */
    @GetMapping("/findCodeOne/{key}")
    @ApiOperation(value = "根据关键字段查询数据")
    public ApiResult<SysRocketMqConsumeLogVO> findCodeOne(@PathVariable String key) {
        return sysRocketMqConsumeLogService.findCodeOne(key)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));

    }

    /**
     * Filter and paging values come in the POST body, and the PagingVO from the service is
     * returned inside ok unchanged.
     */
    @PostMapping("/search")
    @ApiOperation(value = "分页查询")
    public ApiResult<PagingVO<SysRocketMqConsumeLogVO>> search(@RequestBody SysRocketMqConsumeLogQueryParam param) {
        return ApiResult.ok(sysRocketMqConsumeLogService.search(param));
    }

    @PostMapping("/createOne")
    @ApiOperation(value = "新增数据")
    public ApiResult<Object> createOne(@RequestBody SysRocketMqConsumeLogCreateParam param) {
        // The service's return value from createOne becomes the data of ok.
        return ApiResult.ok(sysRocketMqConsumeLogService.createOne(param));
    }

    @PostMapping("/createBatch")
    @ApiOperation(value = "批量新增数据")
    public ApiResult<Object> createBatch(@RequestBody List<SysRocketMqConsumeLogCreateParam> paramList) {
        // The entire list is passed in a single service call.
        return ApiResult.ok(sysRocketMqConsumeLogService.createBatch(paramList));

    }

    @DeleteMapping("/deleteOne/{id}")
    @ApiOperation(value = "根据主键删除数据")
    public ApiResult<Object> deleteOne(@PathVariable Long id) {
        // Ok is returned without data once the service call returns; an exception from the service
        // propagates.
        sysRocketMqConsumeLogService.deleteOne(id);
        return ApiResult.ok();

    }

    @DeleteMapping("/deleteBatch")
    @ApiOperation(value = "批量删除")
    public ApiResult<Object> deleteBatch(@RequestBody List<Long> ids) {
        // The id list from the DELETE body is handed over as a whole.
        sysRocketMqConsumeLogService.deleteBatch(ids);
        return ApiResult.ok();

    }

    /**
     * Routed through updateDeleteFlag rather than deleteOne, which the operation text describes as
     * a logical delete.
     */
    @PutMapping("/updateDeleteFlag/{id}")
    @ApiOperation(value = "逻辑删除")
    public ApiResult<Object> updateDeleteFlag(@PathVariable Long id) {
        sysRocketMqConsumeLogService.updateDeleteFlag(id);
        return ApiResult.ok();

    }
}
