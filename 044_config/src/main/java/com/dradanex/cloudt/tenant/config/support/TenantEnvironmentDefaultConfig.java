/*
 * Builds default multi-tenancy properties while the environment is post-processed, then hands them
 * to the inherited addOrReplace. The dortera.tenant.client enabled flag is read first and stored
 * in TenantContextHolder. The isolate strategy then picks which Hibernate and Flyway keys go into
 * the map: schema isolation gets the most, field isolation two keys, and database isolation or no
 * strategy none. The nested listener later re-reads the flag on ApplicationContextInitializedEvent
 * and removes the JPA tenancy keys when tenancy is off.
 */
package com.dradanex.cloudt.tenant.config.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.context.base.AbstractEnvironmentPostProcessor;
import com.dradanex.cloudt.tenant.config.datasource.hibernate.HibernateTenantDatasourceProvider;
import com.dradanex.cloudt.tenant.config.datasource.hibernate.HibernateTenantIdentifierResolver;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.MultiTenancyStrategy;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationContextInitializedEvent;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.SmartApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Supplies default multi-tenancy JPA and Flyway properties, chosen from the
 * dortera.tenant.client settings in the environment.
 */
public class TenantEnvironmentDefaultConfig extends AbstractEnvironmentPostProcessor {

    /**
     * Nothing is pushed when the map is empty, for example when tenancy is disabled or the
     * strategy is DATABASE or NONE.
     */
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        MutablePropertySources propertySources = environment.getPropertySources();
        Map<String, Object> defaultProperties = createDefaultProperties(environment);
        if (!CollectionUtils.isEmpty(defaultProperties)) {
            addOrReplace(propertySources, defaultProperties);
        }
    }

    private Map<String, Object> createDefaultProperties(ConfigurableEnvironment environment) {
        Map<String, Object> defaultProperties = new HashMap<>(8);

        // 初始化租户是否启用
        boolean enabled = TenantEnvironmentDefaultConfig.enabledTenant(environment);
        // The holder is set before any strategy check, so it reflects the flag even when the
        // strategy later resolves to NONE.
        TenantContextHolder.setEnabledTenant(enabled);

        // The flag defaults to true when absent, but without an isolate-strategy value the
        // strategy is NONE, no branch matches and the map stays empty.
        if (enabled) {  // 当开启租户时，进行多租户的配置处理
            MultiTenancyStrategy tenancyStrategy = getTenantStrategy(environment);
            if(tenancyStrategy == MultiTenancyStrategy.SCHEMA) { // Schema 模式多租户
                propertiesForSchemaIsolate(environment, defaultProperties);
            }
            else if (tenancyStrategy == MultiTenancyStrategy.DATABASE) {  // 库隔离
                // 库隔离无默认配置
            }
            else if (tenancyStrategy == MultiTenancyStrategy.DISCRIMINATOR) {  // 字段隔离
                propertiesForFieldIsolate(environment, defaultProperties);
            }
        }

        return defaultProperties;
    }

    /**
     * Discriminator mode needs only the strategy name and the identifier resolver class; no
     * connection provider or Flyway keys are written.
     */
    private static void propertiesForFieldIsolate(ConfigurableEnvironment environment, Map<String, Object> defaultProperties) {
        defaultProperties.put("spring.jpa.properties.hibernate.multiTenancy"
                , MultiTenancyStrategy.DISCRIMINATOR.name());
        defaultProperties.put("spring.jpa.properties.hibernate.tenant_identifier_resolver"
                , HibernateTenantIdentifierResolver.class.getName());
    }

    /**
     * Schema mode adds the connection provider class as well, so Hibernate can hand out
     * connections per tenant schema.
     */
    private static void propertiesForSchemaIsolate(ConfigurableEnvironment environment, Map<String, Object> defaultProperties) {
        defaultProperties.put("spring.jpa.properties.hibernate.multiTenancy"
                , MultiTenancyStrategy.SCHEMA.name());
        defaultProperties.put("spring.jpa.properties.hibernate.tenant_identifier_resolver"
                , HibernateTenantIdentifierResolver.class.getName());
        defaultProperties.put("spring.jpa.properties.hibernate.multi_tenant_connection_provider"
                , HibernateTenantDatasourceProvider.class.getName());

        // 默认 schema，未配置时取租户客户端的默认 schema
        String schemaDefault = environment.getProperty("dortera.flyway.schema-default");
        // A blank or missing Flyway schema falls back to the tenant client's default schema.
        if(!StringUtils.hasText(schemaDefault)) {
            schemaDefault = environment.getProperty("dortera.tenant.client.default-schema");
        }

        // 是否在应用启动时进行 Flyway 迁移
        String enabledFlyway = environment.getProperty("dortera.flyway.enabled", "true");

        // When either source has text, both keys get the same value; e.g. only
        // default-schema=public yields public for both. When both are blank, neither key is
        // written.
        if(StringUtils.hasText(schemaDefault)) {
            defaultProperties.put("dortera.flyway.schema-default", schemaDefault);
            defaultProperties.put("dortera.tenant.client.default-schema", schemaDefault);
        }

        // 配置 flyway 是否启用，默认为：true
        defaultProperties.put("dortera.flyway.enabled", enabledFlyway);

        // Hibernate 不生成表结构，因为表结构由 flyway管理
        defaultProperties.put("spring.jpa.hibernate.ddl-auto", "none");
        // Hibernate 不生成表结构，因为表结构由 flyway管理
        defaultProperties.put("spring.jpa.properties.hibernate.hbm2ddl.auto", "none");
    }

    /**
     * Matching is exact and case-sensitive against the enum names, so "schema" or any unknown text
     * resolves to NONE, as does a missing value.
     */
    private static MultiTenancyStrategy getTenantStrategy(Environment environment) {
        String isoLateStrategy = environment.getProperty("dortera.tenant.client.isolate-strategy");

        if (!StringUtils.hasText(isoLateStrategy)
                || CharSequenceUtil.equals(isoLateStrategy, TenantIsolateStrategy.NONE.name())) {
            return MultiTenancyStrategy.NONE; // 未启用多租户
        } else if (CharSequenceUtil.equals(isoLateStrategy, TenantIsolateStrategy.SCHEMA.name())) {
            return MultiTenancyStrategy.SCHEMA; // Schema 多租户
        } else if (CharSequenceUtil.equals(isoLateStrategy, TenantIsolateStrategy.FIELD.name())) {
            return MultiTenancyStrategy.DISCRIMINATOR; //字段隔离
        } else if (CharSequenceUtil.equals(isoLateStrategy, TenantIsolateStrategy.DATABASE.name())) {
            return MultiTenancyStrategy.DATABASE;       //库隔离;
        }

        return MultiTenancyStrategy.NONE; // 未启用多租户;
    }

    /**
     * A missing property or "true" in any letter case counts as enabled; any other text, such as
     * "yes", counts as disabled.
     */
    private static boolean enabledTenant(Environment environment) {
        String enabled = environment.getProperty("dortera.tenant.client.enabled");
        return enabled == null || "true".equalsIgnoreCase(enabled);
    }

    /**
     * Uses the same rule for database-separate: missing or "true" in any case gives true.
     */
    private static boolean enabledSeparate(Environment environment) {
        String enabled = environment.getProperty("dortera.tenant.client.database-separate");
        return enabled == null || "true".equalsIgnoreCase(enabled);
    }

    static class TenantEnabledListener implements SmartApplicationListener {

        @Override
        public boolean supportsEventType(Class<? extends ApplicationEvent> eventType) {
            // isAssignableFrom is true for ApplicationContextInitializedEvent and for its
            // supertypes such as ApplicationEvent, so the instanceof check below is what limits
            // handling to that one event.
            return (eventType.isAssignableFrom(ApplicationContextInitializedEvent.class));
        }

        @Override
        public void onApplicationEvent(ApplicationEvent event) {
            if (event instanceof ApplicationContextInitializedEvent) {
                ConfigurableEnvironment environment = ((ApplicationContextInitializedEvent)event).getApplicationContext().getEnvironment();
                boolean enabled = TenantEnvironmentDefaultConfig.enabledTenant(environment);
                // 未开启多租户时，移除相关配置项
                if(!enabled) {
                    // Drops the JPA tenancy keys that either isolation branch can write, including
                    // the two ddl-auto keys; the dortera.flyway keys are not in this list.
                    TenantEnvironmentDefaultConfig.removeProperty(environment, new String[]{
                            "spring.jpa.properties.hibernate.multiTenancy"
                            , "spring.jpa.properties.hibernate.tenant_identifier_resolver"
                            , "spring.jpa.properties.hibernate.multi_tenant_connection_provider"
                            , "spring.jpa.hibernate.ddl-auto"
                            , "spring.jpa.properties.hibernate.hbm2ddl.auto"});
                }
            }
        }
    }
}
