/*
 * Contract for tenant database migration records, each created for a tenant, an isolation strategy
 * and an app code. A record's result is stored as a success flag with a failure reason. Records
 * can be retried by id, listed per tenant, or found by tenant and app id, and a tenant's database
 * can be created or deleted.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantDbMigrateVO;

import java.util.List;
import java.util.Set;

public interface SysTenantDbMigrateService {

    ApiResult<Long> addInit(SysTenantDO tenantDO, TenantIsolateStrategy isolateStrategy, String appCode);

    ApiResult<Set<String>> updateMigrateResultForTenant(Long tenantId, TenantIsolateStrategy isolateStrategy, Set<String> updatedApps);

    ApiResult<Long> updateResult(Long id, boolean success, String failReason);

    ApiResult<Long> createTenantDb(Long tenantId);

    ApiResult<Long> retry(Long id);

    ApiResult<Long> deleteTenantDb(Long tenantId);

    ApiResult<List<SysTenantDbMigrateVO>> queryByTenant(Long tenantId);

    ApiResult<Long> getMigrateId(Long tenantId, String appId);
}
