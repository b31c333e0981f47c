/*
 * Declares the tenant transaction wrapper, built over the application's
 * PlatformTransactionManager, and the aspect that uses it. The wrapper is primary, so unqualified
 * TransactionWrapper injections also receive it, while the aspect asks for it by name.
 */
package com.dradanex.cloudt.tenant.config.support.transaction;

import com.dradanex.cloudt.context.transaction.TransactionWrapper;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.transaction.PlatformTransactionManager;

public class TenantTransactionAutoConfiguration {

    @Bean
    public TenantTransactionAspect tenantTransactionAspect(@Qualifier("tenantTransactionWrapper") TransactionWrapper transactionWrapper) {
        return new TenantTransactionAspect(transactionWrapper);
    }

    @Bean("tenantTransactionWrapper")
    @Primary
    public TransactionWrapper tenantTransactionWrapper(PlatformTransactionManager transactionManager){
        return new TenantTransactionWrapper(transactionManager);
    }
}
