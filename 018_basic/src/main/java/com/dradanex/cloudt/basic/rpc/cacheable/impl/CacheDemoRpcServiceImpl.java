/*
 * Serves demo data lookups for the cache framework, tagged with the app code and code returned
 * below. Each getByCode call checks its argument, then delegates to the DemoRpcService Feign
 * client taken from the base class.
 */
package com.dradanex.cloudt.basic.rpc.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.basic.Application;
import com.dradanex.cloudt.basic.rpc.DemoRpcService;
import com.dradanex.cloudt.basic.rpc.cacheable.CacheDemoRpcService;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.mysema.commons.lang.Assert;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 缓存demo service实现
 * </p>
 **/
@CloudtCache(type = "测试", name = "示例数据")
@Component
public class CacheDemoRpcServiceImpl extends AbstractCacheableService
        implements CacheDemoRpcService {

    @NotBlank
    public String appCode() {
        return Application.NAME;
    }

    @NotBlank
    public String code() {
        return "demo";
    }

    @CloudtCacheMethod(name = "根据编码获取示例数据")
    @Override
    public YstDemoDTO getByCode(String code) {
        // Rejects a null or blank code by throwing, before any remote call is made.
        Assert.hasText(code, "编码为空");
        // Fetches the client through the base class rather than by injection, then unwraps the
        // payload with computeData.
        return super.getService(DemoRpcService.class)
                .getByCode(code)
                .computeData();
    }
}
