/*
 * Looks up administrative areas by delegating to the area RPC service obtained through getService,
 * and unwraps each response with computeData. getByCode queries one area by its code and getAll
 * asks for the full list. appCode and code return fixed identifiers for this cache.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheAreaRpcService;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysAreaRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 行政区域缓存
 */
@Component
@CloudtCache(type = "基础", name = "行政区域")
public class SysCacheAreaRpcServiceImpl extends AbstractCacheableService implements SysCacheAreaRpcService {

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "area";
    }

    @CloudtCacheMethod(name = "根据编码获取行政区域信息")
    @Override
    public SysAreaRespDTO getByCode(String areaCode) {
        // Null or blank codes fail here, so no remote call is made for them.
        Assert.hasText(areaCode, "行政区域编码为空");
        return this.getService(SysAreaRpcService.class)
                .getByAreaCode(areaCode)
                .computeData();
    }

    @CloudtCacheMethod(name = "获取行政区域列表")
    @Override
    public List<SysAreaRespDTO> getAll() {
        // The list comes from queryAll called with false. getByCode does not read from this list
        // but makes its own remote call.
        return this.getService(SysAreaRpcService.class)
                .queryAll(false)
                .computeData();
    }
}
