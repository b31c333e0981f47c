/*
 * Exposes currency management under /mng/currency with two operations: a paged query and an
 * enable/disable switch for one currency. Both handlers forward their input unchanged to
 * CurrencyMngService and return its ApiResult as is; the controller holds no state beyond the
 * constructor-injected service.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.system.service.CurrencyMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "货币管理")
@RestController
@RequestMapping(value = "/mng/currency", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_Currency:货币", businessDoClass = SysPlatformCurrencyDO.class)
public class CurrencyController {

    private final CurrencyMngService service;

    public CurrencyController(CurrencyMngService service) {
        this.service = service;
    }

    @PostMapping("/q")
    @ApiOperation("分页查询货币")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询货币", dataPermissionEnabled = true)
    public ApiResult<PagingVO<CurrencyPageRespVO>> page(@RequestBody CurrencyPageQueryVO queryVO) {
        return service.page(queryVO);
    }

    /**
     * PATCH with no body: the path id alone selects the currency, and execSwitchEnabled works out
     * the new enabled state. A non-numeric id fails Long conversion before this method runs.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "货币ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return service.execSwitchEnabled(id);
    }

}
