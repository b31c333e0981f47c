/*
 * Response shape for a data model entry that also carries its fields: model id, code, name,
 * relation type and remark, plus a list of field detail objects. Compared with the plain model
 * list entry in this package, it adds only fieldList.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：数据模型列表信息
 */
@ApiModel(description = "数据模型列表信息")
public class DynamicConfiguratorBoModelDetailListRespVO implements Serializable {
    /**
     * The same serialization id value appears in the other model response classes here. Java
     * serialization checks it per class, so the shared number causes no clash between them.
     */
    private static final long serialVersionUID = -7129776547494689235L;

    /**
     * 模型ID
     */
    @ApiModelProperty(value = "模型ID")
    private Long boModelId;

    /**
     * 模型编码
     */
    @ApiModelProperty(value = "模型编码", position = 1)
    private String boModelCode;

    /**
     * 模型名称
     */
    @ApiModelProperty(value = "模型名称", position = 2)
    private String boModeName;

    /**
     * 模型关系
     */
    @ApiModelProperty(value = "模型关系", position = 3)
    private String boModelType;

    /**
     * 模型备注
     */
    @ApiModelProperty(value = "模型备注", position = 4)
    private String description;

    /**
     * 字段列表
     */
    @ApiModelProperty(value = "字段列表", position = 11)
    private List<DynamicConfiguratorBoFieldDetailRespVO> fieldList;

    public Long getBoModelId() {
        return boModelId;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getBoModeName() {
        return boModeName;
    }

    public String getBoModelType() {
        return boModelType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list reference itself, and setFieldList keeps the caller's list without
     * copying, so later changes to that list show through here. Null and an empty list stay
     * distinct.
     */
    public List<DynamicConfiguratorBoFieldDetailRespVO> getFieldList() {
        return fieldList;
    }

    public void setBoModelId(final Long boModelId) {
        this.boModelId = boModelId;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setBoModeName(final String boModeName) {
        this.boModeName = boModeName;
    }

    public void setBoModelType(final String boModelType) {
        this.boModelType = boModelType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setFieldList(final List<DynamicConfiguratorBoFieldDetailRespVO> fieldList) {
        this.fieldList = fieldList;
    }
}
