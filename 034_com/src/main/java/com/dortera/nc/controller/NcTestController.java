/*
 * Exposes POST /nc/test/test, which runs NcService.test() and wraps the returned string in an
 * ApiResult.
 */
package com.dortera.nc.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dortera.nc.service.NcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * NC接口测试控制器
 */
@Api(value = "NC接口测试", tags = "NC接口测试")
@RestController
@RequestMapping("/nc/test")
@RequiredArgsConstructor
public class NcTestController {

    private final NcService ncService;

    @ApiOperation(value = "测试NC")
    @PostMapping("/test")
    public ApiResult<String> test() {
        // Any exception from the service becomes a failed ApiResult with the exception message
        // appended, so the caller gets the error text in the response body instead of an error
        // status.
        try {
            String result = ncService.test();
            return ApiResult.ok(result);
        } catch (Exception e) {
            return ApiResult.fail("测试失败: " + e.getMessage());
        }
    }
}
