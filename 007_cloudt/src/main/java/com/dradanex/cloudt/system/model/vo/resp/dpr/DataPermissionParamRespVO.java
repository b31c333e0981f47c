/*
 * Describes one interface-parameter entry of a data-permission response: an id, the name and
 * remark, enabled, based and inner flags, and the codes that link it to a related business object,
 * field, application and UDC. It holds only fields with direct getters and setters, and
 * DataPermissionRespVO collects instances of it in its argList.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "数据权限参数")
public class DataPermissionParamRespVO implements Serializable {

    /**
     * Keeping this value fixed lets Java serialization read instances written before compatible
     * field changes. Changing it makes those older forms fail to deserialize.
     */
    private static final long serialVersionUID = -2330722850886665431L;

    /**
     * This is a Long wrapper, so the id stays null until setId assigns one.
     */
    @ApiModelProperty(value = "ID", position = 0)
    private Long id;
    @ApiModelProperty(value = "字段名称", position = 1)
    private String fieldName;
    @ApiModelProperty(value = "字段描述", position = 2)
    private String fieldRemark;
    /**
     * The enabled, based and inner flags are Boolean wrappers and each may be null. A caller that
     * writes if (getEnabled()) gets a NullPointerException when the value is null.
     */
    @ApiModelProperty(value = "是否启用", position = 3)
    private Boolean enabled;
    @ApiModelProperty(value = "是否是基础字段", position = 4)
    private Boolean based;
    @ApiModelProperty(value = "是否是系统内置字段", position = 5)
    private Boolean inner;
    /**
     * Positions jump from 5 to 11, so the Swagger docs list these link properties after the basic
     * ones. relatedBusinessObject and relatedBusinessObjectName are set separately, and neither is
     * derived from the other here.
     */
    @ApiModelProperty(value = "关联的业务对象", position = 11)
    private String relatedBusinessObject;
    @ApiModelProperty(value = "关联的业务对象名称", position = 12)
    private String relatedBusinessObjectName;
    /**
     * relatedResource is a separate flag. Nothing in this class checks it against
     * relatedBusinessObject or relatedField, so the flag and the codes can disagree.
     */
    @ApiModelProperty(value = "是否关联的业务对象资源", position = 13)
    private Boolean relatedResource;
    @ApiModelProperty(value = "关联字段", position = 14)
    private String relatedField;
    /**
     * The application and UDC codes are stored exactly as given, null or empty included, with no
     * validation in this class.
     */
    @ApiModelProperty(value = "关联的应用编码", position = 15)
    private String relatedAppCode;
    @ApiModelProperty(value = "关联的UDC编码", position = 16)
    private String relatedUdcCode;

    public Long getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldRemark() {
        return fieldRemark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getBased() {
        return based;
    }

    public Boolean getInner() {
        return inner;
    }

    public String getRelatedBusinessObject() {
        return relatedBusinessObject;
    }

    public String getRelatedBusinessObjectName() {
        return relatedBusinessObjectName;
    }

    public Boolean getRelatedResource() {
        return relatedResource;
    }

    public String getRelatedField() {
        return relatedField;
    }

    public String getRelatedAppCode() {
        return relatedAppCode;
    }

    public String getRelatedUdcCode() {
        return relatedUdcCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldRemark(String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setBased(Boolean based) {
        this.based = based;
    }

    public void setInner(Boolean inner) {
        this.inner = inner;
    }

    public void setRelatedBusinessObject(String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    public void setRelatedBusinessObjectName(String relatedBusinessObjectName) {
        this.relatedBusinessObjectName = relatedBusinessObjectName;
    }

    public void setRelatedResource(Boolean relatedResource) {
        this.relatedResource = relatedResource;
    }

    public void setRelatedField(String relatedField) {
        this.relatedField = relatedField;
    }

    public void setRelatedAppCode(String relatedAppCode) {
        this.relatedAppCode = relatedAppCode;
    }

    public void setRelatedUdcCode(String relatedUdcCode) {
        this.relatedUdcCode = relatedUdcCode;
    }
}
