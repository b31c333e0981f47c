/*
 * Declares a Feign client that sends a tax-rate parameter object as a JSON POST body to
 * cloudt-system and returns the tax-rate DTOs found; it is flagged deprecated for removal.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.cloudt.comm.consumer.dto.ComTaxRateRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComTaxRateRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Title: ComTaxRateRpcService 税率远程调用接口
 * @Description: 税率RPC接口，后续删除
 */
@FeignClient(name = "cloudt-system", path=ComTaxRateRpcService.URI)
@Validated
@Deprecated(since = "3.6", forRemoval = true)
public interface ComTaxRateRpcService {
    /**
     * Used as the annotation's path, so the call resolves to
     * /rpc/cloudt/system/deprecated/taxRate/findTaxRateRpcDtoByParam; its method segment differs
     * from the findRpcDtoByParam segment used by the city and currency clients.
     */
    String URI = "/rpc/cloudt/system/deprecated/taxRate";
    /**
     * 根据RPC 参数对象 查询存在的税率
     * @return 税率DTO
     */
    @PostMapping("/findTaxRateRpcDtoByParam")
    List<ComTaxRateRpcDTO> findTaxRateRpcDtoByParam(@RequestBody ComTaxRateRpcDtoParam comTaxRateRpcDtoParam);

}
