/*
 * Response shape for one data model's detail: the owning module id, model code, name, relation
 * type with a readable name beside it, and remark. Unlike the two model list classes in this
 * package, it has no model id and no field list. Every field starts as null and is set only
 * through the setters.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 描述：数据模型详细信息
 */
@ApiModel(description = "数据模型详细信息")
public class DynamicConfiguratorBoModelDetailRespVO implements Serializable {
    /**
     * The serialization id matches in value the one in the sibling model classes. Java checks it
     * per class, so only a change here affects whether earlier serialized instances of this class
     * still load.
     */
    private static final long serialVersionUID = -7129776547494689235L;

    /**
     * 功能模块ID
     */
    @ApiModelProperty(value = "功能模块ID", position = 1)
    private Long configuratorId;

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
     * 模型关系名称
     */
    @ApiModelProperty(value = "模型关系名称", position = 3)
    private String boModelTypeName;

    /**
     * 模型备注
     */
    @ApiModelProperty(value = "模型备注", position = 4)
    private String description;

    public Long getConfiguratorId() {
        return configuratorId;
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

    /**
     * boModelTypeName sits beside the boModelType code, but nothing here derives one from the
     * other. Whoever fills the object must set both.
     */
    public String getBoModelTypeName() {
        return boModelTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setConfiguratorId(final Long configuratorId) {
        this.configuratorId = configuratorId;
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

    public void setBoModelTypeName(final String boModelTypeName) {
        this.boModelTypeName = boModelTypeName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
