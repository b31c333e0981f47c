package com.dradanex.boot.core.base;

import java.util.Map;

/**
 * The language of the current request and the translations of the language packages.
 */
public interface LanguageProvider {

    /**
     * 当前请求的语种编码
     */
    String getLocaleCode();

    /**
     * 多语言翻译
     *
     * @param key        文本key，格式为${appCode}.${langFeature}.${langKey}
     * @param defaultMsg 默认文本
     */
    String translate(String key, String defaultMsg);

    /**
     * 当前语种的语言包
     */
    Map<String, String> getLanguagePackage(String appCode, String langFeature);

    /**
     * 清除语言包缓存
     */
    void clearCache();
}
