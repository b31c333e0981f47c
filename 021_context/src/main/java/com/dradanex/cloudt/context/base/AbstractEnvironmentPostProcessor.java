/*
 * Base for environment post-processors that maintain the property source named defaultProperties.
 * addOrReplace merges a map into that source without overwriting keys it already has. If no source
 * by that name exists, it registers the map as a new source at lowest precedence. removeProperty
 * deletes names from that source's backing map.
 */
package com.dradanex.cloudt.context.base;

import cn.hutool.core.util.ArrayUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertySource;

/**
 * 在spring应用生命周期的早期，Spring Boot context对象可用来进行属性值修改的所有属性资源（如application.properties文件或者系统属性）的抽象基类
 * 该类可以用于增加默认的property source到Environment中
 */
public abstract class AbstractEnvironmentPostProcessor implements EnvironmentPostProcessor {
    private static final Logger logger = LogManager.getLogger(AbstractEnvironmentPostProcessor.class);

    public static final String PROPERTY_SOURCE_NAME = "defaultProperties";

    /**
     * 可以通过程序自定义参数加载，已存在的参数不会被覆盖
     *
     * @param propertySources 系统参数
     * @param defaultProperties 默认参数列表
     */
    protected static void addOrReplace(MutablePropertySources propertySources, Map<String, Object> defaultProperties) {
        MapPropertySource target = null;
        if (propertySources.contains(PROPERTY_SOURCE_NAME)) {
            PropertySource<?> source = propertySources.get(PROPERTY_SOURCE_NAME);
            // When the named source is not a MapPropertySource, nothing is merged and target stays
            // null. The later contains check then skips adding, so the given defaults are not
            // applied.
            if (source instanceof MapPropertySource) {
                target = (MapPropertySource) source;
                for (Iterator<Entry<String, Object>> iterator = defaultProperties.entrySet().iterator(); iterator.hasNext(); ) {
                    Entry<String, Object> entry = iterator.next();
                    // Existing {a=1} merged with defaults {a=2, b=3} gives {a=1, b=3}.
                    if (!target.containsProperty(entry.getKey())) {
                        // Writes straight into the existing source's backing map, changing that
                        // source in place.
                        target.getSource().put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        if (target == null) {
            target = new MapPropertySource(PROPERTY_SOURCE_NAME, defaultProperties);
        }

        // addLast gives the lowest precedence, so any other property source overrides these
        // values.
        if (!propertySources.contains(PROPERTY_SOURCE_NAME)) {
            //加载到最低位
            propertySources.addLast(target);
        }
    }

    protected static void removeProperty(ConfigurableEnvironment environment, String... propertyNames) {
        // Null or empty name arrays return without touching the environment.
        if(ArrayUtil.isEmpty(propertyNames)) {
            return;
        }

        PropertySource<?> propertySource = environment.getPropertySources().get(PROPERTY_SOURCE_NAME);
        if(propertySource == null) {
            return;
        }

        // Raw cast of the backing object. A defaultProperties source not backed by a Map throws
        // ClassCastException here.
        Map propMap = (Map)propertySource.getSource();
        for(String propName: propertyNames ) {
            propMap.remove(propName);
        }
    }
}
