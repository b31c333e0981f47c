/*
 * Reads and updates a tenant's menu settings rows, by row id or by tenant id, through base class
 * helpers and a static Querydsl root.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantMenuDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuDO;

import org.springframework.stereotype.Repository;

/**
 * 租户菜单设置
 **/
@Repository
public class TenantMenuRepoProc extends BaseRepoProc<SysTenantMenuDO> {

    private static final QSysTenantMenuDO QDO = QSysTenantMenuDO.sysTenantMenuDO;

    public TenantMenuRepoProc() {
        super(QDO);
    }

    public void updateEnabled(Long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void updateEnabledByTenant(Long tenantId, Boolean enabled) {
        // Sets enabled on every row carrying this tenant id, not just on one row.
        super.updateValueByValue(QDO.enabled, enabled, QDO.sysTenantId, tenantId);
    }

    public Boolean getEnabledByTenant(Long tenantId) {
        // limit(1) lets fetchOne return the first matching row's flag even if a tenant has several
        // rows. With no row it returns null.
        return jpaQueryFactory.select(QDO.enabled)
                .from(QDO)
                .where(QDO.sysTenantId.eq(tenantId))
                .limit(1)
                .fetchOne();
    }

    public SysTenantMenuDO getByTenantId(Long tenantId) {
        return super.getOneByValue(QDO.sysTenantId, tenantId);
    }
}
