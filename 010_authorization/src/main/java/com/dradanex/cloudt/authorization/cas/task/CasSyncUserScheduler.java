/*
 * Periodically pushes users supplied by a UserSyncProvider to the authorization service in
 * batches. configureTasks registers a fixed-delay task only when a provider exists and the
 * interval is at least one millisecond; each run calls syncUser, and its exceptions are logged so
 * later runs continue. syncUser alternates queryUser and upsertUserBatch, handing the returned id
 * map to successCallback, until the provider returns an empty batch or a call fails. The RPC
 * client arrives through setter injection after construction.
 */
package com.dradanex.cloudt.authorization.cas.task;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.cas.UserSyncProvider;
import com.dradanex.cloudt.authorization.cas.config.CasClientProperties;
import com.dradanex.cloudt.authorization.rpc.AuthUserTransferRpcService;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * 同步用户定时任务
 */
public class CasSyncUserScheduler implements SchedulingConfigurer {

    private final static Logger LOG = LogManager.getLogger(CasSyncUserScheduler.class);
    /** 同步用户信息提供者 */
    private final UserSyncProvider userSyncProvider;
    /** 配置 */
    private final CasClientProperties properties;

    /**
     * Set by the autowired setter, not the constructor; syncUser dereferences it, so it must be
     * injected before the first run.
     */
    private AuthUserTransferRpcService userTransferRpcService;

    public CasSyncUserScheduler(UserSyncProvider userSyncProvider,
                                CasClientProperties properties) {
        this.userSyncProvider = userSyncProvider;
        this.properties = properties;
    }

    @Override
    public void configureTasks(@Nonnull ScheduledTaskRegistrar registrar) {
        if (userSyncProvider == null) {
            LOG.warn("未提供CAS同步用户Provider，将不会自动同步用户");
            return;
        }
        // Example: the default 30 minutes gives 1800000 ms, while a zero or negative duration
        // yields under 1 and turns syncing off.
        long interval = properties.getSyncAutoInterval() == null
                ? 0 : properties.getSyncAutoInterval().toMillis();
        if (interval < 1) {
            LOG.warn("CAS自动同步用户已关闭");
            return;
        }
        registrar.addFixedDelayTask(() -> {
            try {
                syncUser();
            } catch (Exception e) {
                LOG.error("CAS同步用户异常：", e);
            }
        }, interval);
    }

    private void syncUser() {
        String platformCode = properties.getPlatformCode();
        if (CharSequenceUtil.isBlank(platformCode)) {
            LOG.warn("CAS未设置平台编码");
            return;
        }
        Integer size = ObjectUtil.defaultIfNull(properties.getSyncSize(), 50);
        if (size < 1) {
            return;
        }
        Integer batchSize = Math.min(size, 100);
        boolean rollBackAllOnException = ObjectUtil.defaultIfNull(properties.getRollBackAllOnException(), false);

        List<AuthUserDTO> users = userSyncProvider.queryUser(batchSize);
        // Ends only on an empty batch or a failed result, so the provider must eventually return
        // nothing, for example by excluding users already reported through successCallback.
        while (CollUtil.isNotEmpty(users)) {
            ApiResult<Map<String, Long>> result = userTransferRpcService.upsertUserBatch(platformCode,
                    rollBackAllOnException,
                    users);
            // A failed batch stops this run; the next scheduled run queries again.
            if (!result.isSuccess()) {
                LOG.error("CAS同步用户账号失败：{}", result.getMsg());
                break;
            }
            // An empty or null id map skips the callback, yet the loop still asks for the next
            // batch.
            if (CollUtil.isNotEmpty(result.getData())) {
                userSyncProvider.successCallback(result.getData());
            }
            users = userSyncProvider.queryUser(batchSize);
        }
    }

    @Autowired
    public void setUserTransferRpcService(AuthUserTransferRpcService userTransferRpcService) {
        this.userTransferRpcService = userTransferRpcService;
    }
}
