/*
 * Describes one field row of a page field configuration: which app and configuration it belongs
 * to, and how the field is labelled, typed, ordered, shown and styled. Lombok generates getters
 * and setters. Chained accessors make each setter return this, so calls can be strung together, as
 * in new SysPageFieldConfigDtlSaveVO().setFieldCode(c).setFieldOrder(1). No field carries a
 * validation constraint.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "页面字段配置明细", description = "undefined")
public class SysPageFieldConfigDtlSaveVO implements Serializable,Cloneable {
    @ApiModelProperty(name = "所属应用", notes = "")
    private String appCode;

    @ApiModelProperty(name = "所属应用名称", notes = "")
    private String appName;

    @ApiModelProperty(name = "配置名称", notes = "")
    private String configName;

    @ApiModelProperty(name = "配置编码", notes = "")
    private String configCode;

    @ApiModelProperty(name = "字段名称", notes = "")
    private String fieldName;

    @ApiModelProperty(name = "字段编码", notes = "")
    private String fieldCode;

    /**
     * The Boolean flags here are boxed, so each may be null. Consumers must tell unset apart from
     * false.
     */
    @ApiModelProperty(name = "是否必填", notes = "")
    private Boolean fieldRequired;

    @ApiModelProperty(name = "字段别名", notes = "")
    private String fieldAlias;

    /**
     * linenum is a Double kept apart from fieldOrder, so it can hold fractional values such as
     * 1.5.
     */
    @ApiModelProperty(name = "行号", notes = "")
    private Double linenum;

    @ApiModelProperty(name = "字段类型", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldType;

    @ApiModelProperty(name = "字段类型名称", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldTypeName;

    /**
     * The sort position is a nullable Integer, so a row may arrive without any order.
     */
    @ApiModelProperty(name = "字段排序", notes = "字段在页面上的排序顺序")

    private Integer fieldOrder;

    @ApiModelProperty(name = "是否隐藏", notes = "")
    private Boolean fieldHidden;

    @ApiModelProperty(name = "是否可编辑", notes = "")
    private Boolean fieldEdit;

    @ApiModelProperty(name = "默认值展示", notes = "")
    private String fieldDefaultValue;

    /**
     * Width is kept as a String, not a number, so any unit text is carried through unparsed.
     */
    @ApiModelProperty(name = "字段宽度", notes = "")
    private String fieldWidth;

    @ApiModelProperty(name = "字段帮助", notes = "字段的详细描述，以便在页面上提供更多的信息")
    private String fieldDescription;

    @ApiModelProperty(name = "字段样式", notes = "字段的样式属性")
    private String fieldStyle;
}
