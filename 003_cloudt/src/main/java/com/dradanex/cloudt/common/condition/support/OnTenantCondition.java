/*
 * Decides whether a component marked with ConditionalOnTenant is loaded. If the annotation asks
 * for enabled, the tenant client class must be on the classpath and the enabled property must be
 * set. If the annotation lists isolation strategies, the configured strategy must be one of them.
 * Each failed check returns a no-match with its reason; otherwise the outcome is a match.
 */
package com.dradanex.cloudt.common.condition.support;

import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;

import java.util.Collections;
import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionOutcome;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class OnTenantCondition extends AbstractCondition {

    /**
     * Prefix for both properties read below: the enabled flag and isolate-strategy.
     */
    private String CONFIG_PREFIX = "dortera.tenant.client";

    @Override
    public ConditionOutcome getMatchOutcome(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(ConditionalOnTenant.class.getName());
        if (attributes == null) {
            // With no annotation present, getOrDefault below falls back to an empty strategy
            // array, so the strategy check is skipped.
            attributes = Collections.emptyMap();
        }
        // 检测是否是启用租户启动
        if (existsAttribute(attributes, "enabled", "true")) {
            var enabled = isPresent("com.dradanex.cloudt.tenant.TenantClient", null)
                    && existsEnvironment(context, CONFIG_PREFIX + ".enabled","true","true");
            if(!enabled) {
                return ConditionOutcome.noMatch("未启用租户");
            }
        }
        // 检测租户类型（隔离策略）
        var strategies = (TenantIsolateStrategy[])attributes.getOrDefault("isolateStrategy", new TenantIsolateStrategy[] {});
        if(strategies.length > 0) {
            // An unset property counts as NONE, so listing NONE matches configurations that omit
            // it. The comparison is exact and case-sensitive, so "schema" never matches SCHEMA.
            var strategy = context.getEnvironment().getProperty(CONFIG_PREFIX + ".isolate-strategy", TenantIsolateStrategy.NONE.name());
            var match = false;
            for(var tenantIsolateStrategy : strategies) {
                if(tenantIsolateStrategy.name().equals(strategy)) {
                    match = true;
                    break;
                }
            }
            if(!match) {
                return ConditionOutcome.noMatch("租户的隔离策略不满足");
            }
        }
        return ConditionOutcome.match();
    }
}
