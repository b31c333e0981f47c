/*
 * Publishes currency lookups over REST, each method forwarding its arguments to
 * CurrencyQueryService and handing back the ApiResult it gets without change. Single-code and
 * multi-code reads go to separate service methods, so no result reshaping happens here. The
 * service is set through the @Autowired setter during bean wiring and must be in place before any
 * request is served.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysCurrencyRpcService;
import com.dradanex.cloudt.system.service.CurrencyQueryService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:SysCurrencyRpcServiceImpl
 * @description: 系统货币服务rpc实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/currency", produces = APPLICATION_JSON_VALUE)
public class SysCurrencyRpcServiceImpl implements SysCurrencyRpcService {

    private CurrencyQueryService queryService;

    @Override
    public ApiResult<SysCurrencyRespDTO> getByCode(String currCode) {
        return queryService.getByCode(currCode);
    }

    @Override
    public ApiResult<List<SysCurrencyRespDTO>> listByCodes(Set<String> currCodes) {
        return queryService.listByCodes(currCodes);
    }

    @Override
    public ApiResult<List<SysCurrencyRespDTO>> queryList(SysCurrencyQueryDTO queryDTO) {
        return queryService.queryList(queryDTO);
    }

    /**
     * Setter injection: Spring calls this once while creating the bean, and the field stays unset
     * until then.
     */
    @Autowired
    public void setQueryService(CurrencyQueryService queryService) {
        this.queryService = queryService;
    }
}
