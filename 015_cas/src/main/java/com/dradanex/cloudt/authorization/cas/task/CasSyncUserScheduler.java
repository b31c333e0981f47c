/*
 * Runs a repeating background job that copies users from a pluggable provider to a remote upsert
 * service in batches. configureTasks decides once, at scheduler setup, whether a fixed-delay job
 * is registered. Each run calls startSync, which alternates provider queries, batch upserts and
 * success callbacks until the provider has nothing more or the remote call reports failure. The
 * RPC service arrives by setter injection after construction and must be set before the first run.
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
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * CAS同步用户账号
 * @see UserSyncProvider
 */
public class CasSyncUserScheduler implements SchedulingConfigurer {
	private final static Logger log = LogManager.getLogger(CasSyncUserScheduler.class);
	private final UserSyncProvider userSyncProvider;

	private final CasClientProperties clientProperties;

	private AuthUserTransferRpcService userTransferRpcService;


	public CasSyncUserScheduler(UserSyncProvider userSyncProvider, CasClientProperties clientProperties) {
		this.userSyncProvider = userSyncProvider;
		this.clientProperties = clientProperties;
	}

	@Override
	public void configureTasks(@Nonnull ScheduledTaskRegistrar taskRegistrar) {
		if (Objects.isNull(userSyncProvider)) {
			log.warn("未提供CAS同步用户Provider，将不会自动同步用户");
			return;
		}
		// Durations become milliseconds, so PT30S gives 30000; a missing or sub-millisecond
		// interval gives 0 and disables syncing.
		long interval = clientProperties.getSyncAutoInterval() == null ? 0 : clientProperties.getSyncAutoInterval().toMillis();
		if (interval < 1) {
			log.warn("CAS自动同步用户已关闭");
			return;
		}

		// With a fixed delay, each run starts only after the previous one finished plus the
		// interval. Catching exceptions here logs them with context instead of letting them escape
		// the task.
		taskRegistrar.addFixedDelayTask(() -> {
			try {
				startSync();
			} catch (Exception e) {
				log.error("CAS同步用户异常：", e);
			}
		}, interval);
	}

	private void startSync() {
		String platformCode = clientProperties.getPlatformCode();
		if (CharSequenceUtil.isBlank(platformCode)) {
			log.warn("CAS未设置平台编码");
			return;
		}
		// Batch size defaults to 50, a value of zero or less skips the run, and values above 100
		// are capped, so 250 becomes 100.
		Integer size = ObjectUtil.defaultIfNull(clientProperties.getSyncSize(), 50);
		if (size < 1) {
			return;
		}
		size = Math.min(size, 100);

		boolean rollBackAllOnException = ObjectUtil.defaultIfNull(clientProperties.getRollBackAllOnException(), false);
		List<AuthUserDTO> users = userSyncProvider.queryUser(size);
		// The loop ends only when queryUser returns an empty or null list, so the provider must
		// stop returning users it has already handed back.
		while (CollUtil.isNotEmpty(users)){
			final ApiResult<Map<String, Long>> result = userTransferRpcService.upsertUserBatch(platformCode, rollBackAllOnException, users);
			// A failed batch stops the whole run. Later batches wait for the next scheduled run.
			if (!result.isSuccess()) {
				log.error("CAS同步用户账号失败：{}", result.getMsg());
				break;
			}
			// The callback is skipped when the result map is null or empty.
			if (CollUtil.isNotEmpty(result.getData())) {
				userSyncProvider.successCallback(result.getData());
			}
			users = userSyncProvider.queryUser(size);
		}
	}

	@Autowired
	public void setUserTransferRpcService(AuthUserTransferRpcService userTransferRpcService) {
		this.userTransferRpcService = userTransferRpcService;
	}
}
