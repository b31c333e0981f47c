/*
 * Manages which users belong to which tenants through sys_tenant_user rows. queryUserTenant joins
 * the tenant table so each binding comes with the tenant's code, name and domains.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;
import com.dradanex.cloudt.system.service.model.vo.SysUserTenantVO;
import com.querydsl.core.types.Projections;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Which users belong to which tenants.
 */
@Repository
public class SysTenantUserRepoProc extends BaseRepoProc<SysTenantUserDO> {

    private static final QSysTenantUserDO QDO = QSysTenantUserDO.sysTenantUserDO;

    public SysTenantUserRepoProc() {
        super(QDO);
    }

    public void unbindTenant(Long tenantId, Long userId) {
        // Deletes by tenant and user together, so the user's bindings to other tenants stay.
        jpaQueryFactory.delete(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.sysUserId.eq(userId)))
                .execute();
    }

    public List<Long> getTenantIdOfUser(Long userId) {
        return getValueByValue(QDO.sysTenantId, QDO.sysUserId, List.of(userId));
    }

    public List<SysUserTenantVO> queryUserTenant(Long userId) {
        QSysTenantDO tenant = QSysTenantDO.sysTenantDO;
        // An inner join, so bindings whose tenant row is missing are dropped; Projections.bean
        // fills SysUserTenantVO by matching the selected property names to its setters.
        return jpaQueryFactory.select(Projections.bean(SysUserTenantVO.class, QDO.sysUserId, QDO.sysTenantId, QDO.bindTime,
                        tenant.tenantCode, tenant.tenantName, tenant.tenantDomain, tenant.customDomain))
                .from(QDO)
                .join(tenant).on(tenant.id.eq(QDO.sysTenantId))
                .where(QDO.sysUserId.eq(userId))
                .fetch();
    }
}
