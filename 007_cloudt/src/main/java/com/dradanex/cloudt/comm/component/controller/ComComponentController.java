/*
 * Exposes a GET endpoint that returns payment-term options for a selection list, optionally
 * narrowed by a code-or-name keyword. The request goes straight to ComComponentService, and the
 * resulting list is wrapped in an ApiResult.
 */
package com.dradanex.cloudt.comm.component.controller;

import com.dradanex.cloudt.comm.component.service.ComComponentService;
import com.dradanex.cloudt.comm.component.vo.ComPaymentTermSelectVO;
import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 公共组件接口
 * </p>
 */
@RestController
@RequestMapping("/com/component")
@RequiredArgsConstructor
@Api(value = "公共域-公共组件接口", tags = {"【过渡】公共域-公共组件接口"})
public class ComComponentController {
    // Injected through the Lombok constructor that is generated for final fields.
    private final ComComponentService comComponentService;

    @GetMapping("/paymentTerm/list")
    @ApiOperation(value = "获取全部支付条款")
    public ApiResult<List<ComPaymentTermSelectVO>> paymentTermSelect(@RequestParam(required = false) @ApiParam(value = "编号/名称，支持模糊查询") String codeName) {
        // codeName is null when the query parameter is absent; the repository query decides how
        // null or blank is handled.
        return ApiResult.ok(this.comComponentService.selectPaymentTerm(codeName));
    }
}
