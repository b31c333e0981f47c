/*
 * Registers a REST controller under /mng/common/tenant that produces JSON, with validation
 * enabled, but it declares no handler methods, so it serves no endpoints.
 */
package com.dradanex.cloudt.system.controller.mng.common;

import io.swagger.annotations.Api;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "通用租户接口")
@RestController
@RequestMapping(value = "/mng/common/tenant", produces = "application/json")
@Validated
public class CommonTenantController {
}
