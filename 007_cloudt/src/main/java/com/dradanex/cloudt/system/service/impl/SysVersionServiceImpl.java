/*
 * Manages version records and serves the single enabled version string through two cache tiers, a
 * local Caffeine cache and Redis, both under VERSION_KEY. findActiveVersion reads local, then
 * Redis, then the database, and stores a database result of null as "0". Each write path (save,
 * del, changeStatus) re-reads the active version from the database afterwards and pushes it into
 * both tiers through saveCacke. Those writes reach only this instance's local cache, and local
 * entries expire 20 minutes after they are written. checkVersionStatus runs before a write to
 * reject a second enabled version or a duplicate version number.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.SysVersionConvert;
import com.dradanex.cloudt.system.model.entity.SysVersionDO;
import com.dradanex.cloudt.system.model.vo.query.version.SysVersionPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.version.SysVersionRespVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionChangeStatusVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionSaveVO;
import com.dradanex.cloudt.system.service.SysVersionService;
import com.dradanex.cloudt.system.service.repo.SysVersionRepoProc;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.time.Duration;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 标准版本管理
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysVersionServiceImpl implements SysVersionService {


    /**
     * The same key is used for the Redis entry and the local cache entry, so both tiers hold one
     * value each.
     */
    private static final String VERSION_KEY="cloudt:system:std_version";
    @Autowired
    private SysVersionRepoProc sysVersionRepoProc;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * 本地缓存
     */
    private final Cache<String, String> localCache = Caffeine.newBuilder()
            // 设置最大条目数为5
            .maximumSize(5)
            // 设置写缓存后多少分钟过期
            .expireAfterWrite(Duration.ofMinutes(20))
            .build();
    /**
     * 标准版本管理新增/编辑
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> save(SysVersionSaveVO save) {
        //校验版本状态
        this.checkVersionStatus(save.getId(), save.getStatus(), save.getVersionNo());

        // An existing id loads and overwrites the stored record; otherwise a new entity is
        // converted from the request.
        SysVersionDO sysVersion = this.excuteSaveVersion(save);
        sysVersionRepoProc.saveVersion(sysVersion);
        // The cache is refreshed from the database after the write, so a save that enables or
        // disables a version changes the served string.
        this.saveCacke(sysVersionRepoProc.getActiveVersion());
        return ApiResult.ok();
    }

    /**
     * 分页查询版本列表
     */
    @Override
    public PagingVO<SysVersionRespVO> page(SysVersionPageQueryVO sysVersionPageQueryVO) {
        return sysVersionRepoProc.page(sysVersionPageQueryVO);
    }

    /**
     * 版本删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void del(Long id) {
        sysVersionRepoProc.del(id);
        // If the deleted record was the enabled one and none remains, saveCacke receives a blank
        // or null value and caches "0".
        this.saveCacke(sysVersionRepoProc.getActiveVersion());
    }

    /**
     * 版本状态修改
     */
    @Override
    public void changeStatus(SysVersionChangeStatusVO changeStatusVO) {
        //校验版本状态
        this.checkVersionStatus(changeStatusVO.getId(), changeStatusVO.getStatus(), null);
        // The check above passes null as versionNo, so only the single-enabled rule applies; then
        // only the status of the loaded record changes.
        SysVersionDO sysVersion = sysVersionRepoProc.getById(changeStatusVO.getId());
        sysVersion.setStatus(changeStatusVO.getStatus());
        sysVersionRepoProc.saveVersion(sysVersion);
        this.saveCacke(sysVersionRepoProc.getActiveVersion());
    }

    /**
     * 查询当前版本信息
     */
    @Override
    public ApiResult<SysVersionRespVO> getCurrentVersionDetail() {
        SysVersionRespVO resp = sysVersionRepoProc.getActiveVersionDetail();
        return ApiResult.ok(resp);
    }

    /**
     * 查询当前激活版本
     *
     * @return 版本字符串，无激活版本时为“0”
     */
    @Override
    public ApiResult<String> findActiveVersion() {
        //本地获取
        String version = localCache.getIfPresent(VERSION_KEY);

        // Blank values fall through to the next tier; "0" is not blank, so a cached "0" is served
        // without going to the database.
        if (CharSequenceUtil.isNotBlank(version)) {
            return ApiResult.ok(version);
        }

        //redis获取
        version = (String) redisUtils.get(VERSION_KEY);
        // A Redis hit is copied into the local cache so that later reads on this instance skip
        // Redis.
        if (CharSequenceUtil.isNotBlank(version)) {
            //放入本地缓存
            localCache.put(VERSION_KEY,version);
            return ApiResult.ok(version);
        }

        //数据库获取，并放入缓存
        version = sysVersionRepoProc.getActiveVersion();
        // With no enabled version the result is "0", which is then cached in both tiers.
        if (version == null) {
            version = "0";
        }
        this.saveCacke(version);
        return ApiResult.ok(version);
    }

    private void saveCacke(String version){
        // Blank or null input is normalised to "0" in both tiers, so the cache never holds a blank
        // value that would force a database read on every call.
        if (CharSequenceUtil.isBlank(version)) {
            redisUtils.set(VERSION_KEY,"0");
            localCache.put(VERSION_KEY,"0");
            return;
        }
        redisUtils.set(VERSION_KEY,version);
        localCache.put(VERSION_KEY,version);
    }

    private void checkVersionStatus(Long id, Boolean status, String versionNo){
        // Only a request to enable is checked; a false or null status skips the count, and any
        // count above zero rejects the write.
        if (Boolean.TRUE.equals(status)) {
            Long count = sysVersionRepoProc.getStatusCount(id,status);
            if (count > 0L) {
                throw new BusinessException("版本管理只能有一个启用");
            }
        }
        // A blank version number skips the uniqueness check, as in changeStatus.
        if (StringUtils.isNotBlank(versionNo)) {
            Long versionCount = sysVersionRepoProc.getVersionNoCount(id, versionNo);
            if (versionCount > 0L) {
                throw new BusinessException("版本号已存在");
            }
        }
    }

    private SysVersionDO excuteSaveVersion(SysVersionSaveVO save){
        SysVersionDO sysVersion = null;
        // A non-null id selects the update path: the stored record is loaded and five fields are
        // overwritten from the request, leaving its other fields as stored.
        if (ObjectUtils.isNotEmpty(save.getId())) {
            sysVersion = sysVersionRepoProc.get(save.getId());
            sysVersion.setVersionNo(save.getVersionNo());
            sysVersion.setChangeContent(save.getChangeContent());
            sysVersion.setReleaseTime(save.getReleaseTime());
            sysVersion.setStatus(save.getStatus());
            sysVersion.setDescribeMsg(save.getDescribeMsg());
        } else {
            sysVersion = SysVersionConvert.INSTANCE.saveToDo(save);
        }
        return sysVersion;
    }
}
