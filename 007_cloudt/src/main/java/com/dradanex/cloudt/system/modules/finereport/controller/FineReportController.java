/*
 * Exposes two GET endpoints under /common/fineReport that return JSON. One returns a single
 * sign-on token for the signed-in user; the other returns the parts and the full URL for viewing a
 * report template. Each handler only passes its arguments to FineReportService, which Spring
 * supplies through the setter at the end of the class. Failures such as missing configuration come
 * back as a failed ApiResult rather than an HTTP error.
 */
package com.dradanex.cloudt.system.modules.finereport.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.finereport.model.ViewReportParamRespVO;
import com.dradanex.cloudt.system.modules.finereport.service.FineReportService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "帆软报表")
@RestController
@RequestMapping(value = "/common/fineReport", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class FineReportController {

    private FineReportService fineReportService;

    @ApiOperation("获取ssoToken")
    @ApiOperationSupport(order = 1)
    @GetMapping("/ssoToken")
    public ApiResult<String> getSsoToken() {
        // Fails with a message when no account type or public key is configured; otherwise the
        // token is built from the signed-in user.
        return fineReportService.getSsoToken();
    }

    @ApiOperation("查看报表")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
        @ApiImplicitParam(name = "viewlet", value = "模板路径", required = false),
        @ApiImplicitParam(name = "encoded", value = "是否token加密", required = false, defaultValue = "true", dataType = "boolean"),
    })
    @GetMapping("/view/report")
    public ApiResult<ViewReportParamRespVO> viewReport(@RequestParam(name = "viewlet", required = false) String viewlet,
                                                       @RequestParam(name = "encoded", required = false, defaultValue = "true") Boolean encoded) {
        // encoded defaults to true when omitted, so the token is URL-encoded unless the caller
        // sends encoded=false; a missing viewlet lets the service fall back to the configured
        // default template.
        return fineReportService.viewReport(viewlet, encoded);
    }

    @Autowired
    public void setFineReportService(FineReportService fineReportService) {
        this.fineReportService = fineReportService;
    }
}
