/*
 * Tax rate RPC endpoint over REST: it fetches one rate by its number, or a list by a query, and
 * delegates both unchanged to the tax rate query service. The service comes in through an
 * @Autowired setter, so Spring must call it before either method can run.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysTaxRateRpcService;
import com.dradanex.cloudt.system.service.TaxRateQueryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:SysTaxRateRpcServiceImpl
 * @description: 税率服务rpc实现
 **/
@RestController
@RequestMapping(value = SysTaxRateRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class SysTaxRateRpcServiceImpl implements SysTaxRateRpcService {

    private TaxRateQueryService queryService;

    @Override
    public ApiResult<SysTaxRateRespDTO> getByTaxRateNo(String taxRateNo) {
        return queryService.getByTaxRateNo(taxRateNo);
    }

    @Override
    public ApiResult<List<SysTaxRateRespDTO>> queryList(SysTaxRateQueryDTO queryDTO) {
        return queryService.queryList(queryDTO);
    }

    /**
     * Setter injection: until this runs, queryService is null, and both calls would throw
     * NullPointerException.
     */
    @Autowired
    public void setQueryService(TaxRateQueryService queryService) {
        this.queryService = queryService;
    }
}
