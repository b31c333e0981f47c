/*
 * Holds a single choice: which of the two data-permission rule versions to use, and in which order
 * when both apply.
 */
package com.dradanex.boot.datasecurity.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 数据权限配置，绑定 cloudt.data-security 下的键
 */
@Data
@ConfigurationProperties(prefix = "cloudt.data-security")
public class DataSecurityProperties {

    /**
     * 新旧两版数据权限规则的兼容方式
     */
    private Compatible compatible = Compatible.LATEST;

    /**
     * Bound from text such as cloudt.data-security.compatible=first-latest, since Spring Boot
     * matches enum names ignoring case and dashes.
     */
    public enum Compatible {
        /**
         * 只用新版规则
         */
        LATEST,
        /**
         * 只用旧版规则
         */
        OLDEST,
        /**
         * 两版都用，新版在前
         */
        FIRST_LATEST,
        /**
         * 两版都用，旧版在前
         */
        FIRST_OLDEST
    }
}
