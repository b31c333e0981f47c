/*
 * Declares a Feign client that reads currency records from the cloudt-system service. It can fetch
 * one currency by code, several by a set of codes, or a list filtered by a query DTO. A blank code
 * or an empty code set fails validation with the given message before any lookup. Because the
 * batch argument is a Set, a duplicate code is sent only once.
 */
package com.dradanex.cloudt.system.provider.extend;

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
 * @description 币种相关 RPC 调用
 */
@FeignClient(name = "cloudt-system", path = SysCurrencyRpcService.URI)
@Validated
public interface SysCurrencyRpcService {

    /**
     * Base path joined to each mapping; for example, getByCode calls
     * /rpc/cloudt/system/currency/getByCode with currCode as a query parameter.
     */
    String URI = "/rpc/cloudt/system/currency";

    /**
     * 币种编码查询币种
     *
     * @param currCode 币种编码
     * @return 币种信息
     */
    @GetMapping("/getByCode")
    ApiResult<SysCurrencyRespDTO> getByCode(@NotBlank(message = "币种编码为空") @RequestParam(name = "currCode") String currCode);

    /**
     * 通过币种编码列表查询币种信息列表
     *
     * @param currCodes 币种编码列表
     * @return 币种信息列表
     */
    @PostMapping("/listByCodes")
    ApiResult<List<SysCurrencyRespDTO>> listByCodes(@RequestBody @NotEmpty(message = "币种编码为空") Set<String> currCodes);


    /**
     * 查询币种列表
     *
     * @param queryDTO 查询条件
     * @return 币种信息列表
     */
    @PostMapping("/queryList")
    ApiResult<List<SysCurrencyRespDTO>> queryList(@RequestBody SysCurrencyQueryDTO queryDTO);
}
