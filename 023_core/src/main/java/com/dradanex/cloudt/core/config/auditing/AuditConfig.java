/*
 * Turns on Spring Data JPA auditing, then rewrites the auditing handler's bean definition before
 * any bean is created, so that CustomAuditHandler is instantiated in place of the default class.
 */
package com.dradanex.cloudt.core.config.auditing;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * JPA审计配置
 * <p>
 * 开启JPA审计，并以{@link CustomAuditHandler}作为审计处理器，保存实体时填充创建人、修改人、租户等审计字段。
 */
@EnableJpaAuditing
public class AuditConfig {

    /**
     * 审计处理器的Bean名称，由{@link EnableJpaAuditing}注册
     */
    private static final String AUDITING_HANDLER_BEAN_NAME = "jpaAuditingHandler";

    /**
     * 将JPA审计处理器替换为自定义的审计处理器
     *
     * @return BeanFactoryPostProcessor
     */
    @Bean
    public static BeanFactoryPostProcessor customAuditHandlerPostProcessor() {
        // Static so the post-processor can run before this configuration class itself is
        // instantiated.
        return beanFactory -> {
            if (beanFactory.containsBeanDefinition(AUDITING_HANDLER_BEAN_NAME)) {
                // Only the class name changes and the rest of the definition stays, so
                // CustomAuditHandler must be constructible with the same arguments and properties.
                beanFactory.getBeanDefinition(AUDITING_HANDLER_BEAN_NAME).setBeanClassName(CustomAuditHandler.class.getName());
            }
        };
    }
}
