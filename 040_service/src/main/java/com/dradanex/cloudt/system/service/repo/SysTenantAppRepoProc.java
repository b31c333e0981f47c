/*
 * Queries and deletes the rows binding apps to tenants in sys_tenant_app. getAppCode gives the
 * bare code set, while getAppOfTenant joins the platform app table to add each app's name.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantAppDO;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * The apps bound to each tenant.
 */
@Repository
public class SysTenantAppRepoProc extends BaseRepoProc<SysTenantAppDO> {

    private static final QSysTenantAppDO QDO = QSysTenantAppDO.sysTenantAppDO;

    public SysTenantAppRepoProc() {
        super(QDO);
    }

    public Set<String> getAppCode(Long tenantId) {
        // The HashSet collapses duplicate bindings of one app and makes membership tests cheap;
        // List.of throws on a null tenantId.
        return new HashSet<>(getValueByValue(QDO.appCode, QDO.sysTenantId, List.of(tenantId)));
    }

    /**
     * The tenant's apps, with the name the platform gives each.
     */
    public List<CodeNameParam> getAppOfTenant(Long tenantId) {
        QSysPlatformAppDO app = QSysPlatformAppDO.sysPlatformAppDO;
        // The left join keeps tenant apps that the platform table lacks, giving them a null name
        // instead of dropping them.
        return jpaQueryFactory.select(Projections.bean(CodeNameParam.class, QDO.appCode.as("code"), app.appName.as("name")))
                .from(QDO)
                .leftJoin(app).on(app.appCode.eq(QDO.appCode))
                .where(QDO.sysTenantId.eq(tenantId))
                .fetch();
    }

    public void deleteByTenantAndAppCode(Long tenantId, Collection<String> appCodes) {
        // Removes only the listed codes for this tenant; other tenants' bindings of the same apps
        // stay.
        jpaQueryFactory.delete(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.appCode.in(appCodes)))
                .execute();
    }

    public void deleteByApp(String appCode) {
        deleteByValue(QDO.appCode, appCode);
    }
}
