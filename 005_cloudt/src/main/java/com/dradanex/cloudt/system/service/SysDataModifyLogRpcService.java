package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Calls go to the service registered as cloudt-system, with each method path appended to this
 * prefix, so saving posts to /rpc/cloudt/system/data/modify/log/sysDataModifyLogSave.
 */
@FeignClient(name = "cloudt-system", path = SysDataModifyLogRpcService.URI)
@Validated
public interface SysDataModifyLogRpcService {

    String URI = "/rpc/cloudt/system/data/modify/log";

    /**
     * 新增系统操作日志
     *
     * @param sysDataModifyLogDTO sysDataModifyLogDTO
     * @return ApiResult<String>
     */
    @PostMapping("/sysDataModifyLogSave")
    ApiResult<String> sysDataModifyLogSave(@RequestBody @Valid SysDataModifyLogDTO sysDataModifyLogDTO);

}
