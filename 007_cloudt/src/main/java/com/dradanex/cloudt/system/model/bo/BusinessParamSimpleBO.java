package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

/**
 * 业务参数信息
 *
 */
public class BusinessParamSimpleBO implements Serializable {
    private static final long serialVersionUID = 3762803996874177205L;

    /**
     * ID
     */
    private Long id;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 参数名称
     */
    private String fieldName;

    /**
     * 字段描述
     */
    private String fieldDescription;

    /**
     * 自定义描述
     */
    private String customDescription;

    /**
     * 关联业务对象编码
     */
    private String relatedBusinessObject;

    /**
     * 关联字段名称
     */
    private String relatedField;

    /**
     * 参数的值的定义的json
     */
    private String valuesJson;

    /**
     * 是否数据权限字段
     */
    private Boolean dataPermissionEnabled;

    /**
     * 是否字段权限字段
     */
    private Boolean fieldPermissionEnabled;

    /**
     * 是否缺省参数
     */
    private Boolean baseField;

    /**
     * 获取ID
     *
     * @return ID
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 获取是否启用
     *
     * @return 是否启用
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * 获取参数名称
     *
     * @return 参数名称
     */
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * 获取字段描述
     *
     * @return 字段描述
     */
    public String getFieldDescription() {
        return this.fieldDescription;
    }

    /**
     * 获取自定义描述
     *
     * @return 自定义描述
     */
    public String getCustomDescription() {
        return this.customDescription;
    }

    /**
     * 获取关联业务对象编码
     *
     * @return 关联业务对象编码
     */
    public String getRelatedBusinessObject() {
        return this.relatedBusinessObject;
    }

    /**
     * 获取关联字段名称
     *
     * @return 关联字段名称
     */
    public String getRelatedField() {
        return this.relatedField;
    }

    /**
     * 获取参数的值的定义的json
     *
     * @return 参数的值的定义的json
     */
    public String getValuesJson() {
        return this.valuesJson;
    }

    /**
     * 获取是否数据权限字段
     *
     * @return 是否数据权限字段
     */
    public Boolean getDataPermissionEnabled() {
        return this.dataPermissionEnabled;
    }

    /**
     * 获取是否字段权限字段
     *
     * @return 是否字段权限字段
     */
    public Boolean getFieldPermissionEnabled() {
        return this.fieldPermissionEnabled;
    }

    /**
     * 获取是否缺省参数
     *
     * @return 是否缺省参数
     */
    public Boolean getBaseField() {
        return this.baseField;
    }

    /**
     * 设置ID
     *
     * @param id ID
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * 设置是否启用
     *
     * @param enabled 是否启用
     */
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置参数名称
     *
     * @param fieldName 参数名称
     */
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * 设置字段描述
     *
     * @param fieldDescription 字段描述
     */
    public void setFieldDescription(final String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    /**
     * 设置自定义描述
     *
     * @param customDescription 自定义描述
     */
    public void setCustomDescription(final String customDescription) {
        this.customDescription = customDescription;
    }

    /**
     * 设置关联业务对象编码
     *
     * @param relatedBusinessObject 关联业务对象编码
     */
    public void setRelatedBusinessObject(final String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    /**
     * 设置关联字段名称
     *
     * @param relatedField 关联字段名称
     */
    public void setRelatedField(final String relatedField) {
        this.relatedField = relatedField;
    }

    /**
     * 设置参数的值的定义的json
     *
     * @param valuesJson 参数的值的定义的json
     */
    public void setValuesJson(final String valuesJson) {
        this.valuesJson = valuesJson;
    }

    /**
     * 设置是否数据权限字段
     *
     * @param dataPermissionEnabled 是否数据权限字段
     */
    public void setDataPermissionEnabled(final Boolean dataPermissionEnabled) {
        this.dataPermissionEnabled = dataPermissionEnabled;
    }

    /**
     * 设置是否字段权限字段
     *
     * @param fieldPermissionEnabled 是否字段权限字段
     */
    public void setFieldPermissionEnabled(final Boolean fieldPermissionEnabled) {
        this.fieldPermissionEnabled = fieldPermissionEnabled;
    }

    /**
     * 设置是否缺省参数
     *
     * @param baseField 是否缺省参数
     */
    public void setBaseField(final Boolean baseField) {
        this.baseField = baseField;
    }
}
