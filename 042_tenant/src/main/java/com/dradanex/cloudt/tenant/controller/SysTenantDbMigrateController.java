/*
 * Routes tenant database provisioning requests under /sys/sysTenant/dbMigrate to the tenant
 * database migration service. Starting, listing and deleting are keyed by tenant id. Retry instead
 * works on a single creation record chosen by that record's own id. Each handler is a one-line
 * pass-through that returns the service's ApiResult.
 */
package com.dradanex.cloudt.tenant.controller;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.model.vo.SysTenantDbMigrateVO;
import com.dradanex.cloudt.tenant.service.SysTenantDbMigrateService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统管理-租户数据库
 */
@ResponseBody
@RequestMapping(value = "/sys/sysTenant/dbMigrate", produces = "application/json")
@Api(value = "租户数据库", tags = "租户数据库")
@RestController
public class SysTenantDbMigrateController {

    /**
     * Field-injected service; the controller keeps no state of its own.
     */
    @Autowired
    private SysTenantDbMigrateService tenantDbMigrateService;

    @ApiOperation("获取租户的数据库创建记录")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tenantId", value = "租户ID")
    @GetMapping("/{tenantId}/record")
    public ApiResult<List<SysTenantDbMigrateVO>> queryByTenantId(@PathVariable Long tenantId) {
        return tenantDbMigrateService.queryByTenant(tenantId);
    }

    @ApiOperation("创建租户数据库")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "tenantId", value = "租户ID")
    @PostMapping("/{tenantId}/start")
    public ApiResult<Long> createTenantDb(@PathVariable Long tenantId) {
        return tenantDbMigrateService.createTenantDb(tenantId);
    }

    @ApiOperation("重新执行指定的数据库创建")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "创建记录ID")
    @PostMapping("/{id}/retry")
    public ApiResult<Long> retry(@PathVariable Long id) {
        // Here the path id is a creation record id, not a tenant id, although the URL shape
        // matches the tenant-keyed routes. POST /5/retry reruns record 5, whereas POST /5/start
        // provisions tenant 5.
        return tenantDbMigrateService.retry(id);
    }

    @ApiOperation("删除租户数据库")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "tenantId", value = "租户ID")
    @DeleteMapping("/{tenantId}/delete")
    public ApiResult<Long> deleteTenantDb(@PathVariable Long tenantId){
        // Keyed by the same tenant id passed to start, not by a creation record id.
        return tenantDbMigrateService.deleteTenantDb(tenantId);
    }

}
