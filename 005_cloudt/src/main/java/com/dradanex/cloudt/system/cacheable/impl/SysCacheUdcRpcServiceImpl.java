/*
 * Serves UDC entries for cloudt-system under the cache code "udc". Its single lookup is keyed by
 * an application code and a UDC code, and both are forwarded to SysUdcRpcService.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheUdcRpcService;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.dradanex.cloudt.system.provider.SysUdcRpcService;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * UDC缓存实现
 * </pre>
 *
 */
@CloudtCache(name = "UDC", type = "基础")
@Component
public class SysCacheUdcRpcServiceImpl extends AbstractCacheableService implements SysCacheUdcRpcService {

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "udc";
    }

    @CloudtCacheMethod(name = "根据编码获取UDC信息")
    @Override
    public SysUdcDTO getUdc(String appCode, String udcCode) {
        // Unlike the other lookups in these caches, neither code is checked here. Both are passed
        // on as given, and computeData is called on the response.
        return getRpcService().get(appCode, udcCode).computeData();
    }

    private SysUdcRpcService getRpcService() {
        return getService(SysUdcRpcService.class);
    }
}
