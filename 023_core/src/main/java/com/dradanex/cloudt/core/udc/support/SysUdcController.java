/*
 * Exposes the UDC provider over HTTP under /cloudt/core/udc: a GET for one UDC that can be
 * filtered by parent value code, a POST that takes a JSON array of codes, and a DELETE that clears
 * cache entries. @Validated turns on method validation, so the @NotBlank and @NotEmpty parameter
 * constraints are checked before the provider is called. Every result is wrapped in ApiResult.ok,
 * and a blank appCode is replaced by the provider with the app code of the current context.
 */
package com.dradanex.cloudt.core.udc.support;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 系统UDC查询接口
 *
 */
@ResponseBody
@RequestMapping(value = "/cloudt/core/udc", produces = "application/json")
@Validated
@Api(tags = "UDC相关接口")
public class SysUdcController {

    /**
     * The controller holds no state besides this provider, so it is given the same provider bean
     * that the proxy service uses.
     */
    private final UdcProvider udcProvider;

    public SysUdcController(UdcProvider udcProvider) {
        this.udcProvider = udcProvider;
    }

    @ApiOperation("查询UDC信息")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appCode", value = "应用编码，默认取值当前应用编码"),
            @ApiImplicitParam(name = "udcCode", value = "UDC编码", required = true),
            @ApiImplicitParam(name = "parentUdcValueCode", value = "上级UDC值编码")
    })
    @GetMapping(value = "/get")
    public ApiResult<SysUdcDTO> getUdc(@RequestParam(value = "appCode", required = false) String appCode,
                                       @RequestParam("udcCode")
                                       @NotBlank(message = "UDC编码为空") String udcCode,
                                       @RequestParam(value = "parentUdcValueCode", required = false) String parentUdcValueCode) {
        // A blank parentUdcValueCode returns every value of the UDC. An unknown UDC code still
        // gives ok with null data, because the provider returns null in that case.
        return ApiResult.ok(udcProvider.getByUdcCode(appCode, udcCode, parentUdcValueCode));
    }

    @ApiOperation("查询多个UDC信息")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appCode", value = "应用编码，默认取值当前应用编码"),
            @ApiImplicitParam(name = "udcCodes", value = "UDC编码", required = true, paramType = "body", allowMultiple = true)
    })
    @PostMapping(value = "/list")
    public ApiResult<List<SysUdcDTO>> listUdc(@RequestParam(value = "appCode", required = false) String appCode,
                                              @RequestBody @NotEmpty(message = "UDC编码为空") Set<String> udcCodes) {
        // The body is a JSON array that binds to a Set, so repeated codes collapse into one. An
        // empty array fails @NotEmpty.
        return ApiResult.ok(udcProvider.listByUdcCode(appCode, udcCodes));
    }

    @ApiOperation("清理UDC缓存")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appCode", value = "应用编码，默认取值当前应用编码"),
            @ApiImplicitParam(name = "udcCode", value = "UDC编码，默认取值当前应用所有UDC"),
    })
    @DeleteMapping("/clear/cache")
    public ApiResult<Boolean> clearUdcCache(@RequestParam(value = "appCode", required = false) String appCode,
                                            @RequestParam(value = "udcCode", required = false) String udcCode) {
        // When udcCode is omitted, the provider calls hdel with just the app's hash key. The
        // response is true whenever clearCache returns without throwing.
        udcProvider.clearCache(appCode, udcCode);
        return ApiResult.ok(true);
    }

}
