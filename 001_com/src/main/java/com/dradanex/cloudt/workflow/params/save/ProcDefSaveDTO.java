/*
 * Serializable request body for ProcDefRpcService.save, which creates a process definition or
 * updates the one with the same key. Category, name and key carry Bean Validation constraints; the
 * other fields are optional.
 */
package com.dradanex.cloudt.workflow.params.save;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 流程定义创建
 *
 */
public class ProcDefSaveDTO implements Serializable {

    private static final long serialVersionUID = 3941549972922735354L;

    /**
     * 流程定义ID
     */
    private Long id;

    /**
     * 流程定义 - 分类ID
     */
    @NotNull(message = "流程定义ID为空")
    private Long categoryId;

    /**
     * 流程定义 - 流程名称
     */
    @NotBlank(message = "流程名称为空")
    private String name;

    /**
     * 流程定义 - 流程定义Key
     */
    @NotBlank(message = "流程Key为空")
    private String key;

    /**
     * 流程定义 - 流程APP地址前缀
     */
    private String appPrefixUrl;

    /**
     * 流程定义 - 是否表单流程
     */
    private Boolean form;

    /**
     * 流程定义 - 功能模块代码（后台进行填充）
     */
    private String moduleCode;

    public Long getId() {
        return id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getAppPrefixUrl() {
        return appPrefixUrl;
    }

    /**
     * A Boolean wrapper, so null for not given stays distinct from false.
     */
    public Boolean getForm() {
        return form;
    }

    /**
     * Nothing here requires a value; the field's note says the server fills it.
     */
    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * There is no constraint on id, so it may be null; save picks create or update by key.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCategoryId(final Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setKey(final String key) {
        this.key = key;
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
}
