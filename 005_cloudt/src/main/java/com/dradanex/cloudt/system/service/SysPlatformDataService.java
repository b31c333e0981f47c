/*
 * Declares a Spring Cloud OpenFeign client for the "cloudt-system" service that looks up an
 * administrative area by its code. The call is a POST whose request body is the code string
 * itself, and the area comes back wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>Description: 系统域基础数据服务 </p>
 */
@FeignClient(name = "cloudt-system", path = SysPlatformDataService.URI)
@Validated
@DocumentedFeignApi(description = "系统域基础数据服务")
public interface SysPlatformDataService {

    String URI = "/rpc/cloudt/system/basicdata";

    /**
     * 按照编码查询行政区域信息
     *
     * @param code 行政区域编码
     * @return 行政区域信息
     */
    @PostMapping("/area/search")
    @DocumentedFeignApi(description = "查询行政区域")
    ApiResult<SysPlatformAreaDTO> findOneByCode(
            @RequestBody
            String code);
}
