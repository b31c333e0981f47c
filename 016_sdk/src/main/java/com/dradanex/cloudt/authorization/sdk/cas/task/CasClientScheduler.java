/*
 * Registers up to two fixed-delay jobs with Spring's scheduler: one refreshes the client token
 * through OAuth2ClientProvider, and one syncs user accounts through AutoSyncUserTask. Each job is
 * skipped at registration when its provider was not injected or its interval is missing or under 1
 * ms. At run time each job first re-reads the CAS client enabled flag, so turning it off pauses
 * both jobs without removing them. Both providers must be injected before configureTasks runs,
 * because registration reads them only once.
 */
package com.dradanex.cloudt.authorization.sdk.cas.task;

import com.dradanex.cloudt.authorization.sdk.cas.UserSourceProvider;
import com.dradanex.cloudt.authorization.sdk.cas.config.CasClientProperties;
import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * CAS客户端任务调度
 *
 */
public class CasClientScheduler implements SchedulingConfigurer {

    private static final Logger logger = LoggerFactory.getLogger(CasClientScheduler.class);

    private final AuthorizationSdkProperties properties;

    private UserSourceProvider userSourceProvider;

    private OAuth2ClientProvider oAuth2ClientProvider;

    public CasClientScheduler(AuthorizationSdkProperties properties) {
        this.properties = properties;
    }

    /**
     * Called once by Spring's scheduling setup; the token job is registered before the sync job.
     */
    @Override
    public void configureTasks(@NonNull ScheduledTaskRegistrar registrar) {
        // 配置获取和刷新客户端token
        scheduleClientTokenRefresh(registrar);

        // 自动同步用户账号配置
        scheduleUserSync(registrar);
    }

    private void scheduleUserSync(ScheduledTaskRegistrar registrar) {
        if (userSourceProvider == null) {
            return;
        }

        final CasClientProperties casClient = properties.getCasClient();
        // A null interval counts as 0 ms, which disables syncing below.
        final long intervalTime = casClient.getSyncInterval() == null
                ? 0 : casClient.getSyncInterval().toMillis();
        if (intervalTime < 1) {
            logger.warn("CAS自动同步用户已关闭");
            return;
        }

        // 注册定时任务
        final AutoSyncUserTask autoSyncUserTask = new AutoSyncUserTask(
                properties.getAuthServer(), userSourceProvider);
        // Fixed delay means the next run starts intervalTime ms after the previous one finishes,
        // so runs never overlap.
        registrar.addFixedDelayTask(() -> {
            if (!Boolean.TRUE.equals(properties.getCasClient().getEnabled())) {
                return;
            }
            try {
                // Size and rollback flag are copied from the properties on every run; a size above
                // 100 makes setSyncSize throw, which the catch below logs, and the sync is
                // skipped.
                autoSyncUserTask.setSyncSize(casClient.getSyncSize());
                // A null rollback setting is treated as false.
                autoSyncUserTask.setRollbackAllOnException(Boolean.TRUE.equals(casClient.getRollBackAllOnException()));
                autoSyncUserTask.run();
            } catch (Exception e) {
                logger.error("执行同步任务异常：", e);
            }
        }, intervalTime);
    }

    private void scheduleClientTokenRefresh(ScheduledTaskRegistrar registrar) {
        if (oAuth2ClientProvider == null) {
            return;
        }

        // 刷新客户端token自动同步关闭配置时
        final long intervalTime = properties.getCasClient().getClientTokenInterval() == null
                ? 0 : properties.getCasClient().getClientTokenInterval().toMillis();
        if (intervalTime < 1) {
            logger.warn("CAS自动同步刷新客户端token已关闭");
            return;
        }

        // 注册定时任务
        final AutoRefreshClientTokenTask autoRefreshClientToken = new AutoRefreshClientTokenTask(oAuth2ClientProvider);
        registrar.addFixedDelayTask(() -> {
            if (!Boolean.TRUE.equals(properties.getCasClient().getEnabled())) {
                return;
            }
            try {
                autoRefreshClientToken.run();
            } catch (Exception e) {
                logger.error("执行刷新客户端token任务异常：", e);
            }
        }, intervalTime);
    }


    /**
     * Optional injection: with no such bean the field stays null and no sync job is registered.
     */
    @Autowired(required = false)
    public void setUserSourceProvider(UserSourceProvider userSourceProvider) {
        this.userSourceProvider = userSourceProvider;
    }

    /**
     * Optional injection: with no such bean the token refresh job is not registered.
     */
    @Autowired(required = false)
    public void setoAuth2ClientProvider(OAuth2ClientProvider oAuth2ClientProvider) {
        this.oAuth2ClientProvider = oAuth2ClientProvider;
    }

}
