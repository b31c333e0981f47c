/*
 * Maps tenant administration HTTP calls under /sys/sysTenant onto the tenant management service.
 * Each handler forwards its path or body arguments to exactly one service call. Every handler
 * except the logical delete returns the service's ApiResult untouched. Create and update bodies
 * pass bean validation before the service sees them. Enabling and disabling share one service
 * method that is steered by a boolean flag.
 */
package com.dradanex.cloudt.tenant.controller;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantCreateParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantQueryParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantUpdateParam;
import com.dradanex.cloudt.tenant.service.SysTenantMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统管理-租户
 */
@ResponseBody
@RequestMapping("/sys/sysTenant")
@Api(value = "租户管理", tags = "租户管理")
@RestController
public class SysTenantController {

    /**
     * Field-injected service that holds all tenant logic and state; the controller only translates
     * requests into calls on it.
     */
    @Autowired
    private SysTenantMngService sysTenantService;

    @PostMapping("/createOne")
    @ApiOperation(value = "创建租户")
    @ApiOperationSupport(order = 1)
    public ApiResult<Long> createOne(@Valid @RequestBody SysTenantCreateParam param) {
        return sysTenantService.add(param);
    }

    @PutMapping("/update")
    @ApiOperation("更新租户")
    @ApiOperationSupport(order = 2)
    public ApiResult<Long> update(@Valid @RequestBody SysTenantUpdateParam param) {
        return sysTenantService.update(param);
    }

    @GetMapping("/findIdOne/{id}")
    @ApiOperation("通过ID查询租户详细信息")
    @ApiOperationSupport(order = 3)
    ApiResult<SysTenantVO> findIdOne(@PathVariable Long id) {
        // Returns the service's detail result for the path id, so GET /sys/sysTenant/findIdOne/7
        // asks for tenant 7.
        return sysTenantService.getDetail(id);
    }

    @PostMapping("/search")
    @ApiOperation("分页查询租户")
    @ApiOperationSupport(order = 4)
    public ApiResult<PagingVO<SysTenantVO>> search(@RequestBody SysTenantQueryParam param) {
        return sysTenantService.search(param);
    }

    @ApiOperation("启用租户")
    @ApiOperationSupport(order = 11)
    @PatchMapping("/{id}/enabled")
    public ApiResult<Long> enabled(@PathVariable Long id) {
        // Passes true to the shared updateEnabled method; the disabled endpoint below calls the
        // same method with false. The target state is therefore set explicitly, not toggled.
        return sysTenantService.updateEnabled(id, true);
    }

    @ApiOperation("禁用租户")
    @ApiOperationSupport(order = 12)
    @PatchMapping("/{id}/disabled")
    public ApiResult<Long> disabled(@PathVariable Long id) {
        return sysTenantService.updateEnabled(id, false);
    }

    @PatchMapping("/update/{id}/datasource/{datasourceId}")
    @ApiOperation(value = "更新数据源绑定", hidden = true)
    public ApiResult<Long> updateBindDatasource(@PathVariable Long id, @PathVariable Long datasourceId) {
        // Hidden from the API docs; both the tenant id and the datasource id to bind come from the
        // path, e.g. /update/3/datasource/9 binds tenant 3 to datasource 9.
        return sysTenantService.bindDatasource(id, datasourceId);
    }

    @DeleteMapping("/deleteOne/{id}")
    @ApiOperation(value = "根据主键删除数据", hidden = true)
    public ApiResult<Long> deleteOne(@PathVariable Long id) {
        // Goes through deleteById, while updateDeleteFlag below takes the separate logical-delete
        // path in the service.
        return sysTenantService.deleteById(id);
    }

    @PutMapping("/updateDeleteFlag/{id}")
    @ApiOperation(value = "逻辑删除", hidden = true)
    public ApiResult<Object> updateDeleteFlag(@PathVariable Long id) {
        // Any value from this service call is discarded; the response is a plain ApiResult.ok()
        // once the call returns without throwing.
        sysTenantService.updateDeleteFlag(id);
        return ApiResult.ok();
    }

}
