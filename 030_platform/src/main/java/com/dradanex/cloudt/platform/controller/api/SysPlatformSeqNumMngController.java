/*
 * Administers next-number sequence records: paged listing, enabling or disabling, deletion, detail
 * lookup, creation and update, plus a list of the periods a sequence may use. Each record
 * operation forwards to the sequence management service and returns its ApiResult unchanged, while
 * the period list is built here from NextValuePeriod. Every response is declared as JSON through
 * produces. Save and update bodies are validated and the page query is not, and class-level
 * @Validated enables method-parameter constraints.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumPageQueryParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;
import com.dradanex.cloudt.platform.service.SysPlatformSeqNumMngService;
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

/**
 * 发号器-下一编号管理控制器
 *
 */
@Api(tags = "发号器-下一编号管理")
@RestController
@RequestMapping(value = "/sys/platform/seq/num", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysPlatformSeqNumMngController {

    /**
     * The field is public and final, set once by the constructor, so it cannot be reassigned after
     * construction.
     */
    public final SysPlatformSeqNumMngService sysPlatformSeqNumMngService;

    public SysPlatformSeqNumMngController(SysPlatformSeqNumMngService sysPlatformSeqNumMngService) {
        this.sysPlatformSeqNumMngService = sysPlatformSeqNumMngService;
    }

    @ApiOperation("分页查询记录")
    @ApiOperationSupport(order = 1)
    @PostMapping(value = "/page")
    public ApiResult<PagingVO<SysPlatformSeqNumPageRespVO>> page(@RequestBody SysPlatformSeqNumPageQueryParam queryVO) {
        // The query body reaches the service without bean validation, and the page result comes
        // back untouched.
        return sysPlatformSeqNumMngService.page(queryVO);
    }

    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @PatchMapping("/switch/enabled/{id}/{enabled}")
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id, @PathVariable("enabled") Boolean enabled) {
        return sysPlatformSeqNumMngService.switchEnabled(id, enabled);
    }

    @ApiOperation("删除记录")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @DeleteMapping("/del/{id}")
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // Deletion is keyed by the path id. The Long in the result is whatever the service
        // returns.
        return sysPlatformSeqNumMngService.delete(id);
    }

    @ApiOperation("获取记录详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @GetMapping("/get/{id}")
    public ApiResult<SysPlatformSeqNumRespVO> get(@PathVariable("id") Long id) {
        // The detail view for the path id comes from the service. Handling of an unknown id is
        // left to the service.
        return sysPlatformSeqNumMngService.get(id);
    }

    @ApiOperation("新增记录")
    @ApiOperationSupport(order = 5)
    @PostMapping(value = "/save")
    public ApiResult<Long> save(@RequestBody @Valid SysPlatformSeqNumSaveParam saveVO) {
        // The body has passed @Valid before this call, and the Long in the result comes from the
        // service.
        return sysPlatformSeqNumMngService.save(saveVO);
    }

    @ApiOperation("修改记录")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "记录ID", dataType = "int", required = true)
    @PutMapping(value = "/update/{id}")
    public ApiResult<Long> update(@PathVariable("id") Long id, @RequestBody @Valid SysPlatformSeqNumUpdateParam saveVO) {
        // The record is chosen by the path id and its new values come from the body, so the update
        // type need not carry an id. Both are passed to the service together.
        return sysPlatformSeqNumMngService.update(id, saveVO);
    }

    @ApiOperation("编号周期")
    @ApiOperationSupport(order = 7)
    @GetMapping("/periods")
    public ApiResult<List<CodeNameParam>> numPeriods() {
        // Each NextValuePeriod constant becomes a code/name pair, with name() as the code and
        // getDescription() as the name, in declaration order. This is the same mapping that
        // numType uses for number types.
        List<CodeNameParam> values = Arrays.stream(NextValuePeriod.values())
            .map(t -> new CodeNameParam(t.name(), t.getDescription()))
            .collect(Collectors.toList());
        return ApiResult.ok(values);
    }
}
