/*
 * Describes one parameter field of a business object and is the element type of
 * BusinessObjectDetailRespVO's paramList. It records the field's name, description and Java type
 * as text, plus an optional link to a field of another business object. Two flags mark whether the
 * field takes part in data or field permissions.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "业务对象参数")
public class BusinessObjectParamRespVO implements Serializable {
    private static final long serialVersionUID = -3793133193487126116L;

    /**
     * The position values order the properties in the generated Swagger model.
     */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "字段名称", position = 2)
    private String fieldName;

    @ApiModelProperty(value = "字段描述", position = 3)
    private String fieldDescription;

    /**
     * The Java type is kept as a plain String, not a Class, so nothing here checks that it names a
     * real type.
     */
    @ApiModelProperty(value = "java类型", position = 4)
    private String fieldJavaType;

    /**
     * relatedBusinessObject and relatedField are separate strings with no check tying them
     * together, so either may be null on its own.
     */
    @ApiModelProperty(value = "关联的业务对象", position = 6)
    private String relatedBusinessObject;

    @ApiModelProperty(value = "关联的业务对象字段", position = 8)
    private String relatedField;

    /**
     * Both permission flags are boxed Boolean, so a null value is possible besides true and false.
     */
    @ApiModelProperty(value = "用于数据权限", position = 8)
    private Boolean dataPermissionEnabled;

    @ApiModelProperty(value = "用于字段权限", position = 9)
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

    public String getFieldJavaType() {
        return fieldJavaType;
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

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldDescription(final String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setFieldJavaType(final String fieldJavaType) {
        this.fieldJavaType = fieldJavaType;
    }

    public void setRelatedBusinessObject(final String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    public void setRelatedField(final String relatedField) {
        this.relatedField = relatedField;
    }

    public void setDataPermissionEnabled(final Boolean dataPermissionEnabled) {
        this.dataPermissionEnabled = dataPermissionEnabled;
    }

    public void setFieldPermissionEnabled(final Boolean fieldPermissionEnabled) {
        this.fieldPermissionEnabled = fieldPermissionEnabled;
    }
}
