/*
 * Registers the CAS user-sync scheduler when the client is enabled by property, binding
 * CasClientProperties and turning on Spring scheduling so that the scheduler's configureTasks hook
 * runs. The same properties instance is passed to the scheduler, which reads it when tasks are
 * configured and on each sync run.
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
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * @ClassName: CasClientAutoConfiguration
 * @Description: 配置类
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(CasClientProperties.class)
@ConditionalOnProperty(prefix = CasClientProperties.CONFIG_PREFIX, name = "enabled", havingValue = "true")
@EnableScheduling
public class CasClientAutoConfiguration {

    private final static Logger LOG = LogManager.getLogger(CasClientAutoConfiguration.class);

    private final CasClientProperties properties;


    public CasClientAutoConfiguration(CasClientProperties properties) {
        this.properties = properties;
        LOG.info("启用统一身份认证客户端");
    }

    /**
     * Only created when dortera.cas.client.enabled is true, because the whole class is
     * conditional on that property.
     */
    @Bean
    public CasSyncUserScheduler casSyncUserScheduler(ObjectProvider<UserSyncProvider> provider) {
        // getIfAvailable yields null when no UserSyncProvider bean exists; the scheduler is still
        // built but then skips registering its task, so a missing provider turns syncing off
        // instead of failing startup.
        return new CasSyncUserScheduler(provider.getIfAvailable(), properties);
    }
}
