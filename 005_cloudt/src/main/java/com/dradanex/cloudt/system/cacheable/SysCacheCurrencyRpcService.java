/*
 * Declares currency lookups on a CacheableService contract, returning response DTOs: one currency
 * fetched by its non-blank code, or a list of every currency.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface SysCacheCurrencyRpcService extends CacheableService {

    /**
     * 货币信息获取
     * @param code 货币编码
     * @return {@link SysCurrencyRespDTO}
     */
    SysCurrencyRespDTO getByCode(@NotBlank String code);

    /**
     * 所有货币
     * @return
     */
    List<SysCurrencyRespDTO> currencyList();
}
