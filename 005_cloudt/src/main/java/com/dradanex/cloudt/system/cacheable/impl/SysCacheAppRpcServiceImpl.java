/*
 * Serves application code/name entries from the system application RPC service, which
 * getRpcService pulls from the Spring context. getAll returns the provider's whole list. getByCode
 * fetches that same list and searches it locally. Fixed appCode and code values identify the
 * cache, and supportTenant returns false.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheAppRpcService;
import com.dradanex.cloudt.system.provider.SysAppRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 应用相关信息缓存
 */
@Component
@CloudtCache(type = "基础", name = "应用")
public class SysCacheAppRpcServiceImpl extends AbstractCacheableService implements SysCacheAppRpcService {

    @CloudtCacheMethod(name = "根据应用编码获取应用信息")
    @Override
    public CodeNameParam getByCode(String code) {
        // A blank code is rejected first, which also lets code.equals below run without a null
        // check.
        Assert.hasText(code, "应用编码为空");

        List<CodeNameParam> appList = this.getRpcService().allApp().computeData();

        if (CollUtil.isEmpty(appList)) {
            return null;
        }

        // The first exact, case-sensitive match wins: for "crm" over entries "sys" and "crm" the
        // second is returned, while an empty list or no match gives null.
        for (CodeNameParam codeNameParam : appList) {
            if (code.equals(codeNameParam.getCode())) {
                return codeNameParam;
            }
        }
        return null;
    }

    @CloudtCacheMethod(name = "获取应用列表")
    @Override
    public List<CodeNameParam> getAll() {
        return this.getRpcService().allApp().computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "app";
    }

    @Override
    public boolean supportTenant() {
        return false;
    }

    /**
     * The bean is looked up from the Spring context on every call rather than kept in a field.
     */
    private SysAppRpcService getRpcService() {
        return SpringContextHolder.getBean(SysAppRpcService.class);
    }
}
