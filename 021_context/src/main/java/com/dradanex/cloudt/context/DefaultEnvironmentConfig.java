/*
 * Environment post-processor that adds five fixed defaults. These allow circular references and
 * bean definition overriding, disable Flyway and Spring Cloud Stream function autodetection, and
 * set a bean-searcher group expression limit of 2000. They go through addOrReplace into the
 * lowest-priority defaultProperties source, so the same key set in any other source wins.
 */
package com.dradanex.cloudt.context;

import com.dradanex.cloudt.context.base.AbstractEnvironmentPostProcessor;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.util.CollectionUtils;

/**
 * 默认配置
 */
@Order(Ordered.HIGHEST_PRECEDENCE)
public class DefaultEnvironmentConfig extends AbstractEnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        MutablePropertySources propertySources = environment.getPropertySources();
        // As built, the map always holds five entries, so the emptiness check always passes.
        Map<String, Object> defaultProperties = buildDefaultProperties(environment);
        if (!CollectionUtils.isEmpty(defaultProperties)) {
            // A key already present in an existing defaultProperties map source keeps its value,
            // and only missing keys are added.
            addOrReplace(propertySources, defaultProperties);
        }
    }


    private Map<String, Object> buildDefaultProperties(ConfigurableEnvironment environment) {
        Map<String, Object> properties = new HashMap<>(8);
        // 允许循环依赖
        properties.put("spring.main.allow-circular-references", true);
        // 允许 Bean 重载
        properties.put("spring.main.allow-bean-definition-overriding", true);
        // 关闭 Flyway
        properties.put("spring.flyway.enabled", false);
        // 关闭 Spring Cloud Stream 函数自动检测
        properties.put("spring.cloud.stream.function.autodetect", false);
        // bean-searcher 分组表达式最大长度
        properties.put("bean-searcher.params.group.max-expr-length", 2000);
        return properties;
    }

}
