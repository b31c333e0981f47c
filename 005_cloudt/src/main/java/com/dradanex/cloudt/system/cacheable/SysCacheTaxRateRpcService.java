/*
 * Declares tax rate lookups on a CacheableService contract: one rate response fetched by its
 * non-blank txtNo code, or the full list of rate responses.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface SysCacheTaxRateRpcService extends CacheableService {

    /**
     * 税率信息获取
     * @param txtNo 税率编码
     * @return {@link SysTaxRateRespDTO}
     */
    SysTaxRateRespDTO getByTxtNo(@NotBlank String txtNo);

    /**
     * 获取所有税率
     * @return List<SysTaxRateRespDTO>
     */
    List<SysTaxRateRespDTO> getAll();
}
