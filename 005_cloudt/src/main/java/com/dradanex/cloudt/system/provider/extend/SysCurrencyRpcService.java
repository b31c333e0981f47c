/*
 * Declares a Feign client for currency lookups on the cloudt-system service, with each result
 * wrapped in ApiResult. It fetches one currency by a code sent as a query parameter, several by a
 * set of codes in the request body, or a filtered list from a query object. The single and batch
 * lookups declare constraints, so a blank code or an empty code set is refused under method
 * validation. The query-object call declares none.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 币种信息服务Feign
 */
@FeignClient(name = "cloudt-system", path = SysCurrencyRpcService.URI)
@Validated
@DocumentedFeignApi(description = "币种服务")
public interface SysCurrencyRpcService {

    /**
     * This is the prefix for every mapping here; for example, listByCodes posts to
     * /rpc/cloudt/system/currency/listByCodes.
     */
    String URI = "/rpc/cloudt/system/currency";

    /**
     * 获取单个币种
     *
     * @param currCode 币种编码
     * @return 币种信息
     */
    @GetMapping("/getByCode")
    ApiResult<SysCurrencyRespDTO> getByCode(@NotBlank(message = "币种编码为空") @RequestParam(name = "currCode") String currCode);

    /**
     * 获取多个币种
     *
     * @param currCodes 币种编码
     * @return 币种信息列表
     */
    @PostMapping("/listByCodes")
    ApiResult<List<SysCurrencyRespDTO>> listByCodes(@RequestBody @NotEmpty(message = "币种编码为空") Set<String> currCodes);

    /**
     * 获取多个币种
     *
     * @param query 查询参数
     * @return 币种信息列表
     */
    @PostMapping("/queryList")
    ApiResult<List<SysCurrencyRespDTO>> queryList(@RequestBody SysCurrencyQueryDTO query);
}
