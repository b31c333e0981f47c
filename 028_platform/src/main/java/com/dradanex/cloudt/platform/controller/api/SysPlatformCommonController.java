/*
 * Serves read-only application lookups under /platform/common as JSON. One endpoint returns a
 * plain list filtered by two optional flags; the other runs a paged query driven by a request
 * body. Both hand their input straight to SysPlatformAppService and return its ApiResult
 * unchanged.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.app.QueryAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通用处理
 *
 */
@Api(tags = "通用接口")
@RestController
@RequestMapping(value = "/platform/common", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysPlatformCommonController {

    @Autowired
    private SysPlatformAppService appService;

    @ApiOperation(value = "应用列表")
    @ApiOperationSupport(order = 1)
    @GetMapping(value = "/listApp")
    @ApiImplicitParams({
            // These Swagger descriptions only document the two query flags; binding is set by the
            // @RequestParam annotations below.
            @ApiImplicitParam(name = "outerApp", value = "是否外部应用"),
            @ApiImplicitParam(name = "authed", value = "是否需要授权")
    })
    public ApiResult<List<SysPlatformAppVO>> listApp(@RequestParam(value = "outerApp", required = false) Boolean outerApp,
                                                     @RequestParam(value = "authed", required = false) Boolean authed) {
        // Both flags are optional and arrive as null when omitted; null is passed through
        // unchanged to listApp.
        return appService.listApp(outerApp, authed);
    }

    @PostMapping(value = "/queryApp")
    @ApiOperation(value = "分页查询应用")
    public ApiResult<PagingVO<SysPlatformAppVO>> queryApp(@RequestBody @Valid final QueryAppParam queryAppParam) {
        // @Valid runs bean validation on QueryAppParam before this line, and the whole validated
        // object then decides the page queryByPage returns.
        return appService.queryByPage(queryAppParam);
    }
}
