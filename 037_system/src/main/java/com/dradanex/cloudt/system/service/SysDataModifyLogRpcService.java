/*
 * Declares a Feign client that calls the "cloudt-system" service to save a data-change log record.
 * Request paths are formed from the URI prefix plus each method's mapping.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * RPC-数据变更日志记录
 *
 */
@FeignClient(name = "cloudt-system", path = SysDataModifyLogRpcService.URI)
@Validated
public interface SysDataModifyLogRpcService {

    /**
     * 前缀
     */
    String URI = "/rpc/cloudt/system/data/modify/log/";

    @PostMapping("/sysDataModifyLogSave")
    ApiResult<String> sysDataModifyLogSave(@RequestBody @Valid SysDataModifyLogDTO modifyLogDTO);


}
