/*
 * Resolves basic employee records through the employee RPC service, which getRpcService fetches
 * via getService. Each single lookup validates its argument with Hutool's Assert, then unwraps the
 * provider response with computeData. The lookups go by employee id, employee code, account id or
 * login name. listAll runs the provider's list query with an empty EmployeeQueryDTO. appCode and
 * code return this cache's fixed identifiers.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheEmployeeRpcService;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.provider.org.EmployeeRpcService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 员工缓存
 */
@Component
@CloudtCache(type = "组织", name = "员工")
public class SysCacheEmployeeRpcServiceImpl extends AbstractCacheableService implements SysCacheEmployeeRpcService {

    @CloudtCacheMethod(name = "根据员工ID获取员工信息")
    @Override
    public SysEmployeeBasicDTO getById(Long id) {
        // Hutool's notNull throws IllegalArgumentException for a null id, so no remote call is
        // made.
        Assert.notNull(id, "员工ID为空");
        return this.getRpcService().getById(id).computeData();
    }

    @CloudtCacheMethod(name = "根据员工编码获取员工信息")
    @Override
    public SysEmployeeBasicDTO getByCode(String code) {
        // notBlank rejects null, empty and whitespace-only codes, and the same rule guards the
        // login name below.
        Assert.notBlank(code, "员工编码为空");
        return this.getRpcService().getByCode(code).computeData();
    }

    @CloudtCacheMethod(name = "根据账号ID获取员工信息")
    @Override
    public SysEmployeeBasicDTO getByUserId(Long userId) {
        Assert.notNull(userId, "账号ID为空");
        // Account id and employee id are separate keys, each served by its own provider method.
        return this.getRpcService().getByUserId(userId).computeData();
    }

    @CloudtCacheMethod(name = "根据登录号获取员工信息")
    @Override
    public SysEmployeeBasicDTO getByUsername(String username) {
        Assert.notBlank(username, "员工账号为空");
        return this.getRpcService().getByUsername(username).computeData();
    }

    @CloudtCacheMethod(name = "获取员工列表")
    @Override
    public List<SysEmployeeBasicDTO> listAll() {
        // No criteria are set on the query object, so the provider's defaults decide which
        // employees are listed.
        return this.getRpcService().queryList(new EmployeeQueryDTO()).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "employee";
    }

    /**
     * getService is generic, so no cast is needed.
     */
    private EmployeeRpcService getRpcService() {
        return this.getService(EmployeeRpcService.class);
    }
}
