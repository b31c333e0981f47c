/*
 * Triggers base-data synchronization for one tenant, and handles synchronization work left
 * unfinished.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;

public interface SysTenantBaseDataSyncService {

    ApiResult<Boolean> execSyncData(Long tenantId);

    ApiResult<Boolean> execDealUnFinished();
}
