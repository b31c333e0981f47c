/*
 * Exposes HTTP endpoints under /sys/sysTenantApp for assigning applications to a tenant and
 * reading them back. Writes go to the management service and reads to the query service, so the
 * two paths meet only through the stored data. Each response is JSON wrapped in the ApiResult the
 * service returns.
 */
package com.dradanex.cloudt.tenant.controller;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.service.SysTenantMngService;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 租户app 前端控制器
 * </p>
 */
@ResponseBody
@RequestMapping(value = "/sys/sysTenantApp", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "租户App", tags = "租户App")
@RestController
public class SysTenantAppController {

    @Autowired
    private SysTenantMngService tenantMngService;

    @Autowired
    private SysTenantQueryService tenantQueryService;

    @ApiOperation("保存租户的APP")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tenantId", value = "租户ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "appCodes", value = "应用编码", required = true, dataType = "String", allowMultiple = true),
    })
    @PostMapping("/{tenantId}/save")
    public ApiResult<Long> save(@PathVariable("tenantId") Long tenantId, @RequestBody Set<String> appCodes) {
        // The body binds to a set, so an app code repeated in the JSON array arrives only once;
        // the path tenant ID and this set are passed unchanged to the management service, which
        // decides what is stored.
        return tenantMngService.saveApps(tenantId, appCodes);
    }

    @ApiOperation("获取租户的APP")
    @ApiImplicitParam(name = "tenantId", value = "租户ID", required = true, dataType = "int")
    @GetMapping("/{tenantId}/get")
    public ApiResult<List<IdCodeNameCheckParam>> get(@PathVariable("tenantId") Long tenantId) {
        // The list comes straight from the query service; this method adds no filtering or
        // defaults of its own.
        return tenantQueryService.getApps(tenantId);
    }
}
