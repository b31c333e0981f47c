/*
 * Holds one field's entry in a data-permission response: the field name, its remark, an entity
 * flag and read and write flags, with plain getters and setters and no logic between them.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "数据权限字段")
public class DataPermissionFieldRespVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization matching earlier serialized forms as long
     * as field changes stay compatible.
     */
    private static final long serialVersionUID = 905290874114633793L;

    @ApiModelProperty(value = "字段名称", position = 1)
    private String fieldName;
    @ApiModelProperty(value = "字段描述", position = 2)
    private String fieldRemark;
    @ApiModelProperty(value = "实体字段", position = 3)
    private Boolean entity;
    /**
     * These are Boolean wrappers, so null means unset. Unboxing a null from getReadable or
     * getWriteable into a boolean throws NullPointerException. Positions 11 and 12 place these
     * properties after the descriptive ones in the Swagger docs.
     */
    @ApiModelProperty(value = "权限-可读", position = 11)
    private Boolean readable;
    @ApiModelProperty(value = "权限-可写", position = 12)
    private Boolean writeable;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldRemark() {
        return fieldRemark;
    }

    public Boolean getEntity() {
        return entity;
    }

    public Boolean getReadable() {
        return readable;
    }

    public Boolean getWriteable() {
        return writeable;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldRemark(String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public void setEntity(Boolean entity) {
        this.entity = entity;
    }

    public void setReadable(Boolean readable) {
        this.readable = readable;
    }

    public void setWriteable(Boolean writeable) {
        this.writeable = writeable;
    }
}
