/*
 * Currency rate RPC endpoint over REST with a single call. findRatio hands the query object to the
 * currency rate query service and returns that service's Double ratio, wrapped in ApiResult,
 * unchanged. A missing rate or an unknown currency pair is therefore handled by that service, not
 * here.
 */
package com.dradanex.cloudt.system.rpc.extend;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.provider.extend.SysCurrencyRateRpcService;
import com.dradanex.cloudt.system.service.CurrencyRateQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 币种汇率 RPC 实现
 */
@RestController
@RequestMapping(value = SysCurrencyRateRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class SysCurrencyRateRpcServiceImpl implements SysCurrencyRateRpcService {

    @Autowired
    private CurrencyRateQueryService queryService;

    @Override
    public ApiResult<Double> findRatio(SysCurrencyRateQueryDTO queryDTO) {
        return queryService.findRatio(queryDTO);
    }
}
