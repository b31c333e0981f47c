/*
 * Registers a controller at /sys/platform/tenantApp that holds a logger but defines no handler
 * methods, so no request is mapped to any code here.
 */
package com.dradanex.cloudt.platform.controller.api;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 平台_应用关联表 前端控制器
 * </p>
 *
 */
@RestController
@Api(value = "平台租户应用权限",tags = "平台租户应用权限")
@RequestMapping("/sys/platform/tenantApp")
public class SysPlatformTenantAppController {
    private static final Logger log = LoggerFactory.getLogger(SysPlatformTenantAppController.class);
}
