/*
 * Resolves the caller's language from the current HTTP request's "locale" header, falling back to
 * zh_CN, and uses it to fetch language packages through the cached language service. translate
 * derives the package from the first two dot-separated parts of the key, then looks up the full
 * key, returning the default text when it is absent. A request is only visible when the call runs
 * on a thread Spring has bound through RequestContextHolder.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.system.cacheable.SysCacheLanguageRpcService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@RequiredArgsConstructor
public class SysLanguageUtil {
    private static final Logger log = LoggerFactory.getLogger(SysLanguageUtil.class);
    private final SysCacheLanguageRpcService sysCacheLanguageRpcService;


    private String getLocaleHeader() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();

        // No request is bound to this thread, so an empty string is returned and getLocaleCode
        // applies the default.
        if (attributes == null) {
            log.warn("【多语言】当前请求上下文为空，无法获取请求");
            return "";
        }

        HttpServletRequest request = attributes.getRequest();
        // getHeader gives null when the header is absent; getLocaleCode handles null and empty the
        // same way.
        return request.getHeader("locale");
    }

    public String getLocaleCode() {
        // 获取多语言
        String langCode = getLocaleHeader();
        if (StringUtils.isEmpty(langCode)) {
            langCode = "zh_CN";
        }
        return langCode;
    }

    /**
     * 多语言翻译
     *
     * @param key        文本key，格式为${appCode}.${langFeature}.${langKey}
     * @param defaultMsg 默认文本
     */
    public String translate(String key, String defaultMsg) {
        // 获取多语言
        String langCode = getLocaleCode();
        // 根据key获取该key的标准语言
        String appCode = key.split("\\.")[0];
        // For "sys.user.name", appCode is "sys" and langFeature is "user"; a key without a dot
        // throws ArrayIndexOutOfBoundsException here.
        String langFeature = key.split("\\.")[1];

        Map<String, String> languagePackage = sysCacheLanguageRpcService.getLanguagePackage(langCode, appCode, langFeature);
        return languagePackage.getOrDefault(key, defaultMsg);
    }

    /**
     * 获取语言包
     *
     * @param appCode     应用名称
     * @param langFeature 业务名称
     * @return Map<String, String> 业务名称下加载的多语版信息
     */
    public Map<String, String> getLanguagePackage(String appCode, String langFeature) {
        String langCode = this.getLocaleCode();
        return sysCacheLanguageRpcService.getLanguagePackage(langCode, appCode, langFeature);
    }
}
