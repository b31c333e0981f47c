/*
 * Carries, as a serializable response object, the description of one field of a business object:
 * its name, description and type, an optional link to a field of another business object, and
 * whether data and field permissions apply to it. Values go in and out only through plain
 * accessors that do no checks. The Swagger annotations only describe each property in the
 * generated API documentation and do not validate anything.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 业务‘定义’时的字段信息
 * </p >
 */
@ApiModel(description = "业务操作权限参数")
public class BusinessPermissionParamRespVO implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier still deserialize after recompiling;
     * changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3631679454219291406L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "字段名称")
    private String fieldName;

    @ApiModelProperty(value = "字段描述")
    private String fieldDescription;

    @ApiModelProperty(value = "字段类型")
    private String fieldType;

    @ApiModelProperty(value = "关联的业务对象")
    private String relatedBusinessObject;

    /**
     * relatedBusinessObject and relatedField are independent strings, and nothing here requires
     * them to be set together.
     */
    @ApiModelProperty(value = "关联的业务对象字段")
    private String relatedField;

    /**
     * Boolean wrapper, so this flag and fieldPermissionEnabled can be null as well as true or
     * false; unboxing an unset flag into boolean throws NullPointerException.
     */
    @ApiModelProperty(value = "支持数据权限")
    private Boolean dataPermissionEnabled;

    @ApiModelProperty(value = "支持字段权限")
    private Boolean fieldPermissionEnabled;

    public Long getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getRelatedBusinessObject() {
        return relatedBusinessObject;
    }

    public String getRelatedField() {
        return relatedField;
    }

    public Boolean getDataPermissionEnabled() {
        return dataPermissionEnabled;
    }

    public Boolean getFieldPermissionEnabled() {
        return fieldPermissionEnabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setRelatedBusinessObject(String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    public void setRelatedField(String relatedField) {
        this.relatedField = relatedField;
    }

    public void setDataPermissionEnabled(Boolean dataPermissionEnabled) {
        this.dataPermissionEnabled = dataPermissionEnabled;
    }

    public void setFieldPermissionEnabled(Boolean fieldPermissionEnabled) {
        this.fieldPermissionEnabled = fieldPermissionEnabled;
    }
}
