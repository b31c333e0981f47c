/*
 * Exposes read-only scheduler utilities under /mng/quartz: whether the scheduler has started,
 * whether a cron expression is valid, and the upcoming fire times for a cron. Each endpoint passes
 * straight to SysQuartzMngService and returns its ApiResult unchanged. The controller keeps no
 * state other than that service, which is injected through the setter.
 */
package com.dradanex.cloudt.system.quartz.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.quartz.service.SysQuartzMngService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>任务管理</p>
 *
 */
@RestController
@RequestMapping(value = "/mng/quartz", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysQuartzController {

    /**
     * Set by setQuartzService at injection; every endpoint would throw NullPointerException on an
     * instance built outside Spring.
     */
    private SysQuartzMngService quartzService;

    @ApiOperation("是否已启动")
    @GetMapping("/started")
    public ApiResult<Boolean> started() {
        return quartzService.started();
    }

    @ApiOperation("校验cron表达式")
    @ApiImplicitParam(name = "cron", value = "cron表达式", required = true)
    @GetMapping("/validateCron")
    public ApiResult<Boolean> validateCron(@RequestParam(name = "cron") @NotBlank(message = "cron表达式为空") String cron) {
        return quartzService.validateCron(cron);
    }

    @ApiOperation("获取下次执行时间")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "cron", value = "cron表达式", required = true),
            @ApiImplicitParam(name = "count", value = "获取的下次执行时间的数量", dataType = "int")
    })
    @GetMapping("/getNextFiredTime")
    public ApiResult<List<String>> getNextFiredTime(@RequestParam(name = "cron") @NotBlank(message = "cron表达式为空") String cron,
                                                    @RequestParam(name = "count", required = false) Integer count) {
        return quartzService.getNextFiredTime(cron, count);
    }


    @Autowired
    public void setQuartzService(SysQuartzMngService quartzService) {
        this.quartzService = quartzService;
    }
}
