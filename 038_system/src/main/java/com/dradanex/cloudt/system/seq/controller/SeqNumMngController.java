/*
 * Exposes REST endpoints under /mng/seq/num for managing next-number records. Each CRUD endpoint
 * passes its path id or request body straight to SeqNumMngService and returns that service's
 * ApiResult unchanged, so paging, toggling, deleting and saving all happen in the service. The
 * controller keeps no state besides the injected service. The only endpoint that computes its own
 * answer is /periods, which turns the NextValuePeriod enum into code–name pairs for clients to
 * choose from.
 */
package com.dradanex.cloudt.system.seq.controller;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumPageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqNumSaveVO;
import com.dradanex.cloudt.system.seq.service.SeqNumMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 下一编号管理-API接口
 */
@Api(tags = "下一编号管理")
@RestController
@RequestMapping(value = "/mng/seq/num", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_SeqNum:租户下一编号", businessDoClass = SysPlatformNextNumberDO.class)
public class SeqNumMngController {

    /**
     * Set once through the constructor and shared by every request, so the controller adds no
     * per-request state of its own.
     */
    private final SeqNumMngService seqNumMngService;

    /**
     * Spring injects the service through this single constructor, so no setter or field injection
     * is needed.
     */
    public SeqNumMngController(SeqNumMngService seqNumMngService) {
        this.seqNumMngService = seqNumMngService;
    }

    @ApiOperation(value = "分页查询记录")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<PagingVO<SeqNumPageRespVO>> page(@RequestBody SeqNumPageQueryVO queryVO) {
        // The query body has no @Valid, so it reaches the service exactly as sent, and any paging
        // or filter limits must be enforced there.
        return seqNumMngService.pageMng(queryVO);
    }

    @ApiOperation(value = "切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        // No body is read: the id alone selects the record, so how the enabled flag changes is
        // decided inside the service call.
        return seqNumMngService.updateEnabled(id);
    }

    @ApiOperation(value = "删除记录")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除记录", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // The record to remove is chosen only by the path id, and the service's ApiResult,
        // including any failure it reports, goes back to the client as is.
        return seqNumMngService.delete(id);
    }

    @ApiOperation(value = "获取记录详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取记录详情", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<SeqNumRespVO> get(@PathVariable("id") Long id) {
        // The detail lookup is handed straight to the service with the path id, and the controller
        // adds no mapping of its own.
        return seqNumMngService.get(id);
    }

    @ApiOperation(value = "保存记录")
    @ApiOperationSupport(order = 5)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存记录", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid SeqNumSaveVO saveVO) {
        // @Valid on the body makes Spring check SeqNumSaveVO's constraints first, and a failing
        // body is rejected before the service is called.
        return seqNumMngService.save(saveVO);
    }

    //静态数据

    @ApiOperation(value = "编号周期")
    @ApiOperationSupport(order = 21)
    @GetMapping("/periods")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "编号周期")
    public ApiResult<List<CodeNameParam>> numPeriods() {
        // Each enum constant becomes one CodeNameParam, with name() as the code and
        // getDescription() as the label. The list follows the enum's declaration order, so the
        // first declared period is listed first, and clients should send the code (the constant's
        // name) back.
        List<CodeNameParam> values = Arrays.stream(NextValuePeriod.values()).map(
                t -> new CodeNameParam(t.name(), t.getDescription())
        ).collect(Collectors.toList());
        // The list is built fresh on each call, and an enum with no constants would simply yield
        // an empty list inside a successful result.
        return ApiResult.ok(values);
    }
}
