/*
 * Carries a snapshot of one running service instance for a response: version strings for Java,
 * Spring Boot, the framework and the project, a nested RuntimeInfo with memory, thread and
 * class-loading figures, and the system properties, environment, active profiles and property
 * sources. Every field is set through a plain setter and read back through a plain getter. Neither
 * step checks or copies anything, so the object holds exactly the references the caller passes in
 * and shares them with that caller. The two nested static classes are holders in the same style.
 * Only RuntimeInfo adds logic, turning its epoch-millisecond start time into a local date-time.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

@ApiModel(description = "服务实例信息")
public class ServiceInstanceInfoRespVO implements Serializable {
    /**
     * The JVM compares this value when reading a serialized instance, so changing it makes earlier
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = -7745861876378055716L;
    
    @ApiModelProperty(value = "Java版本")
    private String javaVersion;
    
    @ApiModelProperty(value = "SpringBoot版本")
    private String springBootVersion;
    
    @ApiModelProperty(value = "云梯架构版本")
    private String cloudtBootVersion;
    
    @ApiModelProperty("项目版本")
    private String projectVersion;
    
    @ApiModelProperty(value = "运行时信息")
    private RuntimeInfo runtimeInfo;
    
    /**
     * The map values are typed Object, so any kind of value can be stored. Serializing this object
     * also needs every stored value to be serializable.
     */
    @ApiModelProperty(value = "系统属性")
    private Map<String, Object> sysProperties;
    
    @ApiModelProperty(value = "环境变量")
    private Map<String, Object> sysEnv;
    
    /**
     * The array is stored and returned by reference, so an element changed through
     * getActiveProfiles() is seen by every holder of this object.
     */
    @ApiModelProperty(value = "激活的配置文件")
    private String[] activeProfiles;
    
    /**
     * The element type resolves to the nested PropertySource class below. The list keeps whatever
     * order the caller supplies.
     */
    @ApiModelProperty(value = "配置信息")
    private List<PropertySource> propertySources;

    public String getJavaVersion() {
        return javaVersion;
    }

    public String getSpringBootVersion() {
        return springBootVersion;
    }

    public String getCloudtBootVersion() {
        return cloudtBootVersion;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public RuntimeInfo getRuntimeInfo() {
        return runtimeInfo;
    }

    public Map<String, Object> getSysProperties() {
        return sysProperties;
    }

    public Map<String, Object> getSysEnv() {
        return sysEnv;
    }

    public String[] getActiveProfiles() {
        return activeProfiles;
    }

    public List<PropertySource> getPropertySources() {
        return propertySources;
    }

    public void setJavaVersion(final String javaVersion) {
        this.javaVersion = javaVersion;
    }

    public void setSpringBootVersion(final String springBootVersion) {
        this.springBootVersion = springBootVersion;
    }

    public void setCloudtBootVersion(final String cloudtBootVersion) {
        this.cloudtBootVersion = cloudtBootVersion;
    }

    public void setProjectVersion(final String projectVersion) {
        this.projectVersion = projectVersion;
    }

    public void setRuntimeInfo(final RuntimeInfo runtimeInfo) {
        this.runtimeInfo = runtimeInfo;
    }

    public void setSysProperties(final Map<String, Object> sysProperties) {
        this.sysProperties = sysProperties;
    }

    public void setSysEnv(final Map<String, Object> sysEnv) {
        this.sysEnv = sysEnv;
    }

    public void setActiveProfiles(final String[] activeProfiles) {
        this.activeProfiles = activeProfiles;
    }

    public void setPropertySources(final List<PropertySource> propertySources) {
        this.propertySources = propertySources;
    }

    /**
     * The explicit model name, prefixed with the outer class, keeps this nested type distinct in
     * generated API docs from other models whose simple name is PropertySource.
     */
    @ApiModel(value = "ServiceInstanceInfoRespVO_PropertySource", description = "服务实例信息")
    public static class PropertySource implements Serializable {
        private static final long serialVersionUID = -8813008047068630547L;
        
        @ApiModelProperty(value = "环境变量")
        private String name;
        
        @ApiModelProperty(value = "资源名称")
        private String sourceName;
        
        @ApiModelProperty(value = "属性")
        private Map<String, Object> properyMap;

        public String getName() {
            return name;
        }

        public String getSourceName() {
            return sourceName;
        }

        public Map<String, Object> getProperyMap() {
            return properyMap;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setSourceName(final String sourceName) {
            this.sourceName = sourceName;
        }

        public void setProperyMap(final Map<String, Object> properyMap) {
            this.properyMap = properyMap;
        }
    }

    /**
     * Memory sizes are kept as text, while counts and times are boxed numbers, so a figure that is
     * never set reads as null rather than 0.
     */
    @ApiModel(value = "ServiceInstanceInfoRespVO_RuntimeInfo", description = "运行时信息")
    public static class RuntimeInfo implements Serializable {
        private static final long serialVersionUID = -2807220367727210835L;
        
        /**
         * This and the other memory fields are plain strings, so callers must parse them before
         * comparing or adding sizes.
         */
        @ApiModelProperty(value = "最大内存")
        private String maxMemory;
        
        @ApiModelProperty(value = "总内存")
        private String totalMemory;
        
        @ApiModelProperty(value = "空闲内存")
        private String freeMemory;
        
        @ApiModelProperty(value = "可用内存")
        private String usableMemory;
        
        @ApiModelProperty(value = "处理器数量")
        private Integer processors;
        
        @ApiModelProperty(value = "jvm参数")
        private List<String> jvmArgs;
        
        /**
         * getStartTime1 reads this as milliseconds since the epoch.
         */
        @ApiModelProperty(value = "启动时间（毫秒）")
        private Long startTime;
        
        @ApiModelProperty(value = "在线时间（毫秒）")
        private Long uptime;
        
        @ApiModelProperty(value = "当前加载的类的数量")
        private Long loadedClassCount;
        
        @ApiModelProperty(value = "当前线程数")
        private Long threadCount;
        
        @ApiModelProperty(value = "最高线程数")
        private Long peakThreadCount;

        /**
         * Returns null when startTime is null or below 1, so an unset or zero start time yields no
         * date instead of the epoch itself. Otherwise it converts the value in the JVM's default
         * zone, so the same value can give different results on hosts with different zone
         * settings. For example, startTime 1000 gives the local date-time one second past the
         * epoch. Because the name follows getter form, bean introspection sees a read-only
         * property startTime1 beside startTime.
         */
        public LocalDateTime getStartTime1() {
            return (startTime == null || startTime < 1) ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault());
        }

        public String getMaxMemory() {
            return maxMemory;
        }

        public String getTotalMemory() {
            return totalMemory;
        }

        public String getFreeMemory() {
            return freeMemory;
        }

        public String getUsableMemory() {
            return usableMemory;
        }

        public Integer getProcessors() {
            return processors;
        }

        public List<String> getJvmArgs() {
            return jvmArgs;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getUptime() {
            return uptime;
        }

        public Long getLoadedClassCount() {
            return loadedClassCount;
        }

        public Long getThreadCount() {
            return threadCount;
        }

        public Long getPeakThreadCount() {
            return peakThreadCount;
        }

        public void setMaxMemory(final String maxMemory) {
            this.maxMemory = maxMemory;
        }

        public void setTotalMemory(final String totalMemory) {
            this.totalMemory = totalMemory;
        }

        public void setFreeMemory(final String freeMemory) {
            this.freeMemory = freeMemory;
        }

        public void setUsableMemory(final String usableMemory) {
            this.usableMemory = usableMemory;
        }

        public void setProcessors(final Integer processors) {
            this.processors = processors;
        }

        public void setJvmArgs(final List<String> jvmArgs) {
            this.jvmArgs = jvmArgs;
        }

        public void setStartTime(final Long startTime) {
            this.startTime = startTime;
        }

        public void setUptime(final Long uptime) {
            this.uptime = uptime;
        }

        public void setLoadedClassCount(final Long loadedClassCount) {
            this.loadedClassCount = loadedClassCount;
        }

        public void setThreadCount(final Long threadCount) {
            this.threadCount = threadCount;
        }

        public void setPeakThreadCount(final Long peakThreadCount) {
            this.peakThreadCount = peakThreadCount;
        }
    }
}
