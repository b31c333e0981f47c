/*
 * Declares a Feign client on the cloudt-system service for tax rates, with each result wrapped in
 * ApiResult. It fetches one rate by its tax rate number, sent as the taxRateNo query parameter, or
 * a list from a query object posted as the body. A blank taxRateNo is declared invalid with
 * @NotBlank.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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
 * 税率服务Feign
 */
@FeignClient(name = "cloudt-system", path = SysTaxRateRpcService.URI)
@Validated
@DocumentedFeignApi(description = "税率服务")
public interface SysTaxRateRpcService {

    /**
     * This is the prefix for both calls; for example, getByTaxRateNo resolves to
     * /rpc/cloudt/system/taxRate/getByTaxRateNo.
     */
    String URI = "/rpc/cloudt/system/taxRate";

    /**
     * 获取税率
     *
     * @param taxRateNo 税率编码
     * @return 税率信息
     */
    @GetMapping("/getByTaxRateNo")
    ApiResult<SysTaxRateRespDTO> getByTaxRateNo(@RequestParam("taxRateNo") @NotBlank(message = "税率编码为空") String taxRateNo);

    /**
     * 获取多个税率
     *
     * @param query 查询参数
     * @return 税率信息
     */
    @PostMapping("/queryList")
    ApiResult<List<SysTaxRateRespDTO>> queryList(@RequestBody SysTaxRateQueryDTO query);

}
