package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;

import java.util.Map;

/**
 * Implementations return a map from each full language key to its text for one language, app and
 * feature.
 */
public interface SysCacheLanguageRpcService extends CacheableService {
    /**
     * 获取语言包内容
     *
     * @param langCode    语种
     * @param appCode     模块名称
     * @param langFeature 功能名称
     * @return Map<String, String> key语言key value/语言标准文本
     */
    Map<String, String> getLanguagePackage(String langCode, String appCode, String langFeature);
}
