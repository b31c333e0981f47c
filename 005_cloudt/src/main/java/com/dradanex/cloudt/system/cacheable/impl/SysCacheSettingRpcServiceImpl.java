/*
 * Exposes the "setting" cache service of cloudt-system by forwarding both lookups to the
 * SysSettingService obtained through the inherited getService. It adds only an argument check on
 * the single-item lookup.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheSettingRpcService;
import com.dradanex.cloudt.system.service.SysSettingService;
import com.dradanex.cloudt.system.vo.SysSettingVO;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * 系统设置缓存RPC
 * </pre>
 *
 */
@Component
@CloudtCache(type = "基础", name = "系统设置")
public class SysCacheSettingRpcServiceImpl extends AbstractCacheableService implements SysCacheSettingRpcService {
    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "setting";
    }

    @CloudtCacheMethod(name = "获取设置列表")
    @Override
    public List<SysSettingVO> all() {
        // The SysSettingService list is returned as is, with no filtering or wrapping here.
        return getService(SysSettingService.class).all();
    }

    @CloudtCacheMethod(name = "根据编码获取设置信息")
    @Override
    public SysSettingVO oneByNo(String no) {
        // A null or blank number fails here with the given message before SysSettingService is
        // asked.
        Assert.hasText(no, "编码为空");
        return getService(SysSettingService.class).oneByNo(no);
    }
}
