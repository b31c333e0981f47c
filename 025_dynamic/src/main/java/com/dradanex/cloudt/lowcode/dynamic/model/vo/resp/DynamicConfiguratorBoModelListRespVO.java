/*
 * Response shape for one entry in a list of data models: id, code, name, relation type and remark,
 * with no field list. It carries the same five properties as the detail-list class in this
 * package, minus that class's fieldList.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 描述：数据模型列表信息
 */
@ApiModel(description = "数据模型列表信息")
public class DynamicConfiguratorBoModelListRespVO implements Serializable {
    /**
     * Fixed serialization id. Keeping it unchanged lets Java read instances of this class that
     * were serialized by an earlier compile.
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


    public Long getBoModelId() {
        return boModelId;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    /**
     * The getter name fixes the property as boModeName, the same name the other model classes here
     * use. A client therefore reads one key for all of them.
     */
    public String getBoModeName() {
        return boModeName;
    }

    public String getBoModelType() {
        return boModelType;
    }

    public String getDescription() {
        return description;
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
}
