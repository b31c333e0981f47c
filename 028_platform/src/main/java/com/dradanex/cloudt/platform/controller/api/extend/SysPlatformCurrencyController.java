/*
 * Serves currency management under /platform/mng/currency with JSON responses: paged search, an
 * enable switch, detail, save and delete. Every handler delegates in one line to
 * SysPlatformCurrencyService and returns that service's ApiResult untouched. Paging, state changes
 * and error results are all decided in the service. The three writes (switch, save, delete) are
 * annotated to log arguments and results as JSON, while the two reads are not.
 */
package com.dradanex.cloudt.platform.controller.api.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformCurrencyService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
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
 * 货币
 */
@Api(tags = "货币管理")
@RestController
@RequestMapping(value = "/platform/mng/currency", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "SysPlatform_Currency:平台货币", businessDoClass = SysPlatformCurrencyDO.class)
public class SysPlatformCurrencyController {
    /**
     * Injected once through the constructor and kept final, so every request on this controller
     * uses the same service reference.
     */
    private final SysPlatformCurrencyService service;

    public SysPlatformCurrencyController(SysPlatformCurrencyService service) {
        this.service = service;
    }

    @PostMapping("/q")
    @ApiOperation("分页查询货币")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "查询货币"
    )
    public ApiResult<PagingVO<CurrencyPageRespVO>> page(@RequestBody CurrencyPageQueryVO queryVO) {
        return service.page(queryVO);
    }

    /**
     * PATCH with only the id in the path and no body. Which state the currency moves to is left to
     * the service, working from the id alone.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,
            operationDescription = "启用禁用",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return service.switchEnabled(id);
    }

    @GetMapping("/{id}")
    @ApiOperation("获取货币详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "货币详情")
    public ApiResult<CurrencyDetailRespVO> get(@PathVariable("id") Long id) {
        // The id is bound from the path as a Long; a non-numeric segment fails conversion before
        // this call.
        return service.get(id);
    }

    @PostMapping("/save")
    @ApiOperation("保存货币")
    @ApiOperationSupport(order = 4)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存货币", logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid CurrencySaveVO saveVO) {
        // @Valid checks the save body against its constraints first, and a failure stops the
        // request before the service is reached.
        return service.save(saveVO);
    }

    @DeleteMapping("/{id}")
    @ApiOperation("删除货币信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除货币",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // Returns the service's ApiResult, carrying a Long, without change.
        return service.delete(id);
    }
}
