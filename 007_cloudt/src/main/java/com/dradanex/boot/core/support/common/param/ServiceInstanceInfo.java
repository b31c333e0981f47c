/*
 * Carries the instance snapshot built by the instance-info endpoint; the properties, environment
 * and property-source fields are filled only when properties are requested, otherwise null.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 服务实例的信息：版本、运行时、系统属性、环境变量与配置来源
 */
@Data
public class ServiceInstanceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String javaVersion;
    private String springBootVersion;
    private String cloudtBootVersion;
    private String projectVersion;
    private RuntimeInfo runtimeInfo;
    /**
     * Sorted by key when filled.
     */
    private Map<String, Object> sysProperties;
    private Map<String, Object> sysEnv;
    private String[] activeProfiles;
    /**
     * In the environment's precedence order, highest first.
     */
    private List<PropertySource> propertySources;

    /**
     * 配置来源
     */
    @Data
    public static class PropertySource implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String sourceName;
        /**
         * Null for sources that cannot list their names; otherwise holds the names in the source's
         * own order.
         */
        private Map<String, Object> properyMap;
    }

    /**
     * 运行时信息
     */
    @Data
    public static class RuntimeInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The memory fields are whole-megabyte strings such as "1536MB".
         */
        private String maxMemory;
        private String totalMemory;
        private String freeMemory;
        private String usableMemory;
        private Integer processors;
        private List<String> jvmArgs;
        /**
         * Epoch milliseconds of JVM start; uptime counts milliseconds since then.
         */
        private Long startTime;
        private Long uptime;
        private Long loadedClassCount;
        private Long threadCount;
        private Long peakThreadCount;
    }
}
