/*
 * Reads platform data source records from the data source RPC service obtained via getService, and
 * unwraps each response with computeData. getAll runs the provider's query with a
 * default-constructed parameter object. getByCode looks up one source by its code in a separate
 * call rather than by searching the list. appCode and code return the fixed identifiers of this
 * cache.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheDatabaseSourceRpcService;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;
import com.dradanex.cloudt.system.datasource.service.SysPlatformDatabaseSourceRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 平台数据源缓存
 */
@Component
@CloudtCache(type = "基础", name = "平台数据源")
public class SysCacheDatabaseSourceRpcServiceImpl extends AbstractCacheableService implements SysCacheDatabaseSourceRpcService {

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "databaseSource";
    }

    @CloudtCacheMethod(name = "获取数据源列表")
    @Override
    public List<SysPlatformDatabaseSourceVO> getAll() {
        // No filter fields are set on the parameter object, which leaves selection to the
        // provider's defaults.
        return this.getService(SysPlatformDatabaseSourceRpcService.class)
                .query(new SysPlatformDatabaseSourceQueryParam())
                .computeData();
    }

    @CloudtCacheMethod(name = "根据编码获取数据源信息")
    @Override
    public SysPlatformDatabaseSourceVO getByCode(String code) {
        // A null or blank code stops here, with no remote call.
        Assert.hasText(code, "编码为空");
        return this.getService(SysPlatformDatabaseSourceRpcService.class)
                .getByDbsCode(code)
                .computeData();
    }
}
