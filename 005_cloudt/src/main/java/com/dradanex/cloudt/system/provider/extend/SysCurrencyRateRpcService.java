/*
 * Declares a Feign client that asks the cloudt-system service for an exchange ratio. It posts a
 * query object as the JSON body and receives a Double inside ApiResult. @Valid applies the query
 * object's own constraints under method validation.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 汇率信息服务Feign
 */
@FeignClient(name = "cloudt-system", path = SysCurrencyRateRpcService.URI)
@Validated
@DocumentedFeignApi(description = "汇率服务")
public interface SysCurrencyRateRpcService {

    /**
     * This is the prefix for findRatio, which resolves to
     * /rpc/cloudt/system/currencyRate/findRatio.
     */
    String URI = "/rpc/cloudt/system/currencyRate";

    /**
     * 查找汇率
     *
     * @param query 查询参数
     * @return 汇率
     */
    @PostMapping("/findRatio")
    ApiResult<Double> findRatio(@RequestBody @Valid SysCurrencyRateQueryDTO query);
}
