/*
 * Declares a Feign client that posts a currency query parameter object as JSON to cloudt-system
 * and receives the matching currency DTOs; it is marked deprecated for removal.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.cloudt.comm.consumer.dto.ComCurrRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComCurrRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Title: ComCurrRpcService
 * @Description: 币种RPC接口，后续删除
 */
@FeignClient(name = "cloudt-system", path=ComCurrRpcService.URI)
@Validated
@Deprecated(since = "3.6", forRemoval = true)
public interface ComCurrRpcService {
    /**
     * Joined with the method mapping by the annotation's path, giving
     * /rpc/cloudt/system/deprecated/curr/findRpcDtoByParam for the single call here.
     */
    String URI = "/rpc/cloudt/system/deprecated/curr";
    /**
     * 根据条件查询币种
     * @return 币种DTO
     */
    @PostMapping("/findRpcDtoByParam")
    List<ComCurrRpcDTO> findRpcDtoByParam(@RequestBody ComCurrRpcDtoParam comCurrRpcDtoParam);
}
