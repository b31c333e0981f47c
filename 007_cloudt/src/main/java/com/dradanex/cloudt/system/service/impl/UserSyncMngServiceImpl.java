/*
 * Pushes a local account to an external system through pluggable providers that are chosen by
 * system code, and reads back the resulting sync state and history. syncUser checks its inputs,
 * has the provider convert the payload, and writes two rows before calling the provider: a history
 * record, and an upserted per-user-per-system sync row, both marked unsuccessful. Its finally
 * block then writes the real outcome to both rows. pageQuery pages sync state for the code of the
 * first enabled provider. listSyncRecord returns one user's history, newest first.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.UserSyncConvert;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.vo.query.user.sync.UserSyncRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;
import com.dradanex.cloudt.system.provider.usersync.SyncUserResult;
import com.dradanex.cloudt.system.provider.usersync.UserSyncProvider;
import com.dradanex.cloudt.system.service.UserSyncMngService;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncRecordDO;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserSyncRecordRepoProc;
import com.dradanex.cloudt.system.service.repo.UserSyncRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 用户同步管理 服务实现
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class UserSyncMngServiceImpl implements UserSyncMngService {

    private static final Logger logger = LoggerFactory.getLogger(UserSyncMngServiceImpl.class);

    @Autowired
    private UserSyncRepoProc syncRepoProc;
    @Autowired
    private UserSyncRecordRepoProc syncRecordRepoProc;
    @Autowired
    private UserRepoProc userRepoProc;
    /**
     * All provider beans are injected as one list. Lookup by code takes the first match, so list
     * order decides which provider wins if two report the same sysCode.
     */
    @Autowired
    private List<UserSyncProvider<? extends Serializable,? extends Serializable>> syncProviderList;

    @Override
    public ApiResult<PagingVO<UserSyncRecordDetailRespVO>> pageQuery(UserSyncRecordPageQueryVO queryVO) {
        // This is null when no provider is enabled, and it is passed to pageMng as is.
        String defaultOuterSysCode = getDefaultOuterSysCode();
        PagingVO<UserSyncRecordDetailRespVO> pageData = syncRepoProc.pageMng(queryVO, defaultOuterSysCode);
        return ApiResult.ok(pageData);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> syncUser(String outerSysCode, Long userId, Object syncData) {
        Assert.notNull(userId, "账号ID为空");
        Assert.hasText(outerSysCode, "外部系统编码为空");
        // findSyncProvider returns null for an unknown or blank code, and the assertion below
        // turns that into an IllegalArgumentException before anything is written.
        UserSyncProvider syncProvider = findSyncProvider(outerSysCode);
        Assert.notNull(syncProvider, "尚未配置该同步方式");
        SysUserBasicDTO userDTO = userRepoProc.getBasicDto(userId);
        Assert.notNull(userDTO, "同步账号不存在");

        // 转换数据
        Serializable toSyncData = syncProvider.convertSyncData(HttpServletUtil.currentRequest(), userDTO, (Serializable) syncData);

        // 保存同步记录
        SysUserSyncRecordDO record = saveSyncRecord(syncProvider, userDTO, toSyncData);
        // The record is saved first because saveSync copies its sync time, URL and stored data.
        // Both rows start as failed and are overwritten in the finally block below.
        SysUserSyncDO userSync = saveSync(record);

        // 进行同步
        Exception exp = null;
        SyncUserResult syncUserResult = null;
        // A provider exception is caught rather than rethrown, so the transaction still commits
        // and the failure details are persisted instead of rolled back.
        try {
            syncUserResult = syncProvider.syncUser(userId, toSyncData);
        } catch (Exception e) {
            logger.error("同步账号异常：{}, {}, {}", outerSysCode, userId, userDTO.getUsername(), e);
            exp = e;
        } finally {
            // The full stack trace goes into the detail column, while only the exception message
            // becomes the short failMsg.
            String failReasonDetail = exp == null ? null : ExceptionsUtil.stackTraceAllToString(exp);
            // If the provider threw, or returned null without throwing, a result is built here
            // whose success is true only when no exception occurred. For example, a thrown
            // "timeout" gives success false and failMsg "timeout".
            if (syncUserResult == null) {
                syncUserResult = new SyncUserResult(userId);
                syncUserResult.setSuccess(exp == null);
                syncUserResult.setFailMsg(exp == null ? null : exp.getMessage());
            }

            // 更新同步信息
            syncRepoProc.updateSyncResult(userSync.getId(), syncUserResult, failReasonDetail);
            // 保存同步记录结果
            syncRecordRepoProc.updateSyncResult(record.getId(), syncUserResult, failReasonDetail);
        }

        // The user ID is returned whatever the outcome, so callers must read the sync row or
        // record to learn whether it succeeded.
        return ApiResult.ok(userId);
    }

    @Override
    public ApiResult<List<UserSyncRecordDetailRespVO>> listSyncRecord(String outerSysCode, Long userId) {
        Assert.notNull(userId, "账号ID为空");
        Assert.hasText(outerSysCode, "系统编码为空");
        List<SysUserSyncRecordDO> recordDoList = syncRecordRepoProc.listSyncRecord(outerSysCode, userId);
        if (recordDoList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        // Records are ordered by sync time, newest first. The response ID is replaced with the
        // user ID, and the sync flag is true only when syncSuccess is Boolean.TRUE, so null reads
        // as false.
        List<UserSyncRecordDetailRespVO> respVoList = recordDoList.stream()
                .sorted(Comparator.comparing(SysUserSyncRecordDO::getSyncTime).reversed())
                .map(t -> {
                    UserSyncRecordDetailRespVO respVO = UserSyncConvert.INSTANCE.do2respVO(t);
                    respVO.setId(t.getUserId());
                    respVO.setFullName(t.getFullName());
                    respVO.setSync(Boolean.TRUE.equals(t.getSyncSuccess()));
                    return respVO;
                })
                .collect(Collectors.toList());
        return ApiResult.ok(respVoList);
    }

    /**
     * Snapshots the user's basic fields with the provider's code and URL. The converted payload is
     * stored as a string-keyed map through JSONUtil, and the record starts unsuccessful with the
     * current time.
     */
    private SysUserSyncRecordDO saveSyncRecord(UserSyncProvider<?, ?> provider, SysUserBasicDTO userBasicDTO, Object syncData) {
        SysUserSyncRecordDO recordDO = new SysUserSyncRecordDO();
        recordDO.setOuterSysCode(provider.sysCode());
        recordDO.setUserId(userBasicDTO.getId());
        recordDO.setUsername(userBasicDTO.getUsername());
        recordDO.setLastName(userBasicDTO.getLastName());
        recordDO.setFirstName(userBasicDTO.getFirstName());
        recordDO.setMobile(userBasicDTO.getMobile());
        recordDO.setEmail(userBasicDTO.getEmail());
        recordDO.setIdCard(userBasicDTO.getIdCard());
        recordDO.setSyncTime(LocalDateTime.now());
        recordDO.setSyncSuccess(false);
        recordDO.setSyncUrl(provider.getSyncUrl());
        recordDO.setSyncData(JSONUtil.convertObj(syncData, new TypeReference<Map<String, Object>>(){}));
        syncRecordRepoProc.save(recordDO);
        return recordDO;
    }

    /**
     * Keeps one row per user and system code: the existing row is reused, or a new one is created.
     * The fail reason is cleared so a previous failure's text does not survive into the new
     * attempt.
     */
    private SysUserSyncDO saveSync(SysUserSyncRecordDO recordDO) {
        SysUserSyncDO userSyncDO = syncRepoProc.getUserSync(recordDO.getUserId(), recordDO.getOuterSysCode());
        if (userSyncDO == null) {
            userSyncDO = new SysUserSyncDO();
            userSyncDO.setUserId(recordDO.getUserId());
            userSyncDO.setOuterSysCode(recordDO.getOuterSysCode());
        }
        userSyncDO.setSyncTime(recordDO.getSyncTime());
        userSyncDO.setSyncSuccess(false);
        userSyncDO.setFailReason(null);
        userSyncDO.setSyncUrl(recordDO.getSyncUrl());
        userSyncDO.setSyncData(recordDO.getSyncData());
        syncRepoProc.save(userSyncDO);
        return userSyncDO;
    }

    /**
     * Returns null for an empty provider list or a blank code.
     */
    private UserSyncProvider<?, ?> findSyncProvider(String outerSysCode) {
        if (CollUtil.isEmpty(syncProviderList) || CharSequenceUtil.isBlank(outerSysCode)) {
            return null;
        }

        for (UserSyncProvider<? extends Serializable, ? extends Serializable> s : syncProviderList) {
            if (outerSysCode.equals(s.sysCode())) {
                return s;
            }
        }
        return null;
    }

    /**
     * Picks the first provider whose enabled() is not Boolean.FALSE, so a null counts as enabled.
     * For example, with [A false, B null, C true], B's code is returned.
     */
    private String getDefaultOuterSysCode() {
        if (CollUtil.isEmpty(syncProviderList)) {
            return null;
        }
        for (UserSyncProvider<? extends Serializable, ? extends Serializable> s : syncProviderList) {
            if(Boolean.FALSE.equals(s.enabled())){
                continue;
            }
            return s.sysCode();
        }
        return null;
    }
}
