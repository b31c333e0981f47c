/*
 * Reads tenant currency rows by tenant id through a static Querydsl root passed to the base class.
 * One query returns the row id for a tenant and currency code, and the other lists the currency
 * codes that the tenant has disabled.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantCurrencyDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantCurrencyDO;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 租户币种管理
 **/
@Repository
public class TenantCurrencyRepoProc extends BaseRepoProc<SysTenantCurrencyDO> {

    private static final QSysTenantCurrencyDO QDO = QSysTenantCurrencyDO.sysTenantCurrencyDO;

    public TenantCurrencyRepoProc() {
        super(QDO);
    }

    public Long getId(long tenantId, @NotBlank String currCode) {
        // limit(1) lets fetchOne return the first id even if a tenant has the same currency code
        // twice. With no match the result is null.
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.sysTenantId.eq(tenantId)
                        .and(QDO.currCode.eq(currCode)))
                .limit(1)
                .fetchOne();
    }

    public List<String> queryCurrCodesOfDisabled(long tenantId) {
        // A row whose enabled is null does not satisfy eq(false) in SQL, so only codes explicitly
        // set to disabled are returned.
        return jpaQueryFactory.select(QDO.currCode)
                .from(QDO)
                .where(QDO.sysTenantId.eq(tenantId)
                        .and(QDO.enabled.eq(false)))
                .fetch();
    }
}
