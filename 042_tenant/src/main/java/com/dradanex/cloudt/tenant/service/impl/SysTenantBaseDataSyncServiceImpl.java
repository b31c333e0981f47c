/*
 * Starts a background base-data sync for one tenant and tracks it with a sync record. A request
 * first checks that the tenant exists, then refuses while a recent unfinished record exists.
 * Otherwise it inserts an unfinished record and stores its id on the tenant. The actual sync runs
 * on the task executor only after the surrounding transaction commits, and its outcome is written
 * back through the tenant manager. A separate call settles unfinished records in bulk.
 */
package com.dradanex.cloudt.tenant.service.impl;

import org.springframework.stereotype.Service;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDO;
import com.dradanex.cloudt.tenant.service.SysTenantBaseDataSyncService;
import com.dradanex.cloudt.tenant.service.manager.SysTenantManager;
import com.dradanex.cloudt.tenant.service.repo.SysTenantBaseDataSyncRepo;
import com.dradanex.cloudt.tenant.service.repo.SysTenantBaseDataSyncRepoProc;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.time.LocalDateTime;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 介绍：租户基础数据同步
 *
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class SysTenantBaseDataSyncServiceImpl extends BaseServiceImpl implements SysTenantBaseDataSyncService {

    private static final Logger log = LogManager.getLogger(SysTenantBaseDataSyncServiceImpl.class);

    @Autowired
    private SysTenantRepoProc tenantRepoProc;

    @Autowired
    private SysTenantBaseDataSyncRepo baseDataSyncRepo;

    @Autowired
    private SysTenantBaseDataSyncRepoProc baseDataSyncRepoProc;

    @Autowired
    private SysTenantManager tenantManager;

    /**
     * Thread pool for the sync work so the caller is not held while data is copied.
     */
    @Autowired
    private TaskExecutor taskExecutor;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> execSyncData(Long tenantId) {
        // Checks the tenant exists before any sync record is written.
        boolean exists = this.tenantRepoProc.exists(tenantId);
        if (!exists) {
            return ApiResult.fail("租户不存在");
        }

        // 查询租户是否存在未完成的基础数据同步记录，半个钟的任务不算异常
        exists = this.baseDataSyncRepoProc.existsUnFinished(tenantId, LocalDateTime.now().minusMinutes(30));
        // The repo is given a cutoff thirty minutes before now; at 10:00 that is 9:30.
        if (exists) {
            return ApiResult.fail("还有进行中的同步记录，请稍后后再操作");
        }

        // 不存在，则去新增
        this.addSync(tenantId);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> execDealUnFinished() {
        // Delegates the bulk update to the repo and always reports true; no tenant is passed, so
        // it is not limited to one tenant.
        this.baseDataSyncRepoProc.updateFinishedAll();
        return ApiResult.ok(true);
    }

    /**
     * Needs an active transaction: registerSynchronization throws when synchronization is not
     * active. execSyncData provides one through its transactional annotation.
     */
    private void addSync(Long tenantId) {
        SysTenantBaseDataSyncDO syncDO = new SysTenantBaseDataSyncDO();
        syncDO.setSysTenantId(tenantId);
        syncDO.setFinished(false);
        syncDO.setSuccess(false);
        syncDO.setStartTime(LocalDateTime.now());
        // Saved before the tenant update because that update needs the generated record id.
        this.baseDataSyncRepo.save(syncDO);

        // 更新租户最后同步基础数据的ID
        this.tenantRepoProc.updateBaseDataSyncId(tenantId, syncDO.getId());

        // 执行同步数据
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            // Starting after commit lets the background worker see the committed record and tenant
            // update. A rollback means the sync is never started.
            @Override
            public void afterCommit() {
                // The sync runs on the task executor, so the request returns at once. whenComplete
                // fires on success and on failure, passing null or the thrown error to
                // updateSyncResult, so the record always gets a result.
                CompletableFuture.runAsync(() -> tenantManager.syncBaseData(syncDO.getId(), tenantId), taskExecutor)
                        .whenComplete((res, e) -> tenantManager.updateSyncResult(syncDO.getId(), e));
            }
        });
    }
}
