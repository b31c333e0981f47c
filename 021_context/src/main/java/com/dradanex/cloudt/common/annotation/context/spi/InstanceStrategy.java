/*
 * Defines how a caller narrows several SPI implementations down to those used for one call. Each
 * candidate is wrapped with its instance, whether it came from the properties file, its order and
 * its tags, and choose returns the plain instances; an empty result leaves the decision to the
 * default instance.
 */
package com.dradanex.cloudt.common.annotation.context.spi;

import java.util.List;
import java.util.Set;

/**
 * SPI实例选择策略
 * <p>从候选实例中筛选出本次调用使用的实例，未选出时使用默认实例</p>
 */
public interface InstanceStrategy {

    /**
     * 选择实例
     *
     * @param instanceTags 候选实例
     * @param <T>          实例类型
     * @return 选中的实例
     */
    <T> List<T> choose(List<InstanceWrapper<T>> instanceTags);

    /**
     * 实例包装
     *
     * @param <T> 实例类型
     */
    class InstanceWrapper<T> {
        /**
         * 实例
         */
        private final T instance;
        /**
         * 是否来自配置文件（META-INF/CloudtSpi.properties）
         */
        private final boolean configFile;
        /**
         * 顺序
         */
        private final int order;
        /**
         * 标签
         */
        private final Set<String> tags;

        /**
         * The tag set is stored by reference, so later changes to the caller's set show through
         * getTags.
         */
        public InstanceWrapper(T instance, boolean configFile, int order, Set<String> tags) {
            this.instance = instance;
            this.configFile = configFile;
            this.order = order;
            this.tags = tags;
        }

        public T getInstance() {
            return instance;
        }

        public boolean isConfigFile() {
            return configFile;
        }

        public int getOrder() {
            return order;
        }

        public Set<String> getTags() {
            return tags;
        }
    }
}
