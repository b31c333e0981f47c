/*
 * Serves REST endpoints under /logStash that forward log queries (application names, log levels,
 * paged search) to an optional LogStashService, plus a test endpoint that writes event-tracking
 * entries. Each query endpoint goes through requireLogStashService, so while logging is disabled
 * these requests end in a BusinessException rather than a NullPointerException. The tracking
 * endpoint uses EventTrackingInterface and works whatever that switch says.
 */
package com.dradanex.cloudt.log.controller;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.logInfo.tracking.EventTrackingInterface;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.logInfo.tracking.EventTrackingLogLevelEnum;
import com.dradanex.cloudt.log.model.vo.param.LogStashQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.LogStashRecordRespVO;
import com.dradanex.cloudt.log.service.LogStashService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/logStash")
@Api(tags = "系统日志")
public class LogStashController {

    /**
     * Optional because the bean exists only when dortera.logstash.enabled is true and
     * RestHighLevelClient is present. When it is absent, this field stays null.
     */
    @Autowired(required = false)
    private LogStashService logStashService;

    /**
     * Required injection: the application context fails to start without an EventTrackingInterface
     * bean.
     */
    @Autowired
    private EventTrackingInterface eventTrackingInterface;

    /**
     * Single guard shared by every query endpoint; it throws the "service not enabled"
     * BusinessException while the optional service is null.
     */
    private LogStashService requireLogStashService() {
        if (logStashService == null) {
            throw new BusinessException("日志服务未启用");
        }
        return logStashService;
    }

    @GetMapping("/appName")
    @ApiOperation(value = "获取应用名称列表")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            // None of the three parameters is checked here; nulls reach appNameList unchanged, so
            // the default of 20 has to come from the service.
            @ApiImplicitParam(name = "size", value = "获取名称的最多数量，默认20"),
            @ApiImplicitParam(name = "startTime", value = "开始时间"),
            @ApiImplicitParam(name = "endTime", value = "截止时间")
    })
    public ApiResult<List<String>> queryAppName(
            Integer size, LocalDateTime startTime, LocalDateTime endTime
    ) {
        return requireLogStashService().appNameList(size, startTime, endTime);
    }

    @GetMapping("/logLevel")
    @ApiOperation(value = "获取日志级别列表")
    @ApiOperationSupport(order = 2)
    public ApiResult<List<String>> queryLogLevel() {
        return requireLogStashService().logLevelList();
    }

    @PostMapping("/search")
    @ApiOperation(value = "搜索日志")
    @ApiOperationSupport(order = 3)
    public ApiResult<PagingVO<LogStashRecordRespVO>> search(@RequestBody LogStashQueryParam queryParam) {
        // The JSON body is bound to LogStashQueryParam, and the service's paged result is returned
        // as is.
        return requireLogStashService().search(queryParam);
    }

    @PostMapping("/testEventTrackingLog")
    @ApiOperation(value = "埋点日志采集")
    @ApiOperationSupport(order = 4)
    public ApiResult<Object> testEventTrackingLog(@RequestBody String contest){
        // The same content is recorded three times, once at each of ERROR, INFO and DEBUG, so the
        // levels can be compared in the collected logs.
        eventTrackingInterface.addEventTracking(EventTrackingLogLevelEnum.ERROR, "埋点日志采集ERROR{}", contest);
        eventTrackingInterface.addEventTracking(EventTrackingLogLevelEnum.INFO, "埋点日志采集INFO{}", contest);
        eventTrackingInterface.addEventTracking(EventTrackingLogLevelEnum.DEBUG, "埋点日志采集DEBUG{}", contest);
        // Echoes the request body back whatever the tracking calls did.
        return ApiResult.ok(contest);
    }
}
