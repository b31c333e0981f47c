/*
 * Holds one Open API document as a plain mutable bean with no logic of its own. It carries
 * document-level metadata (title, version, build time, project, environment and application codes
 * and names), the raw document bytes, a tags JSON string, and nested lists of Operation and
 * ComponentSchema objects plus a free-form map. Every field has a getter and a setter that store
 * and return the reference as given, so lists, maps and byte arrays are shared with callers, not
 * copied. No call order is required and nothing checks for null; a field stays null until its
 * setter runs.
 */
package com.dradanex.cloudt.system.model.bo;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Open API文档对象
 */
public class OpenApiBO {

    /**
     * Boxed Long rather than long, so a document that has not been assigned an id reads as null
     * instead of 0.
     */
    private Long id;
    /**
     * Document title; no length or blank check happens here.
     */
    private String title;
    // 描述
    private String description;
    // 版本
    private String version;
    // 构建时间
    private LocalDateTime buildTime;
    // 项目编码
    private String project;
    /**
     * Display name that goes with the project code above; the two are set independently and
     * nothing keeps them consistent.
     */
    private String projectName;
    // 环境
    private String env;
    // 环境显示名称
    private String envName;
    // 应用编码
    private String appCode;
    // 应用名称
    private String appName;
    // 应用版本
    private String projectVersion;
    // cloudt-boot版本
    private String cloudtBootVersion;

    // 原始文档
    private byte[] originalDataJson;
    /**
     * Tags kept as one JSON string rather than parsed objects; this class never parses or
     * validates it.
     */
    private String tagsJson;

    // 接口列表
    private List<Operation> operationList;

    // 组件模型列表
    private List<ComponentSchema> componentSchemaList;

    // 业务对象模型列表
    private Map<String, Object> businessObjectMap;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    public LocalDateTime getBuildTime() {
        return buildTime;
    }

    public String getProject() {
        return project;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getEnv() {
        return env;
    }

    public String getEnvName() {
        return envName;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public String getCloudtBootVersion() {
        return cloudtBootVersion;
    }

    /**
     * Returns the same array that was set, so writing into it changes the bytes this object holds.
     */
    public byte[] getOriginalDataJson() {
        return originalDataJson;
    }

    public String getTagsJson() {
        return tagsJson;
    }

    /**
     * Returns the stored list itself, or null if setOperationList was never called; callers should
     * not assume an empty list.
     */
    public List<Operation> getOperationList() {
        return operationList;
    }

    public List<ComponentSchema> getComponentSchemaList() {
        return componentSchemaList;
    }

    /**
     * Values are typed Object, so callers must know the actual type and cast when reading.
     */
    public Map<String, Object> getBusinessObjectMap() {
        return businessObjectMap;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setBuildTime(final LocalDateTime buildTime) {
        this.buildTime = buildTime;
    }

    public void setProject(final String project) {
        this.project = project;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setEnv(final String env) {
        this.env = env;
    }

    public void setEnvName(final String envName) {
        this.envName = envName;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setProjectVersion(final String projectVersion) {
        this.projectVersion = projectVersion;
    }

    public void setCloudtBootVersion(final String cloudtBootVersion) {
        this.cloudtBootVersion = cloudtBootVersion;
    }

    /**
     * Stores the caller's array reference; later changes to that array by the caller show up here.
     */
    public void setOriginalDataJson(final byte[] originalDataJson) {
        this.originalDataJson = originalDataJson;
    }

    public void setTagsJson(final String tagsJson) {
        this.tagsJson = tagsJson;
    }

    /**
     * Keeps the given list instance, so adding to it afterwards also adds to this document's
     * operations.
     */
    public void setOperationList(final List<Operation> operationList) {
        this.operationList = operationList;
    }

    public void setComponentSchemaList(final List<ComponentSchema> componentSchemaList) {
        this.componentSchemaList = componentSchemaList;
    }

    public void setBusinessObjectMap(final Map<String, Object> businessObjectMap) {
        this.businessObjectMap = businessObjectMap;
    }

    /**
     * Open API文档远程调用接口描述对象
     */
    public static class Operation {
        // 操作码
        private String operationCode;
        /**
         * Kept separately from operationCode; this class does not tie the two values together or
         * check that either is unique.
         */
        private String operationId;
        private String summary;
        private String description;
        /**
         * Tags for this operation as a plain array, separate from the document-level tagsJson
         * string.
         */
        private String[] tags;
        // 原始接口数据
        private byte[] originalDataJson;

        /**
         * Boxed Boolean, so it has three states: true, false, and null when never set.
         */
        private Boolean enabled;
        private String url;
        private String method;
        private Boolean businessOperation;
        /**
         * Boxed Integer with no range check; the meaning of each value is not defined here.
         */
        private Integer apiType;
        private String operationGroup;

        // 返回值类型JSON
        private String returnTypeJson;
        // 参数类型JSON
        private String parameterTypesJson;

        public String getOperationCode() {
            return operationCode;
        }

        public String getOperationId() {
            return operationId;
        }

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String[] getTags() {
            return tags;
        }

        public byte[] getOriginalDataJson() {
            return originalDataJson;
        }

        /**
         * May return null; unboxing the result straight into a boolean would throw
         * NullPointerException.
         */
        public Boolean getEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }

        public String getMethod() {
            return method;
        }

        /**
         * Like getEnabled, may return null, which is different from false.
         */
        public Boolean getBusinessOperation() {
            return businessOperation;
        }

        public Integer getApiType() {
            return apiType;
        }

        public String getOperationGroup() {
            return operationGroup;
        }

        /**
         * Return type stored as JSON text; this class neither parses nor validates it.
         */
        public String getReturnTypeJson() {
            return returnTypeJson;
        }

        public String getParameterTypesJson() {
            return parameterTypesJson;
        }

        public void setOperationCode(final String operationCode) {
            this.operationCode = operationCode;
        }

        public void setOperationId(final String operationId) {
            this.operationId = operationId;
        }

        public void setSummary(final String summary) {
            this.summary = summary;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public void setTags(final String[] tags) {
            this.tags = tags;
        }

        public void setOriginalDataJson(final byte[] originalDataJson) {
            this.originalDataJson = originalDataJson;
        }

        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }

        public void setUrl(final String url) {
            this.url = url;
        }

        public void setMethod(final String method) {
            this.method = method;
        }

        public void setBusinessOperation(final Boolean businessOperation) {
            this.businessOperation = businessOperation;
        }

        public void setApiType(final Integer apiType) {
            this.apiType = apiType;
        }

        public void setOperationGroup(final String operationGroup) {
            this.operationGroup = operationGroup;
        }

        public void setReturnTypeJson(final String returnTypeJson) {
            this.returnTypeJson = returnTypeJson;
        }

        public void setParameterTypesJson(final String parameterTypesJson) {
            this.parameterTypesJson = parameterTypesJson;
        }
    }

    /**
     * 接口模型
     */
    public static class ComponentSchema {

        /**
         * Path of the schema, kept as a plain string with no format check.
         */
        private String schemaPath;
        private String schemaType;
        /**
         * Raw bytes of the schema, stored and returned by reference like the other byte arrays in
         * this file.
         */
        private byte[] originalDataJson;

        public String getSchemaPath() {
            return schemaPath;
        }

        public String getSchemaType() {
            return schemaType;
        }

        public byte[] getOriginalDataJson() {
            return originalDataJson;
        }

        public void setSchemaPath(final String schemaPath) {
            this.schemaPath = schemaPath;
        }

        public void setSchemaType(final String schemaType) {
            this.schemaType = schemaType;
        }

        public void setOriginalDataJson(final byte[] originalDataJson) {
            this.originalDataJson = originalDataJson;
        }
    }

}
