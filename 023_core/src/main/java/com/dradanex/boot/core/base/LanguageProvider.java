/*
 * Resolves text for the current request's locale. The locale comes from Spring's
 * LocaleContextHolder, and language packages come from an optional RPC service. When that bean is
 * absent, every lookup falls back to an empty map or the given default. translate picks a package
 * from the first two parts of a dotted key and looks up the whole key in it. parseDocField instead
 * reads a per-locale JSON object stored in a field value.
 */
package com.dradanex.boot.core.base;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.dradanex.cloudt.system.cacheable.SysCacheLanguageRpcService;

import java.util.Collections;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 多语言：当前请求的语种与语言包（语言包由系统服务的语言 RPC 提供，带缓存）
 */
public class LanguageProvider {

    /**
     * Stays null when no such bean exists, which each method that uses it checks first.
     */
    @Autowired(required = false)
    private SysCacheLanguageRpcService languageRpcService;

    /**
     * 当前语种编码，取自请求的语言环境，如 zh_CN
     */
    public String getLocaleCode() {
        // Locale.toString joins language and country with an underscore, e.g. zh_CN, or gives just
        // zh when no country is set.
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
        // A null package becomes an empty map, so translate can call getOrDefault without a null
        // check.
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

    /**
     * 翻译，key 格式为 ${appCode}.${langFeature}.${langKey}，语言包中没有时为默认文本
     */
    public String translate(String key, String defaultMsg) {
        // The key is split on literal dots, e.g. app.feature.key selects package app/feature, and
        // the whole key is then looked up. A key with no dot returns the default, and a null key
        // throws.
        String[] parts = key.split("\\.");
        if (parts.length < 2) {
            return defaultMsg;
        }
        return getLanguagePackage(parts[0], parts[1]).getOrDefault(key, defaultMsg);
    }

    /**
     * 当前语种下多语言 JSON（{语种: {字段: 文本}}）中字段的文本
     */
    public String parseDocField(String langJson, String field, String defaultValue) {
        return parseDocField(langJson, field, defaultValue, getLocaleCode());
    }

    /**
     * 指定语种下多语言 JSON 中字段的文本，没有时为默认值
     */
    public String parseDocField(String langJson, String field, String defaultValue, String langCode) {
        // Blank JSON, a blank language code, or text that is not a JSON object all return the
        // default without parsing.
        if (CharSequenceUtil.isBlank(langJson) || CharSequenceUtil.isBlank(langCode)
                || !JSONUtil.isTypeJSONObject(langJson)) {
            return defaultValue;
        }
        // For example, {"en_US":{"name":"Name"}} with field name and code en_US gives Name. A
        // missing language or field, or blank text, gives the default.
        JSONObject langObj = JSONUtil.parseObj(langJson).getJSONObject(langCode);
        String value = langObj == null ? null : langObj.getStr(field);
        return CharSequenceUtil.isBlank(value) ? defaultValue : value;
    }
}
