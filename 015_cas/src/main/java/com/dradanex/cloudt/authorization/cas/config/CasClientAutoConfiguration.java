/*
 * Registers the CAS client settings and a bean that schedules user synchronisation, and logs once
 * at startup that the client is enabled. The scheduler gets the bound properties and an optional
 * user provider; without a provider it later registers no task.
 */
package com.dradanex.cloudt.authorization.cas.config;

import com.dradanex.cloudt.authorization.cas.UserSyncProvider;
import com.dradanex.cloudt.authorization.cas.task.CasSyncUserScheduler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * CAS统一身份认证客户端自动配置
 *
 */
@EnableConfigurationProperties(CasClientProperties.class)
@ConditionalOnProperty(prefix = "dortera.cas.client", name = "enabled", havingValue = "true")
@EnableScheduling
public class CasClientAutoConfiguration {
	private final static Logger log = LogManager.getLogger(CasClientAutoConfiguration.class);
	private final CasClientProperties casClientProperties;

	/**
	 * This configuration loads only when dortera.cas.client.enabled is "true", so the scheduler
	 * bean exists only then.
	 */
	public CasClientAutoConfiguration(CasClientProperties casClientProperties) {
		this.casClientProperties = casClientProperties;
		log.info("启用统一身份认证客户端");
	}

	@Bean
	public CasSyncUserScheduler casSyncUserScheduler(ObjectProvider<UserSyncProvider> userSyncProviderObjectProvider) {
		// getIfAvailable yields null when no UserSyncProvider bean exists, which the scheduler
		// treats as "do not sync"; it still fails if several candidates exist and none is primary.
		return new CasSyncUserScheduler(userSyncProviderObjectProvider.getIfAvailable(), casClientProperties);
	}


}
