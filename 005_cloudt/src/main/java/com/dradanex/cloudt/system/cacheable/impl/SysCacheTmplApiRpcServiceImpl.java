/*
 * Caches import and export templates by code for cloudt-system under "tmpl" and delegates to
 * SysTmplApiRpcService. Through Spring Boot's ConditionalOnClass, the bean is registered only when
 * SysTmplDTO is on the classpath.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheTmplApiRpcService;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.provider.extend.SysTmplApiRpcService;
import com.mysema.commons.lang.Assert;

import javax.validation.constraints.NotBlank;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 导入导出模板缓存实现
 * </pre>
 *
 */
@Component
@ConditionalOnClass(SysTmplDTO.class)
@CloudtCache(type = "基础", name = "导入导出模板")
public class SysCacheTmplApiRpcServiceImpl extends AbstractCacheableService
        implements SysCacheTmplApiRpcService {

    @CloudtCacheMethod(name = "根据编码获取模板信息")
    @Override
    public SysTmplDTO getByCode(String tmplCode) {
        // Null or blank template codes fail here, so only text reaches the remote getByCode.
        Assert.hasText(tmplCode, "模板编码为空");
        return getService(SysTmplApiRpcService.class).getByCode(tmplCode).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "tmpl";
    }

    @Override
    public boolean supportTenant() {
        // Overrides the base class with false, as the tenant and user caches also do.
        return false;
    }

}
