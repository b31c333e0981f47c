/*
 * Declares a Feign client that reads tax rate records from the cloudt-system service. It fetches
 * either one rate by its tax rate number or a list matching a query DTO. Results come inside
 * ApiResult. A blank tax rate number fails validation with the given message before any lookup.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 税率相关操作
 *
 */
@FeignClient(name = "cloudt-system", path = SysTaxRateRpcService.URI)
@Validated
public interface SysTaxRateRpcService {

    /**
     * Base path, so the single lookup calls /rpc/cloudt/system/taxRate/getByTaxRateNo with
     * taxRateNo as a query parameter.
     */
    String URI = "/rpc/cloudt/system/taxRate";

    /**
     * 税率查询
     *
     * @param taxRateNo 税率编码
     * @return 查询结果
     */
    @GetMapping("/getByTaxRateNo")
    ApiResult<SysTaxRateRespDTO> getByTaxRateNo(@RequestParam("taxRateNo") @NotBlank(message = "税率编码为空") String taxRateNo);

    /**
     * 查询列表
     *
     * @param queryDTO 查询条件
     * @return 税率列表
     */
    @PostMapping("/queryList")
    ApiResult<List<SysTaxRateRespDTO>> queryList(@RequestBody SysTaxRateQueryDTO queryDTO);

}
