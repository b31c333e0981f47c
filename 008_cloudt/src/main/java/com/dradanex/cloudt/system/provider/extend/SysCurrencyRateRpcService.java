/*
 * Declares one remote call that returns an exchange ratio as a Double for the criteria in
 * SysCurrencyRateQueryDTO, posted as JSON; @Valid on the body has the form's own constraints
 * checked first.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 汇率RPC服务。
 */
@Validated
@Unicom(domain = "system", path = SysCurrencyRateRpcService.URI)
public interface SysCurrencyRateRpcService {

    /**
     * Base path; findRatio is a POST at this plus /findRatio.
     */
    String URI = "/rpc/cloudt/system/currencyRate";

    /**
     * 获取汇率。
     *
     * @param queryDTO 获取汇率查询表单
     * @return 汇率
     */
    @PostMapping("/findRatio")
    ApiResult<Double> findRatio(@Valid @RequestBody SysCurrencyRateQueryDTO queryDTO);
}
