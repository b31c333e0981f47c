/*
 * Declares a Feign client that asks the cloudt-system service for a currency exchange ratio
 * described by a query DTO. The ratio comes back as a Double inside ApiResult, and @Valid checks
 * the DTO's own constraints.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 币种汇率 RPC 调用
 */
@FeignClient(name = "cloudt-system", path = SysCurrencyRateRpcService.URI)
@Validated
public interface SysCurrencyRateRpcService {

    /**
     * Base path, so the call goes to /rpc/cloudt/system/currencyRate/findRatio.
     */
    String URI = "/rpc/cloudt/system/currencyRate";

    /**
     * 获取汇率比值
     *
     * @param queryDTO 查询条件
     * @return 结果
     */
    @PostMapping("/findRatio")
    ApiResult<Double> findRatio(@RequestBody @Valid SysCurrencyRateQueryDTO queryDTO);
}
