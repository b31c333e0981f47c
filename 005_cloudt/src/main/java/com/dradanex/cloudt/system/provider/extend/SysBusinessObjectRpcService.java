/*
 * Declares a Feign client on the cloudt-system service for reading business objects and business
 * operations, with each result wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mapping paths resolve under URI, so allBusinessObject calls
 * /rpc/cloudt/system/businessObject/businessObject/all.
 */
@FeignClient(name = "cloudt-system", path = SysBusinessObjectRpcService.URI)
@Validated
@DocumentedFeignApi(description = "业务对象服务")
public interface SysBusinessObjectRpcService {

    String URI = "/rpc/cloudt/system/businessObject";

    /**
     * 获取所有业务对象
     */
    @GetMapping("/businessObject/all")
    ApiResult<List<SysBusinessObjectDTO>> allBusinessObject();

    @GetMapping("/businessObject/detail")
    ApiResult<SysBusinessObjectDTO> getBusinessObjectDetail(@RequestParam(name = "businessObjectCode") @NotBlank(message = "业务对象编码为空") String businessObjectCode);

    /**
     * 获取所有业务动作
     */
    @GetMapping("/operation/all")
    ApiResult<List<SysBusinessOperationDTO>> allOperation();


}
