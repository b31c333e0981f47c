/*
 * Reads and updates migration records of tenant databases per tenant and app. A record is found
 * with getByTenantAndAppCode, updateResult stamps its outcome, and countFailNum counts the
 * tenant's failures.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.tenant.model.entity.QSysTenantDbMigrateDO;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The records of migrating each tenant's database, one per tenant and app.
 */
@Repository
public class SysTenantDbMigrateRepoProc extends BaseRepoProc<SysTenantDbMigrateDO> {

    private static final QSysTenantDbMigrateDO QDO = QSysTenantDbMigrateDO.sysTenantDbMigrateDO;

    public SysTenantDbMigrateRepoProc() {
        super(QDO);
    }

    public SysTenantDbMigrateDO getByTenantAndAppCode(Long tenantId, String appCode) {
        return jpaQueryFactory.selectFrom(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.appCode.eq(appCode)))
                .fetchFirst();
    }

    public void updateResult(Long id, boolean success, String failReason) {
        // The finish time is taken from the server clock at the moment of the update, whatever the
        // outcome.
        jpaQueryFactory.update(QDO)
                .set(QDO.migrateSuccess, success)
                .set(QDO.failReason, failReason)
                .set(QDO.migrateFinishTime, LocalDateTime.now())
                .where(QDO.id.eq(id))
                .execute();
    }

    public List<SysTenantDbMigrateDO> queryByTenantId(Long tenantId) {
        return getListByValue(QDO.sysTenantId, tenantId);
    }

    public long countFailNum(Long tenantId) {
        // isFalse skips records whose success flag is still null, so unfinished migrations are not
        // counted as failures; a count query always yields one row, so fetchOne does not return
        // null here.
        return jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.migrateSuccess.isFalse()))
                .fetchOne();
    }
}
