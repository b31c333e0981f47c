/*
 * Evaluates ConditionalOnRpc for Spring. Each framework the annotation requires must be on the
 * class path, and Dubbo also needs a registry address property. The checks run in order and the
 * first unmet one returns a no-match with its reason. With nothing required, or no attributes, the
 * result is a match.
 */
package com.dradanex.cloudt.common.condition.support;

import com.dradanex.cloudt.common.condition.ConditionalOnRpc;

import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionOutcome;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * {@link ConditionalOnRpc} 的条件判断
 */
public class OnRpcCondition extends AbstractCondition {

    /**
     * Presence of this class, checked by name through the context class loader, is taken as Dubbo
     * being available.
     */
    private static final String DUBBO_CLASS = "org.apache.dubbo.config.bootstrap.DubboBootstrap";
    /**
     * Only whether this key exists is checked. Its value is not read, so even an empty value
     * passes.
     */
    private static final String DUBBO_REGISTRY = "dubbo.registry.address";
    private static final String OPEN_FEIGN_CLASS = "org.springframework.cloud.openfeign.FeignClient";

    @Override
    public ConditionOutcome getMatchOutcome(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(ConditionalOnRpc.class.getName());
        // Null attributes mean the annotation is not in the metadata, which counts as a match.
        if (attributes == null) {
            return ConditionOutcome.match();
        }
        ClassLoader classLoader = context.getClassLoader();
        // With requiredDubbo set, a missing class fails here before the registry property is
        // looked at.
        if (existsAttribute(attributes, "requiredDubbo", "true") && !isPresent(DUBBO_CLASS, classLoader)) {
            return ConditionOutcome.noMatch("未引入Dubbo");
        }
        // Dubbo's jar alone does not make a Dubbo service: it also needs a registry to call through.
        if (existsAttribute(attributes, "requiredDubbo", "true")
                && !context.getEnvironment().containsProperty(DUBBO_REGISTRY)) {
            return ConditionOutcome.noMatch("未配置Dubbo注册中心");
        }
        // Reached only when every Dubbo requirement holds, so when both are required and both are
        // missing, the Dubbo reason is the one reported.
        if (existsAttribute(attributes, "requiredOpenFeign", "true") && !isPresent(OPEN_FEIGN_CLASS, classLoader)) {
            return ConditionOutcome.noMatch("未引入OpenFeign");
        }
        return ConditionOutcome.match();
    }
}
