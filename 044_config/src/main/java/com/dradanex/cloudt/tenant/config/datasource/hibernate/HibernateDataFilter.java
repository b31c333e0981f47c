/*
 * Registers an initializer on the JPA entity manager factory bean when Spring finishes setting up
 * this bean. From then on, each entity manager it creates gets Hibernate's "filterByTenantId"
 * filter, bound to the session's tenant identifier as a long.
 */
package com.dradanex.cloudt.tenant.config.datasource.hibernate;

import com.dradanex.cloudt.tenant.config.support.TenantSession;

import javax.persistence.EntityManagerFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Filter;
import org.hibernate.Session;
import org.hibernate.internal.SessionImpl;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.orm.jpa.AbstractEntityManagerFactoryBean;

/**
 * 为每个新建的Hibernate会话启用按租户ID过滤的filter
 */
public class HibernateDataFilter implements InitializingBean {
    private static final Logger log = LogManager.getLogger(HibernateDataFilter.class);

    private final FactoryBean<EntityManagerFactory> entityManagerFactoryFactoryBean;

    public HibernateDataFilter(FactoryBean<EntityManagerFactory> entityManagerFactoryFactoryBean) {
        this.entityManagerFactoryFactoryBean = entityManagerFactoryFactoryBean;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Only AbstractEntityManagerFactoryBean offers the initializer hook; with any other
        // factory bean no filter is ever enabled.
        if (entityManagerFactoryFactoryBean instanceof AbstractEntityManagerFactoryBean) {
            ((AbstractEntityManagerFactoryBean) entityManagerFactoryFactoryBean).setEntityManagerInitializer(entityManager -> {
                if (entityManager instanceof SessionImpl) {
                    String tenantId = ((SessionImpl) entityManager).getTenantIdentifier();
                    // Returning here leaves the session unfiltered, so its queries see every
                    // tenant's rows.
                    if (tenantId == null || TenantSession.getNoTenant()) {
                        return;
                    }
                    // Hibernate rejects this name unless a filter definition with it, declaring a
                    // "tenant_id" parameter, exists.
                    final Filter filter = entityManager.unwrap(Session.class).enableFilter("filterByTenantId");
                    try {
                        // For example, tenant "42" binds 42L, while "abc" fails to parse.
                        filter.setParameter("tenant_id", Long.parseLong(tenantId));
                    } catch (NumberFormatException e) {
                        log.error("租户ID-{}应为Long类型", tenantId);
                        // The exception propagates out of the initializer to the caller creating
                        // the entity manager.
                        throw new IllegalArgumentException("租户ID应为Long类型", e);
                    }
                }
            });
        }
    }
}
