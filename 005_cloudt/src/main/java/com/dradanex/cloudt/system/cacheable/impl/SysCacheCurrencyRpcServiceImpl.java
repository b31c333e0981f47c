/*
 * Looks up currencies through the currency RPC service from getService, and unwraps each response
 * with computeData. getByCode fetches a single currency by code, and currencyList runs the
 * provider's list query with a default filter. appCode and code return this cache's fixed
 * identifiers.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheCurrencyRpcService;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysCurrencyRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 货币相应缓存
 */
@Component
@CloudtCache(type = "基础", name = "货币")
public class SysCacheCurrencyRpcServiceImpl extends AbstractCacheableService implements SysCacheCurrencyRpcService {

    @CloudtCacheMethod(name = "根据编码获取货币信息")
    @Override
    public SysCurrencyRespDTO getByCode(String currencyCode) {
        // Null or blank codes are rejected before the remote lookup.
        Assert.hasText(currencyCode, "货币编码为空");
        return this.getService(SysCurrencyRpcService.class)
                .getByCode(currencyCode)
                .computeData();
    }

    @CloudtCacheMethod(name = "获取货币列表")
    @Override
    public List<SysCurrencyRespDTO> currencyList() {
        // The freshly built SysCurrencyQueryDTO has no criteria set here, so the result is
        // whatever the provider returns for default field values.
        return this.getService(SysCurrencyRpcService.class)
                .queryList(new SysCurrencyQueryDTO())
                .computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "currency";
    }
}
