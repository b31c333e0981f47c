/*
 * Creates and drops tenant schemas on client applications over RPC and records base-data
 * synchronization for a tenant. Schema creation runs syncClientDb, then executeSyncClientDb, then
 * obtainApps to collect target apps, then addInit for each app's migration row, then an RPC
 * schemaCreate whose result is written back through updateResult. Deletion follows the same app
 * list but always runs on the task executor. Base data sync writes one detail row per data type,
 * UDC then SEQUENCE, around the calls to the basic data service. Setting the initialized flag
 * through updateTenantDbInitialized also deletes the cached tenant list in Redis.
 */
package com.dradanex.cloudt.tenant.service.manager;

import org.springframework.stereotype.Component;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.config.TenantProperties;
import com.dradanex.cloudt.system.service.SysTenantBasicDataService;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.common.BasicDataType;
import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDetailDO;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;
import com.dradanex.cloudt.tenant.service.SysTenantDbMigrateService;
import com.dradanex.cloudt.tenant.service.repo.SysTenantBaseDataSyncDetailRepo;
import com.dradanex.cloudt.tenant.service.repo.SysTenantBaseDataSyncRepoProc;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>Description: 多租户管理器</p >
 *
 */
@Component
public class SysTenantManager {
    private static final Logger log = LogManager.getLogger(SysTenantManager.class);

    @Autowired
    private SysTenantRepoProc sysTenantRepoProc;
    @Autowired
    private SysTenantBaseDataSyncRepoProc baseDataSyncRepoProc;
    @Autowired
    private SysTenantBaseDataSyncDetailRepo baseDataSyncDetailRepo;

    @Autowired
    private SysTenantBasicDataService tenantBasicDataService;
    /**
     * The migration service injected here holds this manager as well; the manager uses it only for
     * row bookkeeping: addInit, getMigrateId and updateResult.
     */
    @Autowired
    private SysTenantDbMigrateService tenantDbMigrateService;

    @Autowired
    private TenantProperties tenantProperties;
    @Autowired
    private TaskExecutor taskExecutor;
    @Autowired
    private TenantClientCaller tenantClientCaller;

    @Autowired
    private RedisWrapper redisWrapper;
    @Autowired
    private RedisUtils redisUtils;

    /**
     * 同步租户数据到各个客户端，创建租户数据库
     *
     * @param tenantDO 待同步的租户
     */
    public boolean syncClientDb(SysTenantDO tenantDO) {
        // 非独立数据库、独立schema租户无需同步
        if (!CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.SCHEMA.name())
                && !CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.DATABASE.name())) {
            return false;
        }
        // Compared through Boolean.TRUE.equals, so a null setting would count as synchronous.
        if (Boolean.TRUE.equals(tenantProperties.isAsyncCall())) {
            // In async mode true is returned before any work runs; the tenant is marked
            // initialized only in the completion callback and only when no exception escaped.
            CompletableFuture.supplyAsync(() -> executeSyncClientDb(tenantDO), taskExecutor)
                    .whenComplete((res, e) -> {
                        if (e != null) {
                            log.error("更新客户端租户schema异常：", e);
                            return;
                        }
                        log.info("更新客户端租户【{}, {}】schema成功！", tenantDO.getSchemaName(), tenantDO.getId());
                        // Looked up from the Spring context rather than called on this, so the
                        // call goes through the bean's proxy and its annotations can apply.
                        SpringContextHolder.getBean(SysTenantManager.class).updateTenantDbInitialized(tenantDO.getId(), true);
                    });
            return true;
        }
        // On the synchronous path the result is returned directly and the initialized flag is not
        // set here.
        return executeSyncClientDb(tenantDO);
    }

    public boolean retryDbMigrate(SysTenantDbMigrateDO migrateDO) {
        // Reuses the row's stored app code and schema name and rewrites that same row; RPC
        // failures are caught and recorded in the row, so true is returned regardless of outcome.
        this.syncTargetClientDb(migrateDO.getId(), migrateDO.getAppCode(), migrateDO.getSchemaName());
        return true;
    }

    public boolean deleteClientDb(SysTenantDO tenantDO) {
        // 非独立数据库、独立schema租户无需同步
        if (!CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.SCHEMA.name())
                && !CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.DATABASE.name())) {
            return false;
        }
        // 异步删除
        CompletableFuture.supplyAsync(() -> executeDeleteClientDb(tenantDO), taskExecutor)
                .whenComplete((res, e) -> {
                    if (e != null) {
                        log.error("删除客户端租户schema异常：", e);
                        return;
                    }
                    log.info("删除客户端租户【{}, {}】成功！", tenantDO.getSchemaName(), tenantDO.getId());
                });
        return true;
    }

    /**
     * 同步基础数据
     *
     * @param syncId 同步记录ID
     * @param tenantId 租户ID
     */
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    @TenantOrgTransaction(useTenantOrg = false)
    public void syncBaseData(long syncId, long tenantId) {
        // 更新开始时间
        baseDataSyncRepoProc.updateStarted(syncId);
        // The two types run in order, UDC then SEQUENCE. Each type catches its own exceptions and
        // records them in its detail row, so this catch only sees what escapes that, such as a
        // failure to save a detail row.
        String failReason = "";
        Throwable exception = null;
        boolean success = true;
        try {
            syncBaseData(tenantId, syncId, BasicDataType.UDC);
            syncBaseData(tenantId, syncId, BasicDataType.SEQUENCE);
            log.info("同步租户【" + tenantId + "】基础数据成功");
        } catch (Throwable e) {
            log.error("同步租户【" + tenantId + "】基础数据异常：", e);
            failReason = ExceptionUtil.stacktraceToString(e, -1);
            exception = e;
            success = false;
        }
        // 更新同步结果
        try {
            // If writing the end state fails, the error is swallowed when the sync itself
            // succeeded, and the original sync exception is rethrown, wrapped, when it failed.
            // When the write succeeds, a sync failure is recorded but not rethrown.
            baseDataSyncRepoProc.updateEnd(syncId, success, failReason);
        } catch (Exception e) {
            log.error("更新同步结果异常：", e);
            if (exception == null) {
                return;
            }
            throw new RuntimeException(exception);
        }
    }

    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    @TenantOrgTransaction(useTenantOrg = false)
    public void updateSyncResult(long syncId, Throwable throwable) {
        // A null throwable means success and stores a null fail reason; otherwise the full stack
        // trace becomes the reason.
        if (throwable == null) {
            baseDataSyncRepoProc.updateEnd(syncId, true, null);
            return;
        }
        String failReason = ExceptionUtil.stacktraceToString(throwable, -1);
        baseDataSyncRepoProc.updateEnd(syncId, false, failReason);
    }

    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    @TenantOrgTransaction(useTenantOrg = false)
    public void updateTenantDbInitialized(Long sysTenantId, boolean initizlized) {
        // The cache is cleared after the database update so a later read of the tenant list does
        // not see the old flag.
        sysTenantRepoProc.updateDbInitialized(sysTenantId, initizlized);
        // 清除租户缓存
        clearTenantCache();
    }

    private void syncBaseData(Long tenantId, Long syncId, BasicDataType dataType) {
        // 添加数据同步-开始
        SysTenantBaseDataSyncDetailDO detailDO = new SysTenantBaseDataSyncDetailDO();
        detailDO.setSyncId(syncId);
        detailDO.setDataType(dataType.getValue());
        detailDO.setFinished(false);
        detailDO.setSuccess(false);
        detailDO.setStartTime(LocalDateTime.now());
        baseDataSyncDetailRepo.save(detailDO);
        boolean success = true;
        String failReason = "";
        try {
            ApiResult<Boolean> syncResult = null;
            if (dataType == BasicDataType.UDC) {
                syncResult = tenantBasicDataService.syncUdc(tenantId);
            } else if (dataType == BasicDataType.SEQUENCE){
                syncResult = tenantBasicDataService.syncSequence(tenantId);
            } else {
                // An unsupported type yields a failed result, which the assertion below turns into
                // an exception recorded like any other failure.
                syncResult = ApiResult.fail("暂不支持的数据类型");
            }
            // Spring's Assert throws IllegalArgumentException with the result message when the
            // sync did not succeed; it is caught below, as is an exception from a null result.
            Assert.isTrue(syncResult.isSuccess(), syncResult.getMsg());
        } catch (Exception e) {
            log.error("同步租户【" + tenantId + "】数据【" + dataType + "】异常：", e);
            success = false;
            failReason = ExceptionUtil.stacktraceToString(e, -1);
        } finally {
            // 更新同步结果
            detailDO.setSuccess(success);
            detailDO.setFinished(true);
            detailDO.setEndTime(LocalDateTime.now());
            detailDO.setFailReason(failReason);
            baseDataSyncDetailRepo.save(detailDO);
        }
    }

    private boolean executeDeleteClientDb(SysTenantDO tenantDO) {
        // 获取客户端
        Set<String> apps = obtainApps();
        // Thrown inside the async task, so it surfaces only as the logged error in
        // deleteClientDb's callback.
        if (CollectionUtils.isEmpty(apps)) {
            throw new BusinessException("未获取到有效的租户客户端");
        }
        // 删除客户端数据库
        for (String app : apps) {
            // 检查是否需要执行删除操作
            Long migrateId = tenantDbMigrateService.getMigrateId(tenantDO.getTenantId(), app).getData();
            // Only apps with a migration row for this tenant had a schema created, so apps without
            // one are skipped.
            if (migrateId == null) {
                // 租户没有创建的客户端无需删除
                continue;
            }
            // 执行删除租户schema
            deleteTargetClientDb(migrateId, app, tenantDO.getSchemaName());
        }
        // 更新租户初始化标志
        sysTenantRepoProc.updateDbInitialized(tenantDO.getId(), false);
        return true;
    }
    
    private Set<String> obtainApps() {
        // Configured client names take priority; discovery is asked only when it is enabled and
        // none are configured. The result is copied into a new set, so adding the current app
        // never changes the configured set, and null becomes empty. Example: configured {a, b}
        // with current app c gives {a, b, c}.
        Set<String> apps = tenantProperties.getClientNames();
        if (tenantProperties.isDiscoveryClient() && CollectionUtils.isEmpty(apps)) {
            apps = tenantClientCaller.allAppCodes();
        }
        apps = apps == null ? new HashSet<>(4) : new HashSet<>(apps);
        // 当前app也加入
        String currentAppName = CloudtContextHolder.getAppCode();
        if (CharSequenceUtil.isNotBlank(currentAppName)) {
            apps.add(currentAppName);
        }
        return apps;
    }

    private boolean executeSyncClientDb(SysTenantDO tenantDO) {
        // 构造迁移
        TenantIsolateStrategy isolateStrategy = TenantIsolateStrategy.parse(tenantDO.getTenantIsolation());
        Set<String> apps = obtainApps();
        // Apps are handled one after another; a failed schema creation for one app is recorded in
        // its row and does not stop the rest.
        for (String app : apps) {
            Long migrateId = tenantDbMigrateService.addInit(tenantDO, isolateStrategy, app).getData();
            this.syncTargetClientDb(migrateId, app, tenantDO.getSchemaName());
        }
        // 仅在异步调用时标记租户为已初始化
        return true;
    }

    private void deleteTargetClientDb(Long migrateId, String appCode, String schemaName) {
        boolean success = false;
        try {
            // The same create timeout setting limits the drop call.
            tenantClientCaller.callDatabaseRpcProvider(appCode, tenantProperties.getCreateTimeOut(), rpcProvider -> {
                ApiResult<Boolean> deleteResult = rpcProvider.schemaDrop(schemaName);
                if (deleteResult != null && deleteResult.isSuccess()) {
                    log.info("删除租户客户端schema成功：{}，{}", appCode, schemaName);
                    return true;
                }
                // A null or unsuccessful result is turned into an exception, so only a real
                // success reaches the line setting success true.
                throw new BusinessException(deleteResult == null ? "删除租户客户端schema失败" : deleteResult.getMsg());
            });
            success = true;
        } catch (Exception e) {
            log.error("删除租户客户端schema异常：", e);
        }
        // After a successful drop the row is marked unsuccessful with a fixed deleted reason; a
        // failed drop leaves the row unchanged and is only logged.
        if (success) {
            tenantDbMigrateService.updateResult(migrateId, false, "已删除");
        }
    }

    private void syncTargetClientDb(Long migrateId, String appCode, String schemaName) {
        String lastError = null;
        boolean success = false;
        try {
            // The boolean returned by the caller is ignored; success means only that no exception
            // was thrown, with the exception message stored as the fail reason.
            tenantClientCaller.callDatabaseRpcProvider(appCode, tenantProperties.getCreateTimeOut(), rpcProvider -> {
                ApiResult<Boolean> createResult = rpcProvider.schemaCreate(schemaName);
                if (createResult != null && createResult.isSuccess()) {
                    return true;
                }
                throw new BusinessException(createResult == null ? "创建租户客户端schema失败" : createResult.getMsg());
            });
            success = true;
        } catch (Exception e) {
            lastError = e.getMessage();
        }
        // 更新迁移状态
        if (success) {
            tenantDbMigrateService.updateResult(migrateId, true, null);
        } else {
            tenantDbMigrateService.updateResult(migrateId, false, lastError);
        }
    }

    public void clearTenantCache() {
        try {
            // Deletes the single key holding the cached tenant list. Errors are logged and
            // swallowed, so a Redis failure does not undo the initialized-flag update made just
            // before.
            redisWrapper.apply(() -> {
                String cacheKey = "cloudt_tenant:all";
                redisUtils.del(cacheKey);
                return null;
            }, null);
        } catch (Exception e) {
            log.error("清理redis中租户缓存异常：", e);
        }
    }

}
