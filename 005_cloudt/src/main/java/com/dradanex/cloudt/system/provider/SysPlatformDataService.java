/*
 * Feign client for cloudt-system basic data. It currently offers one lookup that turns an area
 * code into an area record wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 平台基础数据 接口
 *
 */
@FeignClient(name = "cloudt-system", path = SysPlatformDataService.URI)
@Validated
@DocumentedFeignApi(description = "系统域基础数据服务")
public interface SysPlatformDataService {
    /**
     * Used as the client's base path, so findOneByCode resolves to
     * /rpc/cloudt/system/basicdata/area/bycode.
     */
    String URI = "/rpc/cloudt/system/basicdata";

    /**
     * The area code travels as the POST request body, not as a path or query parameter.
     */
    @PostMapping(value = "/area/bycode")
    @DocumentedFeignApi(description = "根据区域码获取对应区域记录")
    ApiResult<SysPlatformAreaDTO> findOneByCode(@RequestBody String areaCode);
}
