/*
 * Resolves organization records through the org RPC service, which getRpcService obtains from
 * getService, and unwraps each reply with computeData. get looks up by id, getByCode by code, and
 * listAll runs the provider's list query with an empty SysOrgQueryDTO. The single lookups check
 * their argument with Hutool's Assert first. appCode and code return this cache's fixed
 * identifiers.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheOrgRpcService;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;
import com.dradanex.cloudt.system.provider.org.OrgRpcService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * 行政组织缓存
 */
@Component
@CloudtCache(type = "组织", name = "行政组织")
public class SysCacheOrgRpcServiceImpl extends AbstractCacheableService implements SysCacheOrgRpcService {

    @CloudtCacheMethod(name = "根据ID获取组织信息")
    @Override
    public SysOrgBasicDTO get(Long orgId) {
        // The id lookup is named get here but calls getById on the provider.
        Assert.notNull(orgId, "组织ID为空");
        return this.getRpcService().getById(orgId).computeData();
    }

    @CloudtCacheMethod(name = "根据编码获取组织信息")
    @Override
    public SysOrgBasicDTO getByCode(String orgCode) {
        Assert.notBlank(orgCode, "组织编码为空");
        return this.getRpcService().getByCode(orgCode).computeData();
    }

    @CloudtCacheMethod(name = "获取组织列表")
    @Override
    public List<SysOrgBasicDTO> listAll() {
        // An empty query object sets no filters, which leaves selection to the provider's
        // defaults.
        return this.getRpcService().queryList(new SysOrgQueryDTO()).computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "org";
    }

    private OrgRpcService getRpcService() {
        return this.getService(OrgRpcService.class);
    }
}
