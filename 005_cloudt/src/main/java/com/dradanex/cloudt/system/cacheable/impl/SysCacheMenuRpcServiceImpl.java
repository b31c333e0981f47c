/*
 * Looks up platform menus through the menu RPC service from getService, and unwraps responses with
 * computeData. getMenuInfo returns one menu by code. getMenuWithParents returns the id/code/name
 * entries of a menu and its parent menus. Both reject blank codes with Hutool's Assert first.
 * appCode and code are fixed identifiers, and supportTenant returns false.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheMenuRpcService;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.provider.SysMenuRpcService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 菜单缓存
 */
@Component
@CloudtCache(type = "基础", name = "菜单")
public class SysCacheMenuRpcServiceImpl extends AbstractCacheableService implements SysCacheMenuRpcService {

    @CloudtCacheMethod(name = "根据编码获取菜单信息")
    @Override
    public SysPlatformMenusDTO getMenuInfo(String menuCode) {
        Assert.notBlank(menuCode, "菜单编码为空");
        return this.getRpcService().getMenuInfo(menuCode).computeData();
    }

    @CloudtCacheMethod(name = "根据编码获取菜单及上级菜单信息")
    @Override
    public List<IdCodeNameParam> getMenuWithParents(String menuCode) {
        Assert.notBlank(menuCode, "菜单编码为空");
        // The order of the returned entries is set by the provider, not by this method.
        return this.getRpcService().getMenuWithParents(menuCode).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "menu";
    }

    /**
     * Returning false opts this cache out of tenant support as the base class defines it.
     */
    @Override
    public boolean supportTenant() {
        return false;
    }

    private SysMenuRpcService getRpcService() {
        return this.getService(SysMenuRpcService.class);
    }
}
