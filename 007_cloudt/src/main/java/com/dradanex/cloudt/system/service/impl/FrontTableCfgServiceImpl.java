/*
 * Stores front-end table configurations per table code, owned either by a tenant (global) or by a
 * user, with a Redis cache reached through the inherited redisUtils. saveCfg updates the cache
 * first, then inserts, updates or deletes the stored row. getCfg reads the repository directly.
 * getUserCfg tries the user cache and then the tenant cache, falls back to a single repository
 * query for both owners, and writes what it finds back to the cache. Cache entries last 7 days,
 * and a missing config is cached as an empty string.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.common.OwnerType;
import com.dradanex.cloudt.system.model.entity.SysFrontTableCfgDO;
import com.dradanex.cloudt.system.model.vo.save.extend.FrontTableCfgSaveVO;
import com.dradanex.cloudt.system.service.FrontTableCfgService;
import com.dradanex.cloudt.system.service.repo.FrontTableCfgRepo;
import com.dradanex.cloudt.system.service.repo.FrontTableCfgRepoProc;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class FrontTableCfgServiceImpl extends BaseServiceImpl implements FrontTableCfgService {
    private static final Logger log = LogManager.getLogger(FrontTableCfgServiceImpl.class);

    @Autowired
    private FrontTableCfgRepo repo;
    @Autowired
    private FrontTableCfgRepoProc repoProc;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> saveCfg(FrontTableCfgSaveVO saveVO, boolean global) {
        GeneralUserDetails currentUser = super.currentUser(true);
        OwnerType ownerType = null;
        Long ownerId = null;
        // A global save is owned by the user's tenant id, or DEFAULT_TENANT_ID when the user has
        // none. The cache is written before the database, and a null config is stored as "".
        if (global) {
            ownerType = OwnerType.TENANT;
            ownerId = ObjectUtil.defaultIfNull(currentUser.getTenantId(), TenantConstant.DEFAULT_TENANT_ID);
            updateGlobalCache(saveVO.getTableCode(), saveVO.getConfig(), ownerId);
        } else {
            ownerType = OwnerType.USER;
            ownerId = currentUser.getUserId();
            updateUserCache(saveVO.getTableCode(), saveVO.getConfig(), ownerId);
        }
        // The existing row id for this owner and table decides the write. A blank config deletes
        // the row if one exists; otherwise the config is inserted when there is no row, or updated
        // when there is. Every branch returns true.
        Long id = repoProc.getId(ownerId, ownerType, saveVO.getTableCode());
        if (StringUtils.hasText(saveVO.getConfig())) {
            if (id == null) {
                SysFrontTableCfgDO cfgDO = new SysFrontTableCfgDO();
                cfgDO.setTableCode(saveVO.getTableCode());
                cfgDO.setOwnerId(ownerId);
                cfgDO.setOwnerType(ownerType);
                cfgDO.setConfig(saveVO.getConfig());
                repo.save(cfgDO);
                return ApiResult.ok(true);
            } else {
                repoProc.updateConfig(id, saveVO.getConfig());
                return ApiResult.ok(true);
            }
        } else {
            if (id != null) {
                repoProc.delete(id);
            }
            return ApiResult.ok(true);
        }
    }

    @Override
    public ApiResult<String> getCfg(String tableCode, boolean global) {
        OwnerType ownerType = null;
        Long ownerId = null;

        if (global) {
            ownerType = OwnerType.TENANT;
            // The global owner here comes from currentTenantId(), not from the user's tenant id
            // with a default as in saveCfg.
            ownerId = super.currentTenantId();
        } else {
            GeneralUserDetails currentUser = super.currentUser(true);
            ownerType = OwnerType.USER;
            ownerId = currentUser.getUserId();
        }
        // Reads only the repository; the cache is neither read nor filled.
        SysFrontTableCfgDO cfgDO = repoProc.get(ownerId, ownerType, tableCode);
        return ApiResult.ok(cfgDO == null ? null : cfgDO.getConfig());
    }

    @Override
    public ApiResult<String> getUserCfg(String tableCode) {
        String config = null;
        Set<Long> ownerIds = new HashSet<>();

        GeneralUserDetails currentUser = super.currentUser(false);
        Long tenantId = null;
        if (currentUser == null) { // 匿名用户，取租户下的配置
            tenantId = super.currentTenantId(); // 匿名用户，取当前租户
            // A cached "" is non-null, so an anonymous caller gets "" back immediately, not null,
            // until the entry expires.
            config = getGlobalCache(tableCode, tenantId);
            if (config != null) {
                return ApiResult.ok(config);
            }
            ownerIds.add(tenantId);
        } else { // 非匿名用户，取用户设置，其次取租户设置
            tenantId = ObjectUtil.defaultIfNull(currentUser.getTenantId(), TenantConstant.DEFAULT_TENANT_ID);
            // defaultIfBlank uses the user cache unless it is null or blank, and otherwise falls
            // back to the tenant cache. A tenant value of "" is non-null and is returned as is.
            config = ObjectUtil.defaultIfBlank(getUserCache(tableCode, currentUser.getUserId()), getGlobalCache(tableCode, tenantId));
            if (config != null) {
                return ApiResult.ok(config);
            }
            ownerIds.add(currentUser.getUserId());
            ownerIds.add(tenantId);
        }
        // A single query covers both owner ids, and the results are keyed by owner type.
        Map<OwnerType, String> cfgMap = repoProc.queryUserConfig(ownerIds, tableCode);
        // Caches "" under the tenant key for anonymous callers or under the user key otherwise, so
        // the next call returns from the cache.
        if (cfgMap.isEmpty()) { // 无配置，缓存空值
            if (currentUser == null) {
                updateGlobalCache(tableCode, null, tenantId);
            } else {
                updateUserCache(tableCode, null, currentUser.getUserId());
            }
            return ApiResult.ok(null);
        }
        // A non-blank user config wins and is cached for the user. Otherwise the tenant value,
        // possibly null (stored as ""), is cached under the tenant key.
        config = cfgMap.get(OwnerType.USER);
        if (CharSequenceUtil.isBlank(config)) {
            config = cfgMap.get(OwnerType.TENANT);
            updateGlobalCache(tableCode, config, tenantId);
        } else if (currentUser != null) {
            updateUserCache(tableCode, config, currentUser.getUserId());
        }
        return ApiResult.ok(config);
    }


    /**
     * Tenant and user keys use separate prefixes, and each embeds the owner id before the table
     * code.
     */
    private String cacheKeyTenant(String tableCode, long tenantId) {
        return "cloudt:frontConfigTable:tenant:" + tenantId + ":" + tableCode;
    }

    private String cacheKeyUser(String tableCode, long userId) {
        return "cloudt:frontConfigTable:user:" + userId + ":" + tableCode;
    }

    private String getGlobalCache(String tableCode, long tenantId) {
        String key = cacheKeyTenant(tableCode, tenantId);
        // The cast expects the stored value to be a String, as both update methods write.
        return (String) redisUtils.get(key);
    }

    private String getUserCache(String tableCode, long userId) {
        String key = cacheKeyUser(tableCode, userId);
        return (String) redisUtils.get(key);
    }

    private void updateGlobalCache(String tableCode, String config, long tenantId) {
        String key = cacheKeyTenant(tableCode, tenantId);
        // A null config is stored as "" with a 7-day expiry, which the read paths treat as a
        // cached empty result.
        redisUtils.set(key, ObjectUtil.defaultIfNull(config, ""), 7, TimeUnit.DAYS);
    }

    private void updateUserCache(String tableCode, String config, long userId) {
        String key = cacheKeyUser(tableCode, userId);
        redisUtils.set(key, ObjectUtil.defaultIfNull(config, ""), 7, TimeUnit.DAYS);
    }
}
