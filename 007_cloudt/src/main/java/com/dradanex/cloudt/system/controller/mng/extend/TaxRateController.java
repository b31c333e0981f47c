/*
 * Provides tax rate management under /mng/taxRate: paged search, enable/disable toggling, detail
 * lookup, save and delete. Each endpoint forwards to TaxRateMngService and returns its ApiResult
 * unchanged. Toggle, detail and delete address a rate by a Long id in the path, while search and
 * save take JSON bodies. The class-level @BusinessObject associates the controller with
 * SysTaxRateDO, and every endpoint declares a @BusinessObjectOperation. The toggle, save and
 * delete endpoints also set logEnabled and the argument and result JSON flags, while the two reads
 * do not.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TaxRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TaxRateSaveVO;
import com.dradanex.cloudt.system.service.TaxRateMngService;
import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;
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
 * 税率管理 前端控制器
 *
 */
@Api(tags = "税率管理")
@RestController
@RequestMapping(value = "/mng/taxRate", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_TaxRate:税率", businessDoClass = SysTaxRateDO.class)
public class TaxRateController {
    /**
     * Final and constructor-injected, so all endpoints share this one service instance.
     */
    private final TaxRateMngService service;

    public TaxRateController(TaxRateMngService service) {
        this.service = service;
    }


    @PostMapping("/q")
    @ApiOperation(value = "分页查询税率")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE
            , operationDescription = "分页查询税率")
    public ApiResult<PagingVO<TaxRatePageRespVO>> page(@RequestBody TaxRatePageQueryVO queryVO) {
        return service.page(queryVO);
    }

    /**
     * Only the id reaches the service and no target state is sent. Which way the enabled flag
     * moves is therefore decided inside updateEnabled.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation(value = "切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "税率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE
            , operationDescription = "切换启用禁用"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return service.updateEnabled(id);
    }


    /**
     * Shares the /{id} template with delete below, so the HTTP method alone selects which of the
     * two handlers runs.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "获取税率详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "税率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT
            , operationDescription = "获取税率详情")
    public ApiResult<TaxRateDetailRespVO> get(@PathVariable("id") Long id) {
        return service.get(id);
    }

    @PostMapping("/save")
    @ApiOperation("保存税率")
    @ApiOperationSupport(order = 4)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE
            , operationDescription = "保存税率"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid TaxRateSaveVO saveVO) {
        return service.save(saveVO);
    }


    /**
     * Deletes one rate per call, identified by the path id, and returns the Long the service gives
     * back.
     */
    @DeleteMapping("/{id}")
    @ApiOperation("删除税率信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "税率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE
            , operationDescription = "删除税率信息"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return service.delete(id);
    }

}
