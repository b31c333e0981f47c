/*
 * Declares a Feign client that posts a city query parameter object as JSON to the cloudt-system
 * service and gets back the matching city DTOs; the interface is marked deprecated for removal.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.cloudt.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComCityCodeRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Title: ComCityCodeRpcService
 * @Description: 城市RPC接口，后续删除
 */
@FeignClient(name = "cloudt-system", path=ComCityCodeRpcService.URI)
@Validated
@Deprecated(since = "3.6", forRemoval = true)
public interface ComCityCodeRpcService {

    /**
     * Interface fields are implicitly static final, so the annotation can read this prefix; the
     * one call resolves to /rpc/cloudt/system/deprecated/cityCode/findRpcDtoByParam.
     */
    String URI = "/rpc/cloudt/system/deprecated/cityCode";
    /**
     * 根据条件查询城市
     * @return 城市DTO
     */
    @PostMapping("/findRpcDtoByParam")
    List<ComCityCodeRpcDTO> findRpcDtoByParam(@RequestBody ComCityCodeRpcDtoParam comCityCodeRpcDtoParam);
}
