/*
 * Exposes a single POST endpoint that takes a tenant id from the URL path and hands it to the
 * base-data sync service. The service's ApiResult goes back to the caller unchanged, and the
 * controller keeps no state beyond that one injected service.
 */
package com.dradanex.cloudt.tenant.controller;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.service.SysTenantBaseDataSyncService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统管理-租户基础数据同步
 */
@ResponseBody
@RequestMapping(value = "/sys/tenantBaseData", produces = "application/json")
@Api(value = "基础数据同步", tags = "基础数据同步")
@Validated
@RestController
public class SysTenantBaseDataSyncController {

    private final SysTenantBaseDataSyncService baseDataSyncService;

    /**
     * Constructor injection keeps the service reference final, so the controller cannot exist
     * without it.
     */
    public SysTenantBaseDataSyncController(SysTenantBaseDataSyncService baseDataSyncService) {
        this.baseDataSyncService = baseDataSyncService;
    }

    @PostMapping("/sync/{tenantId}")
    @ApiOperation("同步基础数据")
    @ApiImplicitParam(name = "tenantId", value = "租户ID", required = true, dataType = "int")
    public ApiResult<Boolean> syncData(@PathVariable("tenantId") Long tenantId) {
        // For POST /sys/tenantBaseData/sync/5 the service receives 5, and its Boolean result
        // becomes the response body as is.
        return baseDataSyncService.execSyncData(tenantId);
    }

}
