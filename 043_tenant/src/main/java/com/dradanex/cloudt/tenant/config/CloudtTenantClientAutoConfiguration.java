/*
 * Spring Boot auto-configuration that wires the tenant client when tenancy is switched on by
 * @ConditionalOnTenant. It binds TenantClientProperties and passes that one instance to the
 * request interceptor, client provider, schema sync provider and schema initializer. It also
 * imports the Hibernate, stream, transaction and RPC sub-configurations. The tenant data source is
 * a TenantProvider backed by RPC and Redis. For the SCHEMA and DATABASE isolation strategies it
 * adds a syncing provider and an initializer that use Flyway. Whether Dubbo or OpenFeign beans
 * appear depends on which RPC condition matches.
 */
package com.dradanex.cloudt.tenant.config;

import com.dradanex.cloudt.common.condition.ConditionalOnRpc;
import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.context.flyway.FlywayBuilder;
import com.dradanex.cloudt.context.flyway.FlywayCloudtAutoConfiguration;
import com.dradanex.cloudt.context.flyway.support.FlywayHelper;
import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.core.isolate.Isolatable;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.tenant.config.datasource.hibernate.TenantHibernateConfig;
import com.dradanex.cloudt.tenant.config.support.DefaultTenantClientProvider;
import com.dradanex.cloudt.tenant.config.support.DefaultTenantProvider;
import com.dradanex.cloudt.tenant.config.support.TenantContextTransfer;
import com.dradanex.cloudt.tenant.config.support.TenantRequestInterceptor;
import com.dradanex.cloudt.tenant.config.support.cloudstream.SpringCloudStreamConfig;
import com.dradanex.cloudt.tenant.config.support.transaction.TenantTransactionAutoConfiguration;
import com.dradanex.cloudt.tenant.filter.TenantContextInterceptor;
import com.dradanex.cloudt.tenant.initializer.TenantSchemaInitializer;
import com.dradanex.cloudt.tenant.provider.ClientSyncTenantProvider;
import com.dradanex.cloudt.tenant.provider.TenantIsolate;
import com.dradanex.cloudt.tenant.provider.TenantProvider;
import com.dradanex.cloudt.tenant.rpc.TenantRpcProvider;
import com.dradanex.cloudt.tenant.rpc.consumer.TenantDatabaseRpcProvider;
import com.dradanex.cloudt.tenant.rpc.consumer.TenantDatabaseRpcProviderImpl;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.dubbo.config.spring.context.annotation.DubboComponentScan;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.core.task.TaskExecutor;

/**
 * 租户配置
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnTenant
@EnableConfigurationProperties({TenantClientProperties.class})
@Import({
        // These nested classes carry no @Configuration annotation, yet listing them here still
        // gets them processed as configuration with their own conditions applied.
        TenantHibernateConfig.class,
        SpringCloudStreamConfig.class,
        CloudtTenantClientAutoConfiguration.DubboRpcConfiguration.class,
        CloudtTenantClientAutoConfiguration.OpenFeignRpcConfiguration.class,
        TenantTransactionAutoConfiguration.class
})
@AutoConfigureAfter(FlywayCloudtAutoConfiguration.class)
public class CloudtTenantClientAutoConfiguration {
    private final static Logger log = LogManager.getLogger(CloudtTenantClientAutoConfiguration.class);

    private final TenantClientProperties properties;

    // With required=false and a Dubbo reference, this field can stay null when neither Dubbo nor
    // another bean supplies a TenantRpcProvider, and defaultTenantProvider passes it on as it
    // stands.
    @DubboReference
    @Autowired(required = false)
    private TenantRpcProvider rpcProvider;

    // Constructor injection receives the bound properties instance registered by
    // @EnableConfigurationProperties above.
    public CloudtTenantClientAutoConfiguration(TenantClientProperties properties) {
        this.properties = properties;
    }

    /**
     * 默认的租户主数据提供者
     */
    @Bean
    @ConditionalOnMissingBean
    public TenantProvider defaultTenantProvider(ObjectProvider<RedisUtils> redisUtils, RedisWrapper redisWrapper) {
        // Because of @ConditionalOnMissingBean, an application-defined TenantProvider replaces
        // this one. RedisUtils is optional and passed as null when absent, while RedisWrapper must
        // exist as a bean.
        return new DefaultTenantProvider(rpcProvider, redisUtils.getIfAvailable(), redisWrapper);
    }

    // Built only for SCHEMA or DATABASE isolation. It wraps whichever TenantProvider is active and
    // relies on the Flyway beans, which is why this class is ordered after the Flyway
    // auto-configuration.
    @Bean
    @ConditionalOnTenant(isolateStrategy = {TenantIsolateStrategy.SCHEMA, TenantIsolateStrategy.DATABASE})
    public ClientSyncTenantProvider clientSyncTenantProvider(TenantProvider provider, FlywayHelper flywayHelper, FlywayBuilder flywayBuilder) {
        return new ClientSyncTenantProvider(properties, provider, flywayHelper, flywayBuilder);
    }

    // Uses the same strategy condition as clientSyncTenantProvider, so its required
    // ClientSyncTenantProvider argument exists whenever this bean is created. It takes the shared
    // TaskExecutor together with the retry settings from the properties.
    @Bean
    @ConditionalOnTenant(isolateStrategy = {TenantIsolateStrategy.SCHEMA, TenantIsolateStrategy.DATABASE})
    public TenantSchemaInitializer tenantSchemaInitializer(ClientSyncTenantProvider tenantProvider, TaskExecutor taskExecutor) {
        return new TenantSchemaInitializer(tenantProvider, taskExecutor, properties);
    }

    // Receives the properties that hold the path pattern, the exclude patterns and the tenant
    // domain settings.
    @Bean
    public TenantRequestInterceptor tenantRequestInterceptor() {
        return new TenantRequestInterceptor(properties);
    }

    @Bean
    public TenantContextTransfer tenantContextTransfer() {
        return new TenantContextTransfer();
    }

    // @Primary makes this the one injected when other TenantClientProvider beans exist, including
    // into tenantContextInterceptor below.
    @Bean
    @Primary
    public TenantClientProvider tenantClientProvider() {
        return new DefaultTenantClientProvider(properties);
    }

    // @Primary makes this tenant isolation win wherever a single Isolatable is injected.
    @Bean
    @Primary
    public Isolatable tenantIsolate() {
        return new TenantIsolate();
    }

    // Active only when the Dubbo RPC condition holds. It scans the consumer package so that Dubbo
    // references there get wired; the constructor only logs that this path is on.
    @ConditionalOnRpc(requiredDubbo = true)
    @DubboComponentScan(basePackages = "com.dradanex.cloudt.tenant.rpc.consumer")
    static class DubboRpcConfiguration {
        public DubboRpcConfiguration() {
            log.debug("租户客户端已启用dubbo远程调用");
        }
    }

    // Active only for OpenFeign. It declares the RPC provider and interceptor beans directly
    // rather than scanning for them.
    @ConditionalOnRpc(requiredOpenFeign = true)
    static class OpenFeignRpcConfiguration {

        public OpenFeignRpcConfiguration() {
            log.debug("租户客户端已启用OpenFeign远程调用");
        }

        @Bean
        public TenantDatabaseRpcProvider tenantDatabaseRpcProvider() {
            return new TenantDatabaseRpcProviderImpl();
        }

        @Bean
        public TenantContextInterceptor tenantContextInterceptor(TenantClientProvider provider) {
            return new TenantContextInterceptor(provider);
        }
    }
}
