/*
 * Hooks into the JPA entity manager factory bean when this object is constructed. Every entity
 * manager the factory creates afterwards is passed, as a Hibernate session, to the filter handler
 * so it can turn on filters.
 */
package com.dradanex.cloudt.core.config.entity.filter;

import javax.persistence.EntityManagerFactory;

import org.hibernate.internal.SessionImpl;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.orm.jpa.AbstractEntityManagerFactoryBean;

/**
 * 实体查询过滤的提供者
 * <p>
 * 每个新建的EntityManager都交给{@link EntityFilterHandler}启用所需的Hibernate过滤器。
 */
public class EntityFilterProvider {

    public EntityFilterProvider(FactoryBean<EntityManagerFactory> entityManagerFactory, EntityFilterHandler entityFilterHandler) {
        // Nothing is registered when no handler is given or when the factory bean is not Spring's
        // AbstractEntityManagerFactoryBean.
        if (entityFilterHandler != null && entityManagerFactory instanceof AbstractEntityManagerFactoryBean) {
            ((AbstractEntityManagerFactoryBean) entityManagerFactory).setEntityManagerInitializer(
                    entityManager -> entityFilterHandler.enableFilter(entityManager.unwrap(SessionImpl.class)));
        }
    }
}
