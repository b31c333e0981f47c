/*
 * Test endpoints under /sentinel that each return a fixed message, giving routes for trying out
 * flow control, degradation and hot-parameter rules. None of them reads state or calls other
 * services; only degrade adds a delay and only paramFlow logs its input.
 */
package com.dradanex.cloudt.system.rest;

import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * sentinel测试controller
 *
 */
@RestController
@Api(value = "【测试】sentinel测试", tags = {"【测试】熔断,限流"})
@RequestMapping("/sentinel")
public class SentinelTestController {
    private static final Logger log = LoggerFactory.getLogger(SentinelTestController.class);

    @GetMapping("/getFirstSentinel")
    @ApiOperation("获取第一个对象")
    public ApiResult<Object> getFirstSentinel(){
        return ApiResult.ok("hello sentinel");
    }

    // Has no Swagger operation description, unlike the other endpoints here.
    @GetMapping("/byResource")
    public ApiResult<Object> byResource(){
        return ApiResult.ok("按资源名称限流");
    }

    @GetMapping("/degrade/{id}")
    @ApiOperation("降级处理")
    public ApiResult<Object> degrade(@PathVariable Long id){
        try {
            // Holds each call for at least 25 ms, so the response time is always above that, and
            // the path id does not change the reply. An interruption is printed and the normal
            // reply is still returned.
            Thread.sleep(25);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ApiResult.ok("降级测试,正常返回!!!");
    }

    @GetMapping("/param-flow")
    @ResponseBody
    @ApiOperation(value = "测试热点规则", notes = "测试热点规则")
    public ApiResult<Object> paramFlow(
            @ApiParam(name = "projectUuid", value = "项目uuid", required = false)
            @RequestParam(value = "projectUuid",required = false) String projectUuid,
            @ApiParam(name = "testUuid", value = "查询参数", required = false)
            @RequestParam(value = "testUuid",required = false) String testUuid,
            @ApiParam(name = "useInt", value = "整数使用", required = false)
            @RequestParam(value = "useInt",required = false) Integer useInt
    ) {
        // All three parameters are optional and absent ones are logged as null; for example,
        // passing only projectUuid=a logs testUuid===null and useInt===null.
        log.info("projectUuid==="+projectUuid+",testUuid==="+testUuid+",useInt==="+useInt);
        return ApiResult.ok("热点规则,正常返回!!!");
    }

}
