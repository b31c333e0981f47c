package com.dradanex.boot.core.base;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.dradanex.cloudt.system.SysLanguageUtil;
import com.dradanex.cloudt.system.cacheable.SysCacheLanguageRpcService;

import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * 多语言：当前语种、语言包翻译，以及数据上多语言 JSON（{语种: {字段: 文本}}）的取值
 */
@Component
@RequiredArgsConstructor
public class LanguageProvider {

    private final SysLanguageUtil sysLanguageUtil;
    private final SysCacheLanguageRpcService sysCacheLanguageRpcService;

    /**
     * 当前请求的语种，默认 zh_CN
     */
    public String getLocaleCode() {
        return sysLanguageUtil.getLocaleCode();
    }

    /**
     * 翻译，key 格式为 ${appCode}.${langFeature}.${langKey}
     */
    public String translate(String key, String defaultMsg) {
        return sysLanguageUtil.translate(key, defaultMsg);
    }

    /**
     * 当前语种下的语言包
     */
    public Map<String, String> getLanguagePackage(String appCode, String langFeature) {
        return sysLanguageUtil.getLanguagePackage(appCode, langFeature);
    }

    /**
     * 清除语言包缓存
     */
    public void clearCache() {
        sysCacheLanguageRpcService.clearCache();
    }

    /**
     * 当前语种下多语言 JSON 中字段的文本
     */
    public String parseDocField(String langJson, String field, String defaultValue) {
        return parseDocField(langJson, field, defaultValue, getLocaleCode());
    }

    /**
     * 指定语种下多语言 JSON 中字段的文本，没有时为默认值
     */
    public String parseDocField(String langJson, String field, String defaultValue, String langCode) {
        if (CharSequenceUtil.isBlank(langJson) || CharSequenceUtil.isBlank(langCode)
                || !JSONUtil.isTypeJSONObject(langJson)) {
            return defaultValue;
        }
        JSONObject langObj = JSONUtil.parseObj(langJson).getJSONObject(langCode);
        String value = langObj == null ? null : langObj.getStr(field);
        return CharSequenceUtil.isBlank(value) ? defaultValue : value;
    }
}
