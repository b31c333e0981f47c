/*
 * Declares remote lookups of currencies: one by code as a query parameter, a batch by a set of
 * codes in the body, and a list filtered by SysCurrencyQueryDTO. A blank single code or an empty
 * code set is rejected by method validation with the given message. Because the batch arrives as a
 * Set, a code repeated in the request is looked up once.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 币种RPC服务。
 */
@Validated
@Unicom(domain = "system", path = SysCurrencyRpcService.URI)
public interface SysCurrencyRpcService {

    String URI = "/rpc/cloudt/system/currency";

    /**
     * 通过币种编码获取币种信息。
     *
     * @param currCode 币种编码
     * @return 币种返回结果
     */
    @GetMapping("/getByCode")
    ApiResult<SysCurrencyRespDTO> getByCode(@NotBlank(message = "币种编码为空")
                                            @RequestParam(name = "currCode") String currCode);

    /**
     * 批量获取币种返回结果。
     *
     * @param currCodes 币种编码数组set集合
     * @return 币种返回结果
     */
    @PostMapping("/listByCodes")
    ApiResult<List<SysCurrencyRespDTO>> listByCodes(@NotEmpty(message = "币种编码为空")
                                                    @RequestBody Set<String> currCodes);

    /**
     * 查询币种列表。
     *
     * @param queryDTO 查询表单
     * @return 批量币种返回结果
     */
    @PostMapping("/queryList")
    ApiResult<List<SysCurrencyRespDTO>> queryList(@RequestBody SysCurrencyQueryDTO queryDTO);
}
