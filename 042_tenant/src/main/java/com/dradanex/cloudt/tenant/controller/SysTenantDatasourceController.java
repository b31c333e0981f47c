/*
 * Serves the /sys/tenantDs endpoints that manage a tenant's datasource per application: listing
 * the apps that can be given one, saving a configuration, testing a connection and fetching a
 * stored configuration. Each handler checks its input and hands it to the single datasource
 * service, returning that service's ApiResult as it is.
 */
package com.dradanex.cloudt.tenant.controller;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceRespVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceSaveVO;
import com.dradanex.cloudt.tenant.service.SysTenantDatasourceService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 租户数据源表 前端控制器
 * </p>
 */
@ResponseBody
@RequestMapping("/sys/tenantDs")
@Api(tags = "租户数据源管理")
@Validated
@RestController
public class SysTenantDatasourceController {

    @Autowired
    private SysTenantDatasourceService service;

    @ApiOperation("可分配数据源的应用列表")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "sysTenantId", value = "租户ID")
    @GetMapping("/app")
    public ApiResult<List<CodeNameParam>> appList(@RequestParam(name = "sysTenantId") Long sysTenantId) {
        return service.appList(sysTenantId);
    }

    @ApiOperation("保存租户数据源")
    @ApiOperationSupport(order = 2)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid SysTenantDatasourceSaveVO saveVO) {
        // @Valid runs the save VO's bean constraints before this line, so an invalid body is
        // rejected by Spring and never reaches the service.
        return service.save(saveVO);
    }

    @ApiOperation("测试连接")
    @ApiOperationSupport(order = 3)
    @PostMapping("/test/connection")
    public ApiResult<String> testConnection(@RequestBody @Valid SysTenantDatasourceSaveVO saveVO) {
        // Takes the same save VO and validation as save, so one request body can be used both to
        // test a connection and to save it.
        return service.testConnection(saveVO);
    }

    @ApiOperation("获取数据源配置")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
        @ApiImplicitParam(name = "sysTenantId", value = "租户ID", required = true),
        @ApiImplicitParam(name = "appCode", value = "应用编码", required = true)
    })
    @GetMapping("/get")
    public ApiResult<SysTenantDatasourceRespVO> get(@NotNull(message = "租户ID为空") @RequestParam(name = "sysTenantId") Long sysTenantId,
                                               @NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode) {
        // The @NotNull and @NotBlank checks on these parameters take effect because the class is
        // @Validated; a missing or blank value fails with the given message before the service is
        // called.
        return service.get(sysTenantId, appCode);
    }
}
