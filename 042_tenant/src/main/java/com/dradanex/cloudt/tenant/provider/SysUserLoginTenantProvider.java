/*
 * Adds tenant data to the user DTO at login. expendLoginUserInfo first resets the tenant list to
 * empty, stops there when tenancy is disabled, and otherwise loads the user's tenants.
 * chooseCurrentTenant then picks the current tenant. A tenant named by the request wins if the
 * user belongs to it, and the first tenant is used if not. With no request tenant, the first
 * tenant is used, unless the request came on the default domain and an OPERATION-type tenant is in
 * the list.
 */
package com.dradanex.cloudt.tenant.provider;

import org.springframework.stereotype.Component;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.spi.SysUserLoginSpi;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 登录时补充用户的租户信息
 */
@Component
public class SysUserLoginTenantProvider implements SysUserLoginSpi {
    private static final Logger log = LogManager.getLogger(SysUserLoginTenantProvider.class);

    /**
     * 租户信息服务
     */
    @Autowired(required = false)
    private SysTenantQueryService tenantService;

    /**
     * Supplies the tenancy-enabled flag, the tenant named by the request and the default-domain
     * check.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Override
    public String getServiceName() {
        return "租户信息服务";
    }

    @Override
    public void expendLoginUserInfo(SysUserDTO user) {
        //默认设置为空
        user.setSysTenantDTOList(Collections.emptyList());
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return;
        }

        //获取用户的租户信息
        List<SysTenantDTO> tenants = tenantService.queryTenantDtoOfUser(user.getId()).getData();
        // getData may return null, in which case the stored list becomes empty while the raw value
        // goes on to chooseCurrentTenant.
        user.setSysTenantDTOList(ObjectUtil.defaultIfNull(tenants, Collections.emptyList()));

        //选择租户
        chooseCurrentTenant(user, tenants);

        // Both lines are logged only once tenancy is enabled, and the current tenant may still be
        // null here.
        log.info("租户：{}", tenants);
        log.info("当前租户：{}", user.getSysTenantVO());
    }

    /**
     * 选择当前租户
     *
     * @param user 用户
     * @param tenants 用户关联的租户列表
     */
    private void chooseCurrentTenant(SysUserDTO user, List<SysTenantDTO> tenants) {
        // A null or empty list leaves the current tenant unset.
        if (CollectionUtils.isEmpty(tenants)) {
            return;
        }

        // 1. 若请求指定了租户则选择指定的租户
        SysTenantDTO requestTenant = tenantClientProvider.getCurrentTenant();
        if (requestTenant != null) {
            // Ids are compared with longValue because == on two Long objects compares references,
            // not numbers.
            Optional<SysTenantDTO> matchTenant = tenants.stream()
                    .filter(t -> t.getId().longValue() == requestTenant.getId().longValue())
                    .findAny();
            if (matchTenant.isPresent()) {
                user.setSysTenantVO(matchTenant.get());
                return;
            }
            // 若无匹配的租户，则返回默认租户
            user.setSysTenantVO(tenants.get(0));
            return;
        }

        // 2. 若无明确的指定，则使用第一个租户作为当前租户
        user.setSysTenantVO(tenants.get(0));

        // 3. 若为默认域名的请求，则设置运维租户为当前租户
        if (tenantClientProvider.isDefaultDomainRequest()) {
            // For example, with tenants [A normal, B OPERATION] a default-domain request selects
            // B, and any other request keeps A.
            Optional<SysTenantDTO> operationTenant = tenants.stream()
                    .filter(t -> t.getType() == TenantType.OPERATION)
                    .findAny();
            operationTenant.ifPresent(user::setSysTenantVO);
        }
    }
}
