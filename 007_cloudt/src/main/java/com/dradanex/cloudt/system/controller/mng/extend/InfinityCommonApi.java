/*
 * Exposes one read-only GET endpoint that returns the authentication methods listed by
 * AuthMethodService, wrapped in a successful ApiResult.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.common.EnumValues;
import com.dradanex.cloudt.system.service.AuthMethodService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通用接口
 *
 */
@Api(tags = "通用接口")
@RestController
@RequestMapping("/infinity/common")
public class InfinityCommonApi {

    private static final Logger log = LoggerFactory.getLogger(InfinityCommonApi.class);

    private final AuthMethodService authMethodService;
    
    /**
     * The service arrives through constructor injection, so the field is final and set once.
     */
    public InfinityCommonApi(final AuthMethodService authMethodService) {
        this.authMethodService = authMethodService;
    }

    @ApiOperation("认证方式")
    @GetMapping("/auth_method")
    public ApiResult<List<EnumValues>> authMethod() {
        // Takes no parameters and maps no errors; whatever list the service returns is wrapped
        // unchanged with ApiResult.ok.
        return ApiResult.ok(authMethodService.authMethod());
    }
    
}
