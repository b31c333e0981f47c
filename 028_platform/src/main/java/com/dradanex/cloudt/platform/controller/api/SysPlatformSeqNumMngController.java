/*
 * Manages next-number records under /sys/platform/seq/num, with JSON responses. Each endpoint
 * except periods hands its path values and body to SysPlatformSeqNumMngService and returns the
 * service's ApiResult unchanged. The periods endpoint lists the NextValuePeriod constants as
 * code-name pairs. Save and update validate their bodies with @Valid, and changing endpoints log
 * their args and results through BusinessObjectOperation.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumPageQueryParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;
import com.dradanex.cloudt.platform.service.SysPlatformSeqNumMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * 下一编号
 * 管理API
 */
@Api(tags = "发号器-下一编号管理")
@RestController
@RequestMapping(value = "/sys/platform/seq/num", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "SysPlatform_NextNumber:平台下一编号", businessDoClass = SysPlatformNextNumberDO.class)
public class SysPlatformSeqNumMngController {

    /**
     * Public, but final and set once in the constructor, so no caller can swap it.
     */
    public final SysPlatformSeqNumMngService sysPlatformSeqNumMngService;

    public SysPlatformSeqNumMngController(SysPlatformSeqNumMngService sysPlatformSeqNumMngService) {
        this.sysPlatformSeqNumMngService = sysPlatformSeqNumMngService;
    }

    @ApiOperation("分页查询记录")
    @ApiOperationSupport(order = 1)
    @PostMapping(value = "/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询记录")
    public ApiResult<PagingVO<SysPlatformSeqNumPageRespVO>> page(@RequestBody SysPlatformSeqNumPageQueryParam queryVO) {
        // The query body is not annotated @Valid, so it reaches the service without bean
        // validation.
        return sysPlatformSeqNumMngService.page(queryVO);
    }

    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @PatchMapping(value = "/switch/enabled/{id}/{enabled}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id, @PathVariable("enabled") Boolean enabled) {
        // Unlike a toggle, the caller states the target state; Spring converts the path segment to
        // Boolean, so "true" enables the record and "false" disables it.
        return sysPlatformSeqNumMngService.switchEnabled(id, enabled);
    }

    @ApiOperation("删除记录")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @DeleteMapping(value = "/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除记录",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // The path ID goes straight to the service; the response carries the service's Long
        // result.
        return sysPlatformSeqNumMngService.delete(id);
    }

    @ApiOperation("获取记录详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @GetMapping(value = "/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取记录详情")
    public ApiResult<SysPlatformSeqNumRespVO> get(@PathVariable("id") Long id) {
        // Returns the service's detail VO for the ID, wrapped as the service built it.
        return sysPlatformSeqNumMngService.get(id);
    }

    @ApiOperation("新增记录")
    @ApiOperationSupport(order = 5)
    @PostMapping(value = "/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD, operationDescription = "新增记录",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> save(@Valid @RequestBody SysPlatformSeqNumSaveParam saveVO) {
        // The body has passed bean validation before this call; no ID is supplied, and the Long
        // result is what the service returns for the new record.
        return sysPlatformSeqNumMngService.save(saveVO);
    }

    @ApiOperation("修改记录")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @PutMapping(value = "/update/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "修改记录",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> update(@PathVariable("id") Long id, @RequestBody @Valid SysPlatformSeqNumUpdateParam saveVO) {
        // The ID comes from the path rather than the body, and both are passed to the service
        // together.
        return sysPlatformSeqNumMngService.update(id, saveVO);
    }

    @ApiOperation("编号周期")
    @ApiOperationSupport(order = 7)
    @GetMapping("/periods")
    @BusinessObjectOperation(operationType= OperationTypeEnum.SELECT, operationDescription = "编号周期")
    public ApiResult<List<CodeNameParam>> numPeriods(){
        // One pair per NextValuePeriod constant, in declaration order: the constant name as code
        // and getDescription as name.
        List<CodeNameParam> values = Arrays.stream(NextValuePeriod.values())
                .map(t-> new CodeNameParam(t.name(), t.getDescription()))
                .collect(Collectors.toList());
        return ApiResult.ok(values);
    }
}
