/*
 * Provides tax rates for the cloudt-system "taxRate" cache by calling SysTaxRateRpcService. Each
 * method looks up that service through the inherited getService and calls computeData on the
 * response to get the returned value.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheTaxRateRpcService;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysTaxRateRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * 税率RPC缓存实现
 * </pre>
 *
 */
@CloudtCache(name = "税率", type = "扩展")
@Component
public class SysCacheTaxRateRpcServiceImpl extends AbstractCacheableService implements SysCacheTaxRateRpcService {

    @CloudtCacheMethod(name = "根据编码获取税率信息")
    @Override
    public SysTaxRateRespDTO getByTxtNo(String no) {
        // A null or blank tax rate number is rejected before any remote call is made.
        Assert.hasText(no, "税率编码为空");
        // The number goes unchanged to getByTaxRateNo, and computeData turns the response into the
        // single DTO returned.
        return getService(SysTaxRateRpcService.class).getByTaxRateNo(no).computeData();
    }

    @CloudtCacheMethod(name = "获取税率列表")
    @Override
    public List<SysTaxRateRespDTO> getAll() {
        // The list query uses a new SysTaxRateQueryDTO with no fields set, so no filter values are
        // supplied from here.
        return getService(SysTaxRateRpcService.class).queryList(new SysTaxRateQueryDTO()).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "taxRate";
    }
}
