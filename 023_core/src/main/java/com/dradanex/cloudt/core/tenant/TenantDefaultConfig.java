/*
 * Spring bean definitions that give tenant isolation a fallback setup when no richer provider
 * beans exist. Where no other bean of the type is present, isolation and transaction wrapping just
 * run the task in place, and the client provider is a NoneTenantClientProvider. The tenant data
 * provider, the tenant-org provider and its aspect carry no condition. They are built from
 * whichever TransactionWrapper, TenantClientProvider and PlatformTransactionManager beans the
 * context holds.
 */
package com.dradanex.cloudt.core.tenant;

import com.dradanex.cloudt.context.transaction.TransactionWrapper;
import com.dradanex.cloudt.core.isolate.Isolatable;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.tenant.support.TenantOrgDataIsolateProvider;
import com.dradanex.cloudt.core.tenant.support.aspect.TenantOrgTransactionAspect;
import com.dradanex.cloudt.core.tenant.support.impl.NoneTenantClientProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * 租户在未引入任何context的提供者相关依赖时, 的默认配置
 */
public class TenantDefaultConfig {
    private static final Logger logger = LogManager.getLogger(TenantDefaultConfig.class);

    @Bean
    @ConditionalOnMissingBean
    public Isolatable defaultIsolatable() {
        // Runs the callable in place and ignores the name. Any Throwable, checked or not, goes
        // through rethrow, so it propagates unchanged instead of being wrapped.
        return (callable, name) -> {
            try {
                return callable.call();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        };
    }

    /**
     * 租户数据隔离提供者
     *
     * @param iIsolate iIsolate
     * @param tenantClientProvider tenantClientProvider
     * @return TenantDataIsolateProvider
     */
    @Bean
    public TenantDataIsolateProvider tenantDataIsolateProvider(
            TransactionWrapper iIsolate,
            TenantClientProvider tenantClientProvider) {
        return new TenantDataIsolateProvider(iIsolate, tenantClientProvider);
    }

    /**
     * 默认配置
     *
     * @return TransactionWrapper
     */
    @Bean
    @ConditionalOnMissingBean(TransactionWrapper.class)
    public TransactionWrapper defaultTransactionWrapper() {
        // Fallback wrapper that ignores the tenant argument and calls the task directly, so no
        // tenant switch happens here.
        return (callable, tenant) -> callable.call();
    }

    /**
     * 租户客户提供者
     *
     * @return TenantClientProvider
     */
    @Bean
    @ConditionalOnMissingBean
    public TenantClientProvider tenantClientProvider() {
        return new NoneTenantClientProvider();
    }

    /**
     * 租户架构组织数据隔离提供者
     *
     * @param transactionManager transactionManager
     * @return TenantOrgDataIsolateProvider
     */
    @Bean
    public TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider(PlatformTransactionManager transactionManager) {
        return new TenantOrgDataIsolateProvider(transactionManager);
    }

    /**
     * Binds the aspect to the tenant-org provider bean defined just above.
     */
    @Bean
    public TenantOrgTransactionAspect tenantOrgTransactionAspect(TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider) {
        return new TenantOrgTransactionAspect(tenantOrgDataIsolateProvider);
    }

    /**
     * 不声明地重新抛出任意异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and unchecked, so the original throwable leaves as
        // it is. The RuntimeException return type only lets callers write "throw rethrow(...)" so
        // the compiler sees that branch end.
        throw (T) thrown;
    }
}
