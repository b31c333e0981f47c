/*
 * Registers TenantEntityFilterHandler as a bean only when tenancy is on with the FIELD isolation
 * strategy. It is marked primary, so it is preferred over other candidates of a matching type.
 */
package com.dradanex.cloudt.tenant.config.datasource.hibernate;

import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;

/**
 * HIBERNATE 配置类
 * <p>
 * 启用多租户
 */
public class TenantHibernateConfig {

    @Bean
    @ConditionalOnTenant(isolateStrategy = TenantIsolateStrategy.FIELD)
    @Primary
    public TenantEntityFilterHandler hibernateDataFilter(TenantClientProvider clientProvider) {
        return new TenantEntityFilterHandler(clientProvider);
    }
}
