/*
 * At application context initialization, reads the tenant settings from the environment and
 * records in TenantContextHolder whether tenancy is enabled. When it is, Hibernate multi-tenancy
 * properties are written into the defaultProperties source. The isolate strategy from
 * resolveStrategy decides which properties are written. Schema isolation adds the connection
 * provider and the default schema, and turns off DDL auto-update. Field isolation adds only the
 * strategy and the identifier resolver. The listener is ordered first, so the flag and properties
 * are in place before other listeners handle the same event.
 */
package com.dradanex.cloudt.tenant.config.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.tenant.config.datasource.hibernate.HibernateTenantDatasourceProvider;
import com.dradanex.cloudt.tenant.config.datasource.hibernate.HibernateTenantIdentifierResolver;

import java.util.Map;

import org.hibernate.MultiTenancyStrategy;
import org.springframework.boot.context.event.ApplicationContextInitializedEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.SmartApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.core.env.PropertySource;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.lang.NonNull;
import org.springframework.util.StringUtils;

/**
 * 多租户环境变量监听器，用于处理多租户环境变量
 *
 */
@ConditionalOnTenant
public class TenantEnvironmentListener implements SmartApplicationListener, Ordered {
    @Override
    public boolean supportsEventType(Class<? extends ApplicationEvent> eventType) {
        // True for ApplicationContextInitializedEvent and its supertypes, which is why
        // onApplicationEvent repeats the instanceof check.
        return eventType.isAssignableFrom(ApplicationContextInitializedEvent.class);
    }

    @Override
    public void onApplicationEvent(@NonNull ApplicationEvent event) {
        if (event instanceof ApplicationContextInitializedEvent) {
            ApplicationContext applicationContext = ((ApplicationContextInitializedEvent) event).getApplicationContext();

            // 是否启用租户
            if (!(applicationContext.getEnvironment() instanceof StandardEnvironment)) {
                // Environments that are not a StandardEnvironment are skipped entirely, leaving
                // the enabled flag at its initial false.
                return;
            }

            StandardEnvironment environment = (StandardEnvironment) applicationContext.getEnvironment();

            final boolean enabledTenant = isTenantEnabled(environment);

            // Recorded before the enabled check, so a disabled setting is stored as well.
            TenantContextHolder.setEnabledTenant(enabledTenant);

            // 未启用多租户不进行其它处理
            if (!enabledTenant) {
                return;
            }

            // 获取当前defaultProperties的PropertySource对象
            PropertySource<?> propertySource = environment.getPropertySources().get("defaultProperties");
            if (propertySource == null) {
                throw new IllegalStateException("缺少默认PropertySource");
            }

            // Writes go straight into the backing map of defaultProperties, which Spring Boot
            // ranks below other property sources, so keys configured elsewhere still take
            // precedence.
            Map<String, Object> map = (Map<String, Object>) propertySource.getSource();

            MultiTenancyStrategy strategy = resolveStrategy(environment);
            // DATABASE and NONE fall through with no property changes.
            if (strategy == MultiTenancyStrategy.SCHEMA) {
                setSchemaProps(environment, map);
            } else if (strategy == MultiTenancyStrategy.DISCRIMINATOR) {
                setDiscriminatorProps(environment, map);
            }
        }
    }

    @Override
    public int getOrder() {
        // Highest precedence among ordered listeners.
        return Integer.MIN_VALUE;
    }

    /**
     * 是否启用租户检查
     *
     * @return 如果 未配置则默认启用
     */
    private boolean isTenantEnabled(Environment environment) {
        // 组件是否启用，默认启用
        return environment.getProperty("dortera.tenant.client.enabled", Boolean.class, true);
    }

    private static void setDiscriminatorProps(ConfigurableEnvironment environment, Map<String, Object> map) {
        map.put("spring.jpa.properties.hibernate.multiTenancy",
                MultiTenancyStrategy.DISCRIMINATOR.name());
        map.put("spring.jpa.properties.hibernate.tenant_identifier_resolver",
                HibernateTenantIdentifierResolver.class.getName());
    }

    private static void setSchemaProps(ConfigurableEnvironment environment, Map<String, Object> map) {
        map.put("spring.jpa.properties.hibernate.multiTenancy",
                MultiTenancyStrategy.SCHEMA.name());
        map.put("spring.jpa.properties.hibernate.tenant_identifier_resolver",
                HibernateTenantIdentifierResolver.class.getName());
        map.put("spring.jpa.properties.hibernate.multi_tenant_connection_provider",
                HibernateTenantDatasourceProvider.class.getName());

        // 解析默认schema，未配置flyway默认schema时使用租户默认schema
        String defaultSchema = environment.getProperty("dortera.flyway.schema-default");
        // The Flyway default schema takes priority; otherwise the tenant client default-schema is
        // used. Whichever is found is written to both keys, e.g. only default-schema=base gives
        // base for both, and if neither is set, neither key is written.
        if (!StringUtils.hasText(defaultSchema)) {
            defaultSchema = environment.getProperty("dortera.tenant.client.default-schema");
        }

        if (StringUtils.hasText(defaultSchema)) {
            map.put("dortera.flyway.schema-default", defaultSchema);
            map.put("dortera.tenant.client.default-schema", defaultSchema);
        }

        // 关闭hibernate DDL自动更新
        map.put("dortera.flyway.enabled", environment.getProperty("dortera.flyway.enabled", "true"));
        // The line above keeps dortera.flyway.enabled as configured, or true when unset; Hibernate
        // schema generation is then switched off under both the Spring and the raw Hibernate
        // property names.
        map.put("spring.jpa.hibernate.ddl-auto", "none");
        map.put("spring.jpa.properties.hibernate.hbm2ddl.auto", "none");
    }

    private static MultiTenancyStrategy resolveStrategy(Environment environment) {
        // 租户隔离策略，如果未指定使用NONE
        String isolateStrategy = environment.getProperty("dortera.tenant.client.isolate-strategy");

        // A missing, blank or NONE value gives NONE; the comparisons are case-sensitive, so a
        // lowercase "schema" also ends in NONE through the last branch.
        if (!StringUtils.hasText(isolateStrategy)
                || CharSequenceUtil.equals(isolateStrategy, TenantIsolateStrategy.NONE.name())) {
            return MultiTenancyStrategy.NONE;
        }

        if (CharSequenceUtil.equals(isolateStrategy, TenantIsolateStrategy.SCHEMA.name())) {
            return MultiTenancyStrategy.SCHEMA;
        } else if (CharSequenceUtil.equals(isolateStrategy, TenantIsolateStrategy.FIELD.name())) {
            // The FIELD setting maps to Hibernate's discriminator strategy.
            return MultiTenancyStrategy.DISCRIMINATOR;
        } else if (CharSequenceUtil.equals(isolateStrategy, TenantIsolateStrategy.DATABASE.name())) {
            return MultiTenancyStrategy.DATABASE;
        } else {
            // 无法识别的租户隔离策略使用NONE
            return MultiTenancyStrategy.NONE;
        }
    }
}
