/*
 * Caches system account data for cloudt-system under "user" and answers lookups by id, by login
 * name and for the whole list through UserRpcService. Arguments are checked with Hutool's Assert
 * rather than the mysema Assert used by the sibling caches, and computeData is called on each RPC
 * response.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheUserRpcService;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.provider.org.UserRpcService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * 用户信息缓存实现
 * </pre>
 *
 */
@CloudtCache(name = "系统账号", type = "基础")
@Component
public class SysCacheUserRpcServiceImpl extends AbstractCacheableService implements SysCacheUserRpcService {

    @CloudtCacheMethod(name = "根据ID获取账号信息")
    @Override
    public SysUserBasicDTO getById(Long id) {
        // Hutool's notNull throws IllegalArgumentException for a null id before any remote call is
        // made.
        Assert.notNull(id, "账号ID为空");
        return getRpcService().getById(id).computeData();
    }

    @CloudtCacheMethod(name = "根据登录号获取账号信息")
    @Override
    public SysUserBasicDTO getByUsername(String username) {
        // notBlank rejects an empty or whitespace-only username as well as null.
        Assert.notBlank(username, "账号为空");
        return getRpcService().getByUsername(username).computeData();
    }

    @CloudtCacheMethod(name = "获取账号列表")
    @Override
    public List<SysUserBasicDTO> listAll() {
        // The whole list comes from queryUser with an empty UserQueryDTO, since no fields are set
        // here.
        return getRpcService().queryUser(new UserQueryDTO()).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "user";
    }

    @Override
    public boolean supportTenant() {
        return false;
    }

    private UserRpcService getRpcService() {
        return getService(UserRpcService.class);
    }
}
