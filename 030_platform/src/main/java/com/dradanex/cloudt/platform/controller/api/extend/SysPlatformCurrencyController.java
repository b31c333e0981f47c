/*
 * Exposes REST endpoints under /platform/mng/currency for currencies: paged search, toggling the
 * enabled flag, reading, saving and deleting by ID. Each handler forwards its bound input to
 * SysPlatformCurrencyService and returns that service's ApiResult unchanged. Only the save body
 * goes through bean validation; the search body and path IDs are bound without constraint checks.
 */
package com.dradanex.cloudt.platform.controller.api.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformCurrencyService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.http.MediaType;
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
 * 货币表-控制器
 */
@Api(tags = "货币管理")
@RestController
@RequestMapping(value = "/platform/mng/currency", produces=MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysPlatformCurrencyController {

    /**
     * Single injected service shared by every handler; final, so it cannot be swapped after
     * construction.
     */
    private final SysPlatformCurrencyService service;

    public SysPlatformCurrencyController(SysPlatformCurrencyService service) {
        this.service = service;
    }

    /**
     * Search uses POST with a JSON body rather than GET parameters, so filters and paging settings
     * travel in CurrencyPageQueryVO.
     */
    @PostMapping("/q")
    @ApiOperation(value = "分页查询货币")
    @ApiOperationSupport(order = 1)
    public ApiResult<PagingVO<CurrencyPageRespVO>> page(@RequestBody CurrencyPageQueryVO queryVO){
        // No @Valid here, so the query object reaches the service without constraint checks, and
        // any defaults for missing paging values come from the service.
        return service.page(queryVO);
    }

    /**
     * PATCH on /switch/{id}/enabled flips the flag, so the caller sends no new value; two
     * identical calls return the record to its first state.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation(value = "切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    public ApiResult<Long> switchEnabled(@PathVariable(value = "id") Long id){
        return service.switchEnabled(id);
    }

    /**
     * GET and DELETE share /{id}; Spring picks the handler by HTTP method, and a non-numeric id
     * fails Long conversion before the service is called.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "获取货币详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    public ApiResult<CurrencyDetailRespVO> get(@PathVariable(value = "id") Long id){
        return service.get(id);
    }

    @PostMapping("/save")
    @ApiOperation(value = "保存货币")
    @ApiOperationSupport(order = 4)
    public ApiResult<Long> save(@RequestBody @Valid CurrencySaveVO saveVO){
        return service.save(saveVO);
    }

    /**
     * Returns whatever Long the service puts in the ApiResult; the controller does not check
     * whether the currency existed.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除货币信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    public ApiResult<Long> delete(@PathVariable(value = "id") Long id){
        return service.delete(id);
    }

}
