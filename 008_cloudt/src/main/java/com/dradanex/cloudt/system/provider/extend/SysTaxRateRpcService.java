/*
 * Declares remote lookups of tax rates: one rate by its tax rate number passed as a query
 * parameter, and a list filtered by SysTaxRateQueryDTO posted as JSON. A blank number fails method
 * validation with its message; the query form has no @Valid, so only the single lookup's parameter
 * is checked here.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 税率RPC服务。
 */
@Validated
@Unicom(domain = "system", path = SysTaxRateRpcService.URI)
public interface SysTaxRateRpcService {

    /**
     * Base path joined with each mapping; for example, the single lookup is a GET at this plus
     * /getByTaxRateNo with taxRateNo as the query parameter.
     */
    String URI = "/rpc/cloudt/system/taxRate";

    /**
     * 通过税率编码获取税率。
     *
     * @param taxRateNo 税率编码
     * @return 税率返回结果
     */
    @GetMapping("/getByTaxRateNo")
    ApiResult<SysTaxRateRespDTO> getByTaxRateNo(@RequestParam("taxRateNo")
                                                @NotBlank(message = "税率编码为空") String taxRateNo);

    /**
     * 查询税率列表。
     *
     * @param queryDTO 查询表单
     * @return 批量税率返回结果
     */
    @PostMapping("/queryList")
    ApiResult<List<SysTaxRateRespDTO>> queryList(@RequestBody SysTaxRateQueryDTO queryDTO);
}
