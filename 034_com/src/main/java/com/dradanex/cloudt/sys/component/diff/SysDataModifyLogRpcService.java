/*
 * Declarative Feign client for the data change log endpoints of the cloudt-system service. Each
 * method posts its DTO as a JSON body and receives an ApiResult wrapper.
 */
package com.dradanex.cloudt.sys.component.diff;

import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@FeignClient(name = "cloudt-system", path = "/rpc/cloudt/system" + SysDataModifyLogRpcService.URI)
public interface SysDataModifyLogRpcService {

    String URI = "/data/modify/log";

    @PostMapping("/sysDataModifyLogSave")
    ApiResult<String> sysDataModifyLogSave(@RequestBody @Valid SysDataModifyLogDTO sysDataModifyLogDTO);

    @PostMapping("/sysDataModifyLogDeleteAndSave")
    ApiResult<String> sysDataModifyLogDeleteAndSave(@RequestBody @Valid SysDataModifyLogDTO sysDataModifyLogDTO);

    /**
     * Posts the filter body and returns the matching rows as a list inside ApiResult.
     */
    @PostMapping("/findListByParam")
    ApiResult<List<SysDataModifyLogRespDTO>> findListByParam(@RequestBody @Valid SysDataModifyLogPageRespDTO dataModifyLogPageDTO);
}
