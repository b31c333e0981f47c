/*
 * Keeps only the wrappers flagged as coming from the config file, sorts them by ascending order
 * and returns the bare instances.
 */
package com.dradanex.boot.spi.strategy;

import com.dradanex.cloudt.common.annotation.context.spi.InstanceStrategy;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * SPI实例选择策略：使用配置文件（META-INF/CloudtSpi.properties）中登记的实例，按顺序排列
 */
public class ConfigFileInstanceStrategy implements InstanceStrategy {

    @Override
    public <T> List<T> choose(List<InstanceWrapper<T>> instanceTags) {
        // Equal order values keep their input order, because sorting an ordered stream is stable.
        return instanceTags.stream()
                .filter(InstanceWrapper::isConfigFile)
                .sorted(Comparator.comparingInt(InstanceWrapper::getOrder))
                .map(InstanceWrapper::getInstance)
                .collect(Collectors.toList());
    }
}
