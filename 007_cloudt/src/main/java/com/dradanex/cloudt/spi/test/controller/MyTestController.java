/*
 * Two GET endpoints for manual checks: one fires the user-create SPI callback with a fixed name
 * through the injected SPI service, and the other writes a float into a Redis hash field via
 * RedisUtils, applies hincr with -2 and returns the value hincr reports.
 */
package com.dradanex.cloudt.spi.test.controller;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.spi.test.UserMngSpiTestService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MyTestController {

    /**
     * required=false lets the controller start even when no SPI service bean exists.
     */
    @Autowired(required = false)
    private UserMngSpiTestService userMngSpiService;

    @Autowired
    private RedisUtils redisUtils;

    @GetMapping("/test/spi/onUserCreate")
    public ApiResult<Boolean> onUserCreate() {
        userMngSpiService.onUserCreate("张三");

        return ApiResult.ok(true);
    }

    @GetMapping("/test/redis")
    public ApiResult<Double> testRedis() {
        float v = 5.2f;
        redisUtils.hset("tester_hincr", "my", v);
        float inc = -2f;
        double val = redisUtils.hincr("tester_hincr", "my", inc);
        return ApiResult.ok(val);
    }
}
