/*
 * Answers employee group queries by forwarding them to the employee group RPC service from
 * getService and unwrapping each response with computeData. Groups can be fetched by code or by
 * id, listed in full, or resolved to the user account ids of their members. Each method makes its
 * own remote call. appCode and code return the fixed identifiers of this cache.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheEmployeeGroupRpcService;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;
import com.dradanex.cloudt.system.provider.org.EmployeeGroupRpcService;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 员工组服务缓存实现
 */
@Component
@CloudtCache(type = "组织", name = "员工组")
public class SysCacheEmployeeGroupRpcServiceImpl extends AbstractCacheableService implements SysCacheEmployeeGroupRpcService {

    @CloudtCacheMethod(name = "根据编码获取员工组信息")
    @Override
    public SysEmpGroupDTO getByCode(String groupCode) {
        // Code lookups require non-blank text, so blank input fails before the provider is called.
        Assert.hasText(groupCode, "员工组编码为空");
        return this.getService(EmployeeGroupRpcService.class)
                .getByCode(groupCode)
                .computeData();
    }

    @CloudtCacheMethod(name = "根据ID获取员工组信息")
    @Override
    public SysEmpGroupDTO getById(Long groupId) {
        // The id only needs to be non-null, and no range check is made here.
        Assert.notNull(groupId, "员工组ID为空");
        return this.getService(EmployeeGroupRpcService.class)
                .getById(groupId)
                .computeData();
    }

    @CloudtCacheMethod(name = "获取员工组列表")
    @Override
    public List<SysEmpGroupDTO> listAll() {
        return this.getService(EmployeeGroupRpcService.class)
                .listAll()
                .computeData();
    }

    @CloudtCacheMethod(name = "根据员工组编码获取员工组下的员工账号ID")
    @Override
    public List<Long> listUserIdByGroupCode(String groupCode) {
        Assert.hasText(groupCode, "员工组编码为空");
        // listUserIdByGroupCode maps to the provider's getUserIdsByGroupCode, and the id list is
        // returned as the provider sends it.
        return this.getService(EmployeeGroupRpcService.class)
                .getUserIdsByGroupCode(groupCode)
                .computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "employeeGroup";
    }
}
