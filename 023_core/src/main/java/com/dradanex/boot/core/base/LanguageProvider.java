package com.dradanex.boot.core.base;

import com.dradanex.cloudt.system.cacheable.SysCacheLanguageRpcService;

import java.util.Collections;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 多语言：当前请求的语种与语言包（语言包由系统服务的语言 RPC 提供，带缓存）
 */
public class LanguageProvider {

    @Autowired(required = false)
    private SysCacheLanguageRpcService languageRpcService;

    /**
     * 当前语种编码，取自请求的语言环境，如 zh_CN
     */
    public String getLocaleCode() {
        return LocaleContextHolder.getLocale().toString();
    }

    /**
     * 当前语种下应用某类语言的语言包：编码到译文
     */
    public Map<String, String> getLanguagePackage(String appCode, String langFeature) {
        if (languageRpcService == null) {
            return Collections.emptyMap();
        }
        Map<String, String> languagePackage = languageRpcService.getLanguagePackage(getLocaleCode(), appCode, langFeature);
        return languagePackage == null ? Collections.emptyMap() : languagePackage;
    }

    /**
     * 清除语言包缓存
     */
    public void clearCache() {
        if (languageRpcService != null) {
            languageRpcService.clearCache();
        }
    }
}
