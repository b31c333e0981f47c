/*
 * Saves a set of application codes for a tenant and reads that tenant's apps back as id, code,
 * name and check entries.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;

import java.util.List;
import java.util.Set;

public interface SysTenantAppService {

    ApiResult<Long> saveApps(Long tenantId, Set<String> appCodes);

    ApiResult<List<IdCodeNameCheckParam>> getApps(Long tenantId);
}
