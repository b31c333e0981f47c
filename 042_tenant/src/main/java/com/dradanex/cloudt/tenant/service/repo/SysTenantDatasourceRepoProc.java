/*
 * Looks up the data source row configured for a tenant and app in the tenant datasource table.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.tenant.model.entity.QSysTenantDatasourceDO;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDatasourceDO;

import org.springframework.stereotype.Repository;

/**
 * The data source of each tenant and app.
 */
@Repository
public class SysTenantDatasourceRepoProc extends BaseRepoProc<SysTenantDatasourceDO> {

    private static final QSysTenantDatasourceDO QDO = QSysTenantDatasourceDO.sysTenantDatasourceDO;

    public SysTenantDatasourceRepoProc() {
        super(QDO);
    }

    public SysTenantDatasourceDO getByTenantAndApp(Long tenantId, String appCode) {
        // fetchFirst takes the first match and returns null when there is none, so duplicate rows
        // for the pair raise no error.
        return jpaQueryFactory.selectFrom(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.appCode.eq(appCode)))
                .fetchFirst();
    }
}
