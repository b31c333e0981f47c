/*
 * Holds one detail row of a page field configuration: the owning application and configuration
 * codes and names, then the display settings of a single field such as required, hidden, editable,
 * alias, order, width, default value, style and help text. It has no logic; each getter returns
 * its stored value and each setter stores its argument and returns the same instance, so a row can
 * be built in one chained expression. No field is initialised, so every getter returns null until
 * the matching setter has run. Lists of these rows are carried by SysPageFieldConfigQueryVO in its
 * dtlVO field.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger model name and description both repeat the class name, so API docs show this type
 * under that name rather than a translated label.
 */
@ApiModel(value = "SysPageFieldConfigDtlQueryVO", description = "SysPageFieldConfigDtlQueryVO")
public class SysPageFieldConfigDtlQueryVO implements Serializable, Cloneable{

    /**
     * Wrapper type, so an unset id reads as null rather than zero; it is the only field of this
     * class without an ApiModelProperty annotation.
     */
    private Long id;


    /**
     * 所属应用
     */
    @ApiModelProperty(name = "所属应用",  notes = "")
    private String appCode;

    /**
     * 所属应用名称
     */
    @ApiModelProperty(name = "所属应用名称",  notes = "")
    private String appName;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "配置名称",  notes = "")
    private String configName;

    /**
     * 配置编码
     */
    @ApiModelProperty(name = "配置编码",  notes = "")
    private String configCode;

    /**
     * 字段名称
     */
    @ApiModelProperty(name = "字段名称",  notes = "")
    private String fieldName;

    /**
     * 字段编码
     */
    @ApiModelProperty(name = "字段编码",  notes = "")
    private String fieldCode;


    /**
     * 是否必填
     */
    @ApiModelProperty(name = "是否必填",  notes = "")
    private Boolean fieldRequired;

    /**
     * 字段别名
     */
    @ApiModelProperty(name = "字段别名",  notes = "")
    private String fieldAlias;


    /**
     * 行号
     */
    @ApiModelProperty(name = "行号",  notes = "")
    private Double linenum;

    /**
     * 字段类型
     */
    @ApiModelProperty(name = "字段类型",  notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldType;

    /**
     * 字段类型名称
     */
    @ApiModelProperty(name = "字段类型名称",  notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldTypeName;

    /**
     * 字段排序
     */
    @ApiModelProperty(name = "字段排序",  notes = "字段在页面上的排序顺序")
    private Integer fieldOrder;

    /**
     * 是否隐藏
     */
    @ApiModelProperty(name = "是否隐藏",  notes = "")
    private Boolean fieldHidden;

    /**
     * 是否可编辑
     */
    @ApiModelProperty(name = "是否可编辑",  notes = "")
    private Boolean fieldEdit;


    /**
     * 默认值展示
     */
    @ApiModelProperty(name = "默认值展示",  notes = "")
    private String fieldDefaultValue;


    /**
     * 字段宽度
     */
    @ApiModelProperty(name = "字段宽度",  notes = "")
    private String fieldWidth;


    /**
     * 字段帮助
     */
    @ApiModelProperty(name = "字段帮助",  notes = "字段的详细描述，以便在页面上提供更多的信息")
    private String fieldDescription;

    /**
     * 字段样式
     */
    @ApiModelProperty(name = "字段样式",  notes = "字段的样式属性")
    private String fieldStyle;


    /**
     * Getters hand back the stored references as they are and substitute no default, so callers
     * must check for null before unboxing.
     */
    public Long getId() {
        return id;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    /**
     * The Boolean wrapper gives three states: true, false, or null when the flag was never set;
     * unboxing a null here inside a condition throws NullPointerException.
     */
    public Boolean getFieldRequired() {
        return fieldRequired;
    }

    public String getFieldAlias() {
        return fieldAlias;
    }

    /**
     * linenum is a Double rather than an integer, so values such as 1.5 can be stored; it is null
     * when unset.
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
     * fieldOrder is an Integer kept apart from linenum; the two can hold different values and
     * either can be null.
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

    public String getFieldDefaultValue() {
        return fieldDefaultValue;
    }

    /**
     * Width is kept as a String, so no unit or numeric range is enforced here; whatever text the
     * setter received is returned.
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
     * Each setter assigns its argument without checks and returns this, so new
     * SysPageFieldConfigDtlQueryVO().setFieldCode(code).setFieldHidden(false) yields one populated
     * instance.
     */
    public SysPageFieldConfigDtlQueryVO setId(final Long id) {
        this.id = id;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setConfigName(final String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setConfigCode(final String configCode) {
        this.configCode = configCode;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldCode(final String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    /**
     * Passing null returns the flag to the unset state, which is distinct from false.
     */
    public SysPageFieldConfigDtlQueryVO setFieldRequired(final Boolean fieldRequired) {
        this.fieldRequired = fieldRequired;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldAlias(final String fieldAlias) {
        this.fieldAlias = fieldAlias;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setLinenum(final Double linenum) {
        this.linenum = linenum;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldType(final String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldTypeName(final String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldOrder(final Integer fieldOrder) {
        this.fieldOrder = fieldOrder;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldHidden(final Boolean fieldHidden) {
        this.fieldHidden = fieldHidden;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldEdit(final Boolean fieldEdit) {
        this.fieldEdit = fieldEdit;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldDefaultValue(final String fieldDefaultValue) {
        this.fieldDefaultValue = fieldDefaultValue;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldWidth(final String fieldWidth) {
        this.fieldWidth = fieldWidth;
        return this;
    }

    public SysPageFieldConfigDtlQueryVO setFieldDescription(final String fieldDescription) {
        this.fieldDescription = fieldDescription;
        return this;
    }

    /**
     * Like every other setter it overwrites any earlier value, so the most recent call wins.
     */
    public SysPageFieldConfigDtlQueryVO setFieldStyle(final String fieldStyle) {
        this.fieldStyle = fieldStyle;
        return this;
    }
}
