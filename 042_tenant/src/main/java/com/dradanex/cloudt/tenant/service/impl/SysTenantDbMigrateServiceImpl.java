/*
 * Records per-tenant, per-application schema migration rows and the tenant's database-initialized
 * flag, and hands the actual schema creation and deletion to SysTenantManager. addInit creates or
 * reuses one row per tenant and app code. The manager's RPC calls then report each outcome back
 * through updateResult by row id. The tenant flag is set once no row for that tenant remains
 * failed. createTenantDb, retry and deleteTenantDb each look up their tenant or row first and
 * return a failed ApiResult when it is missing.
 */
package com.dradanex.cloudt.tenant.service.impl;

import org.springframework.stereotype.Service;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.config.TenantProperties;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.convert.SysTenantDbMigrateConvert;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantDbMigrateVO;
import com.dradanex.cloudt.tenant.service.SysTenantDbMigrateService;
import com.dradanex.cloudt.tenant.service.manager.SysTenantManager;
import com.dradanex.cloudt.tenant.service.repo.SysTenantDbMigrateRepo;
import com.dradanex.cloudt.tenant.service.repo.SysTenantDbMigrateRepoProc;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class SysTenantDbMigrateServiceImpl implements SysTenantDbMigrateService {
    private static final Logger log = LogManager.getLogger(SysTenantDbMigrateServiceImpl.class);

    private static final SysTenantDbMigrateConvert CONVERT = SysTenantDbMigrateConvert.INSTANCE;

    @Autowired
    private TenantProperties tenantProperties;
    @Autowired
    private SysTenantDbMigrateRepo tenantDbMigrateRepo;
    @Autowired
    private SysTenantDbMigrateRepoProc tenantDbMigrateRepoProc;
    @Autowired
    private SysTenantRepoProc tenantRepoProc;
    @Autowired
    private SysTenantManager tenantManager;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addInit(SysTenantDO tenantDO, TenantIsolateStrategy isolateStrategy, String appCode) {
        // Idempotent per tenant and app code: an existing row's id is returned unchanged, so a
        // repeated sync reuses the same row instead of adding a duplicate.
        SysTenantDbMigrateDO migrateDO = tenantDbMigrateRepoProc.getByTenantAndAppCode(tenantDO.getId(), appCode);
        if (migrateDO != null) {
            return ApiResult.ok(migrateDO.getId());
        }
        migrateDO = new SysTenantDbMigrateDO();
        migrateDO.setSysTenantId(tenantDO.getId());
        migrateDO.setAppCode(appCode);
        migrateDO.setTenantIsolation(isolateStrategy.name());
        migrateDO.setSchemaName(tenantDO.getSchemaName());
        // 默认失败
        migrateDO.setMigrateSuccess(false);
        // Only the start time is set here; the finish state and any fail reason are written later
        // through updateResult using the returned id.
        migrateDO.setMigrateStartTime(LocalDateTime.now());
        tenantDbMigrateRepo.save(migrateDO);
        return ApiResult.ok(migrateDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<String>> updateMigrateResultForTenant(Long tenantId,
                                                               TenantIsolateStrategy isolateStrategy,
                                                               Set<String> updatedApps) {
        // With discovery enabled or no configured client names, there is no fixed list to compare
        // against, so the tenant is marked initialized at once and no app is reported as failed.
        if (tenantProperties.isDiscoveryClient() || tenantProperties.getClientNames().isEmpty()){
            tenantRepoProc.updateDbInitialized(tenantId, true);
            return ApiResult.ok(Collections.emptySet());
        }
        LocalDateTime now = LocalDateTime.now();
        Set<String> failApps = new HashSet<>();
        List<SysTenantDbMigrateDO> migrateDos = new ArrayList<>();
        // Each configured client missing from updatedApps gets a new failed row with equal start
        // and finish times and a fixed offline reason. Example: client names {a, b, c} and
        // updatedApps {a, c} give one row for b, failApps {b}, and the tenant flag stays unset.
        for (String clientName : tenantProperties.getClientNames()) {
            if (updatedApps.contains(clientName)) {
                continue;
            }
            SysTenantDbMigrateDO migrateDO = new SysTenantDbMigrateDO();
            migrateDO.setSysTenantId(tenantId);
            migrateDO.setAppCode(clientName);
            migrateDO.setTenantIsolation(isolateStrategy.name());
            migrateDO.setMigrateSuccess(false);
            migrateDO.setMigrateStartTime(now);
            migrateDO.setMigrateFinishTime(now);
            migrateDO.setFailReason("服务不在线");
            migrateDos.add(migrateDO);
            failApps.add(clientName);
        }
        // The flag is set only when every configured client name was in updatedApps, so no failure
        // row was built.
        if (migrateDos.isEmpty()) {
            // 更新初始化状态
            tenantRepoProc.updateDbInitialized(tenantId, true);
        } else {
            tenantDbMigrateRepo.saveAll(migrateDos);
        }
        return ApiResult.ok(failApps);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateResult(Long id, boolean success, String failReason) {
        tenantDbMigrateRepoProc.updateResult(id, success, failReason);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createTenantDb(Long tenantId) {
        SysTenantDO tenant = tenantRepoProc.get(tenantId);
        if (tenant == null) {
            return ApiResult.fail("租户不存在");
        }
        // A null dbInitialized counts as not initialized; only an explicit true blocks another
        // creation.
        if (Boolean.TRUE.equals(tenant.getDbInitialized())) {
            return ApiResult.fail("数据库已初始化");
        }
        // The manager's boolean result is not checked, so a tenant whose isolation is neither
        // SCHEMA nor DATABASE still gets an ok result although nothing is created.
        tenantManager.syncClientDb(tenant);
        return ApiResult.ok(tenantId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> retry(Long id) {
        SysTenantDbMigrateDO migrateDO = tenantDbMigrateRepoProc.get(id);
        if (migrateDO == null) {
            return ApiResult.fail("记录不存在");
        }
        // The retry writes its outcome into this same row before returning, so the failure count
        // taken in updateTenantDbInitialized already reflects it.
        boolean retryResult = tenantManager.retryDbMigrate(migrateDO);
        if (retryResult) {
            updateTenantDbInitialized(migrateDO.getSysTenantId());
        }
        return retryResult ? ApiResult.ok(id) : ApiResult.fail("操作失败");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteTenantDb(Long tenantId) {
        SysTenantDO tenant = tenantRepoProc.get(tenantId);
        if (tenant == null) {
            return ApiResult.fail("租户不存在");
        }
        // Deletion runs asynchronously inside the manager, so the ok result only means it was
        // started; dbInitialized is not checked before deleting.
        tenantManager.deleteClientDb(tenant);
        return ApiResult.ok(tenantId);
    }

    @Override
    public ApiResult<List<SysTenantDbMigrateVO>> queryByTenant(Long tenantId) {
        List<SysTenantDbMigrateDO> migrateDos = tenantDbMigrateRepoProc.queryByTenantId(tenantId);
        // An empty query returns an empty list directly without calling the converter.
        if (migrateDos.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<SysTenantDbMigrateVO> vos = CONVERT.dos2Vos(migrateDos);
        return ApiResult.ok(vos);
    }

    private void updateTenantDbInitialized(Long tenantId) {
        // The tenant becomes initialized only when no failed row is left; with any failure
        // remaining the flag is left as it is.
        long failNum = tenantDbMigrateRepoProc.countFailNum(tenantId);
        if (failNum == 0) {
            tenantRepoProc.updateDbInitialized(tenantId, true);
        }
    }

    @Override
    public ApiResult<Long> getMigrateId(Long tenantId, String appCode) {
        SysTenantDbMigrateDO migrateDO = tenantDbMigrateRepoProc.getByTenantAndAppCode(tenantId, appCode);
        if (migrateDO != null) {
            return ApiResult.ok(migrateDO.getId());
        }
        // A missing row gives a successful result with null data, which the manager's delete loop
        // uses to skip apps that never had a schema created.
        return ApiResult.ok(null);
    }
}
