/*
 * Supplies built-in Spring Boot defaults, mostly for a clustered, JDBC-backed Quartz scheduler,
 * while the environment is being prepared and before the application context is refreshed.
 * postProcessEnvironment builds a fixed property map with createDefaultProperties and passes it,
 * with the environment's property sources, to the inherited addOrReplace. The settings stop the
 * scheduler from starting on its own, expect the Quartz tables to exist already, and make each
 * scheduler node check in with the cluster.
 */
package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.context.base.AbstractEnvironmentPostProcessor;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.util.CollectionUtils;

/**
 * 系统默认配置
 *
 */
public class SystemDefaultEnvironmentConfig extends AbstractEnvironmentPostProcessor {

    /**
     * Post-process the given {@code environment}.
     *
     * @param environment the environment to post-process
     * @param application the application to which the environment belongs
     */
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        MutablePropertySources propertySources = environment.getPropertySources();

        // The map is built from constants only, so it is never empty here; the emptiness check
        // only matters if the map becomes conditional.
        Map<String, Object> defaultProperties = createDefaultProperties(environment);
        if (!CollectionUtils.isEmpty(defaultProperties)) {
            addOrReplace(propertySources, defaultProperties);
        }
    }

    private Map<String, Object> createDefaultProperties(ConfigurableEnvironment environment) {
        // Ten keys are inserted, so the initial capacity of 32 never forces a resize.
        Map<String, Object> defaultProperties = new HashMap<>(32);

        // With auto-startup false the scheduler bean is created but not started, so something else
        // has to start it.
        defaultProperties.put("spring.quartz.auto-startup", false);
        defaultProperties.put("spring.quartz.job-store-type", "jdbc");
        // "never" means Spring Boot will not create the Quartz tables, so the JDBC job store needs
        // them to exist already.
        defaultProperties.put("spring.quartz.jdbc.initialize-schema", "never");

        defaultProperties.put("spring.quartz.wait-for-jobs-to-complete-on-shutdown", true);
        defaultProperties.put("spring.quartz.overwrite-existing-jobs", true);
        defaultProperties.put("spring.quartz.properties.org.quartz.scheduler.instanceName", "cloudtQuartz");
        defaultProperties.put("spring.quartz.properties.org.quartz.scheduler.instanceId", "cloudtSystem");
        defaultProperties.put("spring.quartz.properties.org.quartz.threadPool.threadCount", 5);
        defaultProperties.put("spring.quartz.properties.org.quartz.jobStore.isClustered", true);
        // The check-in interval is in milliseconds: 10000 means each node reports to the cluster
        // every 10 seconds.
        defaultProperties.put("spring.quartz.properties.org.quartz.jobStore.clusterCheckinInterval", 10000);

        return defaultProperties;
    }
}
