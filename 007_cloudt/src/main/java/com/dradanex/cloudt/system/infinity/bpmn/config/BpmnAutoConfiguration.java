/*
 * Registers the BPMN beans only when the property liteflow.enable equals true, and binds
 * BpmnProperties and LiteflowProperty. Spring's constructor injection fixes the creation order.
 * InstanceExecutor comes first, then BpmnExecutor built from LiteFlow's FlowExecutor and that
 * InstanceExecutor, then BpmnInitialize wrapping BpmnExecutor. A default component around-aspect
 * and a BpmnCronTask driven by TaskClientService are registered alongside.
 */
package com.dradanex.cloudt.system.infinity.bpmn.config;

import com.dradanex.cloudt.system.infinity.bpmn.aspect.GlobalDefaultAspect;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskClientService;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.BpmnInitialize;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.execute.BpmnExecutor;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.execute.InstanceExecutor;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.task.BpmnCronTask;
import com.yomahub.liteflow.aop.ICmpAroundAspect;
import com.yomahub.liteflow.core.FlowExecutor;
import com.yomahub.liteflow.springboot.LiteflowProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * BPMN 初始化类.
 *
 */
@Configuration
@EnableConfigurationProperties(value = {BpmnProperties.class, LiteflowProperty.class})
@ConditionalOnProperty(prefix = "liteflow", name = "enable", havingValue = "true")
public class BpmnAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(BpmnAutoConfiguration.class);

    @Bean
    public InstanceExecutor instanceExecutor() {
        return new InstanceExecutor();
    }

    @Bean
    @ConditionalOnClass
    public BpmnExecutor bpmnExecutor(FlowExecutor flowExecutor, InstanceExecutor instanceExecutor) {
        return new BpmnExecutor(flowExecutor, instanceExecutor);
    }

    @Bean
    public BpmnInitialize bpmnInitialize(BpmnExecutor bpmnExecutor) {
        // Logging happens after construction, so the message appears only once BpmnExecutor and
        // its dependencies exist.
        final BpmnInitialize bpmnInitialize = new BpmnInitialize(bpmnExecutor);

        log.info("[BPMN] Initialize finished.");
        return bpmnInitialize;
    }

    // An application that defines its own ICmpAroundAspect bean suppresses this default
    // GlobalDefaultAspect.
    @Bean
    @ConditionalOnMissingBean
    public ICmpAroundAspect globalDefaultAspect() {
        return new GlobalDefaultAspect();
    }

    @Bean
    @ConditionalOnClass
    public BpmnCronTask bpmnCronTask(TaskClientService clientService) {
        return new BpmnCronTask(clientService);
    }
}
