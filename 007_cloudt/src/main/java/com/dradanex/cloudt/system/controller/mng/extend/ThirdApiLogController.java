/*
 * Exposes the third-party API call log under /mng/thirdLog, covering paged and aggregated
 * listings, retry history for a log record, full detail, editing with optional resend, and lists
 * of business types, source systems and target systems. Every read goes through
 * ThirdApiLogService, while the save endpoint alone goes to ThirdApiLogRetrySupportServiceImpl, so
 * both fields must be set before requests arrive. The dependencies are injected by the two
 * @Autowired setters at the end rather than by a constructor, so the fields are mutable and stay
 * null until Spring calls those setters. The aggregated view works in two steps: /pageAgg returns
 * groups, then /pageAgg/{id}/detail and its /page variant drill into one group by id using the
 * same filter body.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiLogQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiRetryLogQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogAggPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.ThirdApiLogSaveVO;
import com.dradanex.cloudt.system.service.ThirdApiLogService;
import com.dradanex.cloudt.system.service.impl.ThirdApiLogRetrySupportServiceImpl;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>三方调用日志</p>
 *
 */
@Api(tags = "三方接口日志")
@RestController
@RequestMapping(value = "/mng/thirdLog", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class ThirdApiLogController {

    /**
     * Set by setService and used by every endpoint except saveAndSend.
     */
    private ThirdApiLogService service;

    /**
     * Typed as a concrete implementation class rather than an interface and set by
     * setThirdApiLogRecordService. Only saveAndSend uses it.
     */
    private ThirdApiLogRetrySupportServiceImpl thirdApiLogRecordService;

    /**
     * 日志列表查询
     *
     * @param queryVO 查询条件
     * @return 日志列表
     */
    @ApiOperation("分页查询日志列表")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> queryByPage(@RequestBody ThirdApiLogQueryVO queryVO) {
        // The body has no @Valid, so the filters are only interpreted by the service.
        return service.queryByPage(queryVO);
    }

    /**
     * 根据主记录ID重试列表
     *
     * @param id 日志主ID
     * @return 重试列表
     */
    @ApiOperation("查询重试列表")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "日志记录ID", required = true)
    @GetMapping("/listRetry")
    public ApiResult<List<ThirdApiLogPageRespVO>> listRetryRecord(@RequestParam(name = "id") @NotNull(message = "记录ID为空") Long id) {
        // Returns every retry record of one main record in a single list. /pageRetry below returns
        // the same row type in pages.
        return service.listRetryRecord(id);
    }

    /**
     * 根据主记录ID重试分页查询
     *
     * @param queryVO 查询条件
     * @return 重试列表
     */
    @ApiOperation("分页查询重试列表")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "日志记录ID", required = true)
    @GetMapping("/pageRetry")
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> pageRetryRecord(ThirdApiRetryLogQueryVO queryVO) {
        // There is no @RequestBody, so Spring binds query-string parameters by name onto the
        // fields of ThirdApiRetryLogQueryVO. This GET therefore takes its paging and record
        // filters from the URL.
        return service.pageRetryRecord(queryVO);
    }

    /**
     * 获取日志详细信息
     *
     * @param id 记录ID
     * @return 日志详细信息
     */
    @ApiOperation("获取详细信息")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "日志记录ID", required = true)
    @GetMapping("/detail")
    public ApiResult<ThirdApiLogDetailRespVO> getDetail(@RequestParam(name = "id") @NotNull(message = "记录ID为空") Long id) {
        // The id is read from the query string, as in /detail?id=7, and a missing value is
        // rejected by @NotNull through the class-level @Validated.
        return service.getDetail(id);
    }

    /**
     * 修改日志信息
     *
     * @return 日志ID
     */
    @ApiOperation("修改日志信息")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "retry", value = "是否重试")
    @PostMapping("/save")
    public ApiResult<Long> saveAndSend(@RequestBody @Valid ThirdApiLogSaveVO saveVO, @RequestParam(name = "retry", required = false, defaultValue = "false") Boolean retry) {
        // retry defaults to false when omitted, and Boolean.TRUE.equals turns any non-TRUE value
        // into false. For example, POST /save?retry=true passes true to saveLog, while POST /save
        // passes false.
        return thirdApiLogRecordService.saveLog(saveVO, Boolean.TRUE.equals(retry));
    }

    /**
     * 日志聚合分页列表查询
     *
     * @param queryVO 查询条件
     * @return 日志列表
     */
    @ApiOperation("分页查询聚合日志列表")
    @ApiOperationSupport(order = 5)
    @PostMapping("/pageAgg")
    public ApiResult<PagingVO<ThirdApiLogAggPageRespVO>> queryAggByPage(@RequestBody ThirdApiLogQueryVO queryVO) {
        // Uses the same ThirdApiLogQueryVO filter as /page but returns aggregated rows of type
        // ThirdApiLogAggPageRespVO.
        return service.queryAggByPage(queryVO);
    }

    /**
     * 日志聚合分页列表查询下钻
     *
     * @param queryVO 查询条件
     * @return 日志列表
     */
    @ApiOperation("查询聚合日志列表的明细")
    @ApiOperationSupport(order = 6)
    @PostMapping("/pageAgg/{id}/detail")
    public ApiResult<List<ThirdApiLogPageRespVO>> queryAggDetail(@PathVariable("id") Long id, @RequestBody ThirdApiLogQueryVO queryVO) {
        // The argument order is reversed relative to the URL: the filter body goes first and the
        // path id of the aggregated row goes second.
        return service.listAggDetail(queryVO, id);
    }

    /**
     * 日志聚合分页列表查询下钻
     *
     * @param queryVO 查询条件
     * @return 日志列表
     */
    @ApiOperation("分页查询聚合日志列表的明细")
    @ApiOperationSupport(order = 6)
    @PostMapping("/pageAgg/{id}/detail/page")
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> queryAggDetailByPage(@PathVariable("id") Long id, @RequestBody ThirdApiLogQueryVO queryVO) {
        // Paged form of the drill-down above, using the same (queryVO, id) argument order.
        return service.pageAggDetail(queryVO, id);
    }

    /**
     * 获取所有的业务类型
     *
     * @return 业务类型
     */
    @ApiOperation("获取所有的业务类型")
    @ApiOperationSupport(order = 11)
    @GetMapping(value = "/const/businessType")
    public ApiResult<List<CodeNameParam>> listBusinessTypes() {
        // This and the two lookups below take no input and return code/name pairs from the
        // service.
        return service.listBusinessTypes();
    }

    /**
     * 获取所有的目标系统
     *
     * @return 接口目标系统
     */
    @ApiOperation("获取所有的目标系统")
    @ApiOperationSupport(order = 12)
    @GetMapping(value = "/const/targetSystem")
    public ApiResult<List<CodeNameParam>> listTargetSystems() {
        return service.listTargetSystems();
    }

    /**
     * 获取所有的源系统
     *
     * @return 接口源系统
     */
    @ApiOperation("获取所有的源系统")
    @ApiOperationSupport(order = 13)
    @GetMapping(value = "/const/sourceSystem")
    public ApiResult<List<CodeNameParam>> listSourceSystems() {
        return service.listSourceSystems();
    }

    /**
     * Setter injection, called by Spring after construction, so service is null before this runs.
     */
    @Autowired
    public void setService(ThirdApiLogService service) {
        this.service = service;
    }

    /**
     * Injects the retry support by its concrete class, so the context must hold a bean assignable
     * to ThirdApiLogRetrySupportServiceImpl.
     */
    @Autowired
    public void setThirdApiLogRecordService(ThirdApiLogRetrySupportServiceImpl thirdApiLogRecordService) {
        this.thirdApiLogRecordService = thirdApiLogRecordService;
    }


}
