/*
 * Handles exchange-rate management under /mng/currencyRate: paged search, enable/disable switch,
 * detail, save and delete, plus a lookup of the available calculation methods. The first five
 * handlers pass their input straight to CurrencyRateMngService and return its ApiResult unchanged.
 * calcMethod is the only handler that builds its own result, which it takes from the
 * CurrencyRateCalcMethod enum without touching the service. The injected service is the
 * controller's only state.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.CurrencyRateCalcMethod;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.CurrencyRateSaveVO;
import com.dradanex.cloudt.system.service.CurrencyRateMngService;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "汇率管理")
@RestController
@RequestMapping(value = "/mng/currencyRate", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_CurrencyRate:汇率", businessDoClass = SysCurrencyRateDO.class)
public class CurrencyRateController {

    private final CurrencyRateMngService service;

    public CurrencyRateController(CurrencyRateMngService service) {
        this.service = service;
    }

    @PostMapping("/q")
    @ApiOperation("分页查询汇率")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询汇率", dataPermissionEnabled = true)
    public ApiResult<PagingVO<CurrencyRatePageRespVO>> page(@RequestBody CurrencyRatePageQueryVO queryVO) {
        return service.page(queryVO);
    }

    /**
     * The switch carries only the path id; the service's updateEnabled decides the new state and
     * supplies the Long returned.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "汇率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return service.updateEnabled(id);
    }

    @GetMapping("/{id}")
    @ApiOperation("获取汇率详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "汇率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取汇率详情")
    public ApiResult<CurrencyRateDetailRespVO> get(@PathVariable("id") Long id) {
        return service.get(id);
    }

    @PostMapping("/save")
    @ApiOperation("保存汇率")
    @ApiOperationSupport(order = 4)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存汇率", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid CurrencyRateSaveVO saveVO) {
        return service.save(saveVO);
    }

    /**
     * GET and DELETE share the path /{id} and are told apart only by HTTP method; an id that does
     * not parse as Long is rejected during binding.
     */
    @DeleteMapping("/{id}")
    @ApiOperation("删除汇率信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "汇率ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除汇率信息", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return service.delete(id);
    }

    /**
     * Builds the list fresh on each call rather than asking the service, so it mirrors the enum as
     * compiled.
     */
    @ApiOperation("算法类型")
    @ApiOperationSupport(order = 11)
    @GetMapping("/calcMethod")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "算法类型")
    public ApiResult<List<CodeNameParam>> calcMethod() {
        // Each enum constant becomes one CodeNameParam in declaration order, with code set to the
        // constant's name() and name set to its description. Renaming a constant therefore changes
        // the code clients receive, and adding one adds an entry.
        List<CodeNameParam> values = Arrays.stream(CurrencyRateCalcMethod.values()).map(t-> new CodeNameParam(t.name(), t.getDescription()))
                .collect(Collectors.toList());
        // ApiResult.ok wraps the list; an enum with no constants would yield an empty list rather
        // than an error.
        return ApiResult.ok(values);
    }

}
