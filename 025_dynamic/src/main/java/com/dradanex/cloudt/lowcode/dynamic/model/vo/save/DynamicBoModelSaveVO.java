/*
 * Carries the header of a data model to be saved: optional ID, owning function module, code, name,
 * remark and relation type. When a validator runs, configuratorId must be present and boModelCode,
 * boModeName and boModelType must be non-blank. The description field has no constraint.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 数据模型保存信息
 */
@ApiModel(description = "数据模型保存信息")
public class DynamicBoModelSaveVO implements Serializable {
    private static final long serialVersionUID = -927024780981316569L;

    /**
     * Null on create. No constraint or validation group is attached, so validation cannot tell a
     * create from an edit and accepts a null ID either way.
     */
    @ApiModelProperty("数据模型ID，编辑时不可为空")
    private Long boModelId;

    @NotNull(message = "功能模块ID为空")
    @ApiModelProperty(value = "功能模块ID", position = 1, required = true)
    private Long configuratorId;

    @NotBlank(message = "模型编码为空")
    @ApiModelProperty(value = "模型编码", position = 2, required = true)
    private String boModelCode;

    @NotBlank(message = "模型名称为空")
    @ApiModelProperty(value = "模型名称", position = 3, required = true)
    private String boModeName;

    @ApiModelProperty(value = "模型备注", position = 4)
    private String description;

    @NotBlank(message = "关系类型为空")
    @ApiModelProperty(value = "模型关系类型[udc]cloudt-system:modelRelationType", position = 5, required = true)
    private String boModelType;

    public Long getBoModelId() {
        return boModelId;
    }

    public Long getConfiguratorId() {
        return configuratorId;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getBoModeName() {
        return boModeName;
    }

    public String getDescription() {
        return description;
    }

    public String getBoModelType() {
        return boModelType;
    }

    public void setBoModelId(Long boModelId) {
        this.boModelId = boModelId;
    }

    public void setConfiguratorId(Long configuratorId) {
        this.configuratorId = configuratorId;
    }

    public void setBoModelCode(String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setBoModeName(String boModeName) {
        this.boModeName = boModeName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBoModelType(String boModelType) {
        this.boModelType = boModelType;
    }
}
