/*
 * Feign client for the cloudt-system warning endpoints. Its one call posts a set of scene codes
 * and an application code, and it returns a string result wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.save.SysWarningAppSaveDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 提供系统预警规则与业务场景<br/>
 */
@FeignClient(name = "cloudt-system", path = SysWarningRpcService.URI)
@Validated
public interface SysWarningRpcService {

    /**
     * Base path joined with the method mapping, so saveApp posts to
     * "/rpc/cloudt/system/warning/saveApp".
     */
    String URI = "/rpc/cloudt/system/warning";

    /**
     * 保存预警规则的归属应用
     *
     * @param warningAppSaveDTO 应用dto
     * @return 预警规则
     */
    @ApiOperation("保存预警规则的归属应用")
    @PostMapping("/saveApp")
    ApiResult<String> saveApp(@RequestBody SysWarningAppSaveDTO warningAppSaveDTO);


}
