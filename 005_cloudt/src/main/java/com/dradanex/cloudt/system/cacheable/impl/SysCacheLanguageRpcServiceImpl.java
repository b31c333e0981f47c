/*
 * Registers the language lookup as a cacheable service under application "cloudt-system" and code
 * "language". getLanguagePackage calls the remote SysLanguageRpcService and returns the data of
 * its ApiResult.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.cacheable.SysCacheLanguageRpcService;
import com.dradanex.cloudt.system.provider.SysLanguageRpcService;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

@Component
@CloudtCache(
        type = "基础",
        name = "LANGUAGE"
)@SuppressWarnings("all")
public class SysCacheLanguageRpcServiceImpl extends AbstractCacheableService implements SysCacheLanguageRpcService {

    @Override
    @NotBlank
    public String appCode() {
        return "cloudt-system";
    }

    @Override
    @NotBlank
    public String code() {
        return "language";
    }

    @Override
    @CloudtCacheMethod (name = "获取语言包")
    public Map<String, String> getLanguagePackage(String langCode, String appCode, String langFeature) {
        // The result's status is not inspected; the data map is returned as it is, including null.
        ApiResult<Map<String, String>> languagePackage = getRpcService().getLanguagePackage(langCode, appCode, langFeature);
        return languagePackage.getData();
    }

    private SysLanguageRpcService getRpcService() {
        // The RPC client is looked up through the base class on each call rather than kept in a
        // field.
        return getService(SysLanguageRpcService.class);
    }

}
