/*
 * Maps one row of sys_page_field_config_dtl. It carries the same application and configuration
 * code and name columns as sys_page_field_config, plus per-field settings: name, code, alias, line
 * number, type and type name, order, flags for required, hidden and editable, a default value,
 * width, help text and style. Each property has a plain getter and a setter that returns the
 * entity, so a row can be filled by chaining. Hibernate writes non-null columns on insert and
 * changed columns on update only.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 页面字段配置明细表
 */
@ApiModel(value = "页面字段配置明细", description = "undefined")
@Table(name = "sys_page_field_config_dtl")
@Comment("页面字段配置明细")
@DynamicUpdate
@DynamicInsert
@Entity
public class SysPageFieldConfigDtlDO extends BaseModel implements Serializable, Cloneable{
    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getConfigName() {
        return configName;
    }

    /**
     * The application and configuration codes are repeated here as plain strings rather than
     * linked by a JPA relation. As a result, nothing in this mapping keeps them in step with the
     * matching sys_page_field_config row or checks that it exists.
     */
    public String getConfigCode() {
        return configCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public Boolean getFieldRequired() {
        return fieldRequired;
    }

    public String getFieldAlias() {
        return fieldAlias;
    }

    /**
     * The line number is a Double, so it may be fractional. Comparing two boxed values with ==
     * tests identity rather than value, so use equals or compare the unboxed numbers.
     */
    public Double getLinenum() {
        return linenum;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldTypeName() {
        return fieldTypeName;
    }

    /**
     * Order is a nullable Integer; any sort on it must decide where rows with a null order go.
     */
    public Integer getFieldOrder() {
        return fieldOrder;
    }

    public Boolean getFieldHidden() {
        return fieldHidden;
    }

    public Boolean getFieldEdit() {
        return fieldEdit;
    }

    /**
     * The default value is kept as a String whatever fieldType holds; nothing in this entity
     * converts it or checks it against the type.
     */
    public String getFieldDefaultValue() {
        return fieldDefaultValue;
    }

    /**
     * Width is stored as free text, so no numeric range or unit is enforced here.
     */
    public String getFieldWidth() {
        return fieldWidth;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getFieldStyle() {
        return fieldStyle;
    }

    /**
     * Every setter stores its argument as given, with no null or format check, and returns this
     * entity. For example, new
     * SysPageFieldConfigDtlDO().setConfigCode(c).setFieldCode(f).setFieldOrder(1) builds a row in
     * one expression.
     */
    public SysPageFieldConfigDtlDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigDtlDO setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigDtlDO setConfigName(String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigDtlDO setConfigCode(String configCode) {
        this.configCode = configCode;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldRequired(Boolean fieldRequired) {
        this.fieldRequired = fieldRequired;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldAlias(String fieldAlias) {
        this.fieldAlias = fieldAlias;
        return this;
    }

    public SysPageFieldConfigDtlDO setLinenum(Double linenum) {
        this.linenum = linenum;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldType(String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldTypeName(String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldOrder(Integer fieldOrder) {
        this.fieldOrder = fieldOrder;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldHidden(Boolean fieldHidden) {
        this.fieldHidden = fieldHidden;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldEdit(Boolean fieldEdit) {
        this.fieldEdit = fieldEdit;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldDefaultValue(String fieldDefaultValue) {
        this.fieldDefaultValue = fieldDefaultValue;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldWidth(String fieldWidth) {
        this.fieldWidth = fieldWidth;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
        return this;
    }

    public SysPageFieldConfigDtlDO setFieldStyle(String fieldStyle) {
        this.fieldStyle = fieldStyle;
        return this;
    }

    /**
     * 所属应用
     */
    @ApiModelProperty(name = "所属应用", notes = "")
    @Comment("所属应用")
    @Column
    private String appCode;

    /**
     * 所属应用名称
     */
    @ApiModelProperty(name = "所属应用名称", notes = "")
    @Comment("所属应用名称")
    @Column
    private String appName;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "配置名称", notes = "")
    @Comment("配置名称")
    @Column
    private String configName;

    /**
     * 配置编码
     */
    @ApiModelProperty(name = "配置编码", notes = "")
    @Comment("配置编码")
    @Column
    private String configCode;

    /**
     * 字段名称
     */
    @ApiModelProperty(name = "字段名称", notes = "")
    @Comment("字段名称")
    @Column
    private String fieldName;

    /**
     * 字段编码
     */
    @ApiModelProperty(name = "字段编码", notes = "")
    @Comment("字段编码")
    @Column
    private String fieldCode;

    /**
     * 是否必填
     */
    @ApiModelProperty(name = "是否必填", notes = "")
    @Comment("是否必填")
    @Column
    private Boolean fieldRequired;

    /**
     * 字段别名
     */
    @ApiModelProperty(name = "字段别名", notes = "")
    @Comment("字段别名")
    @Column
    private String fieldAlias;

    /**
     * 行号
     */
    @ApiModelProperty(name = "行号", notes = "")
    @Comment("行号")
    @Column
    private Double linenum;

    /**
     * 字段类型
     */
    @ApiModelProperty(name = "字段类型", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldType;

    /**
     * 字段类型名称
     */
    @ApiModelProperty(name = "字段类型名称", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldTypeName;

    /**
     * 字段排序
     */
    @ApiModelProperty(name = "字段排序", notes = "字段在页面上的排序顺序")
    @Comment("字段排序")
    @Column
    private Integer fieldOrder;

    /**
     * 是否隐藏
     */
    @ApiModelProperty(name = "是否隐藏", notes = "")
    @Comment("是否隐藏")
    @Column
    private Boolean fieldHidden;

    /**
     * 是否可编辑
     */
    @ApiModelProperty(name = "是否可编辑", notes = "")
    @Comment("是否可编辑")
    @Column
    private Boolean fieldEdit;

    /**
     * 默认值展示
     */
    @ApiModelProperty(name = "默认值展示", notes = "")
    @Comment("默认值展示")
    @Column
    private String fieldDefaultValue;

    /**
     * 字段宽度
     */
    @ApiModelProperty(name = "字段宽度", notes = "")
    @Comment("字段宽度")
    @Column
    private String fieldWidth;

    /**
     * 字段帮助
     */
    @ApiModelProperty(name = "字段帮助", notes = "字段的详细描述，以便在页面上提供更多的信息")
    @Comment("字段帮助")
    @Column
    private String fieldDescription;

    /**
     * 字段样式
     */
    @ApiModelProperty(name = "字段样式", notes = "字段的样式属性")
    private String fieldStyle;
}
