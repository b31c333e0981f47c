/*
 * Mutable, serializable bean that carries one process definition between DynamicWorkflowEngine and
 * its callers: getProcDefInfo returns it and createProcDef takes it as input. Every field starts
 * null and is set only through its own setter, which does no checks, so any field may still be
 * null when read. The Swagger annotations only describe the fields for API documentation, and
 * position gives their listed order.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.spi.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description = "流程定义信息")
public class ProcDefInfo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -1105775574540885436L;

    @ApiModelProperty(value = "流程ID", position = 1)
    private String id;

    @ApiModelProperty(value = "流程定义Key", position = 1)
    private String key;

    @ApiModelProperty(value = "流程分类ID", position = 2)
    private String categoryId;

    @ApiModelProperty(value = "流程分类名称", position = 3)
    private String categoryName;

    @ApiModelProperty(value = "流程名称", position = 4)
    private String name;

    /**
     * Holds a status code, while statusName holds its display text; the two are set independently,
     * so nothing here keeps them in step.
     */
    @ApiModelProperty(value = "流程状态", position = 5)
    private String status;

    @ApiModelProperty(value = "流程状态名称", position = 6)
    private String statusName;

    @ApiModelProperty(value = "微服务访问前缀", position = 7)
    private String appPrefixUrl;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing the result of getForm
     * directly throws NullPointerException when it was never set.
     */
    @ApiModelProperty(value = "是否使用流程表单", position = 8)
    private Boolean form;

    @ApiModelProperty(value = "功能模块编码", position = 9)
    private String moduleCode;

    @ApiModelProperty(value = "功能模块名称", position = 10)
    private String moduleName;

    /**
     * Free-form extra data whose values may be of any type.
     */
    @ApiModelProperty(value = "扩展信息", position = 21)
    private Map<String, Object> extensions;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAppPrefixUrl() {
        return appPrefixUrl;
    }

    public Boolean getForm() {
        return form;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the stored map itself, so changes made through the result show in this object.
     */
    public Map<String, Object> getExtensions() {
        return extensions;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatusName(final String statusName) {
        this.statusName = statusName;
    }

    public void setAppPrefixUrl(final String appPrefixUrl) {
        this.appPrefixUrl = appPrefixUrl;
    }

    public void setForm(final Boolean form) {
        this.form = form;
    }

    public void setModuleCode(final String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Keeps the caller's map reference rather than copying it, so later changes to that map show
     * here.
     */
    public void setExtensions(final Map<String, Object> extensions) {
        this.extensions = extensions;
    }
}
