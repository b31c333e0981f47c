/*
 * Registers the default tenant-organisation filter handler unless another EntityFilterHandler bean
 * is defined. It then builds the EntityFilterProvider from the entity manager factory bean and
 * whichever handler is present.
 */
package com.dradanex.cloudt.core.config.entity.filter;

import com.dradanex.cloudt.core.config.entity.filter.handler.DefaultEntityFilterHandler;

import javax.persistence.EntityManagerFactory;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * 数据过虑配置
 *
 */
public class EntityConfig {

    @Bean
    @ConditionalOnMissingBean
    public EntityFilterHandler entityFilterHandler() {
        return new DefaultEntityFilterHandler();
    }

    @Bean
    public EntityFilterProvider dataFilterConfig (FactoryBean<EntityManagerFactory> entityManagerFactory, ObjectProvider<EntityFilterHandler> dataFilterHandler) {
        // getIfAvailable yields null when no handler bean exists, so the provider can receive
        // null.
        EntityFilterHandler ifAvailable = dataFilterHandler.getIfAvailable();
        return new EntityFilterProvider(entityManagerFactory, ifAvailable);
    }

}
