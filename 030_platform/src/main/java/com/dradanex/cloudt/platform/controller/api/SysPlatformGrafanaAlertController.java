/*
 * Accepts alert webhook POSTs at /sys/platform/grafanaAlert/webhook and writes a marker line,
 * followed by the raw request body, to standard output.
 */
package com.dradanex.cloudt.platform.controller.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/platform/grafanaAlert")
@Api(value = "grafana告警处理测试", tags = "grafana告警处理测试")
public class SysPlatformGrafanaAlertController {

    @PostMapping("/webhook")
    @ApiOperation("webhook")
    public void webhook(@RequestBody String rule) {
        System.out.println("-------告警------------");
        System.out.println(rule);
    }
}
