/*
 * Provides business objects and their operations by forwarding each call to the business-object
 * RPC service from getService and unwrapping the response with computeData. allBusinessObject and
 * allOperation return full lists. getBusinessObjectDetail fetches one object by code through a
 * separate remote call rather than from the list. Fixed appCode and code identify the cache, and
 * supportTenant returns false, opting out of tenant support.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.system.cacheable.SysCacheBusinessObjectRpcService;
import com.dradanex.cloudt.system.provider.extend.SysBusinessObjectRpcService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 业务对象及操作缓存
 */
@Component
@CloudtCache(type = "基础", name = "业务对象")
public class SysCacheBusinessObjectRpcServiceImpl extends AbstractCacheableService implements SysCacheBusinessObjectRpcService {

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "businessObject";
    }

    @Override
    public boolean supportTenant() {
        return false;
    }

    @CloudtCacheMethod(name = "获取业务对象列表")
    @Override
    public List<SysBusinessObjectDTO> allBusinessObject() {
        return this.getService(SysBusinessObjectRpcService.class)
                .allBusinessObject()
                .computeData();
    }

    @CloudtCacheMethod(name = "获取业务对象详细信息")
    @Override
    public SysBusinessObjectDTO getBusinessObjectDetail(String businessObjectCode) {
        // The code goes to the provider as given, so the provider's handling of null or unknown
        // codes decides the result.
        return this.getService(SysBusinessObjectRpcService.class)
                .getBusinessObjectDetail(businessObjectCode)
                .computeData();
    }

    @CloudtCacheMethod(name = "获取业务对象操作列表")
    @Override
    public List<SysBusinessOperationDTO> allOperation() {
        // Operations come from their own provider call, independent of the object list above.
        return this.getService(SysBusinessObjectRpcService.class)
                .allOperation()
                .computeData();
    }
}
