/*
 * Mirrors the save form field for field and carries the values for updating one page field
 * configuration row. Lombok generates getters and setters. Chained accessors make each setter
 * return this, so several setters can be called in one expression. No field carries a validation
 * constraint, so any of them may be null.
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
public class SysPageFieldConfigDtlUpdateVO implements Serializable, Cloneable {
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
     * The Boolean flags are boxed and may be null. A null cannot be read as false without a check.
     */
    @ApiModelProperty(name = "是否必填", notes = "")
    private Boolean fieldRequired;

    @ApiModelProperty(name = "字段别名", notes = "")
    private String fieldAlias;

    /**
     * A Double line number allows fractional values such as 2.5, independent of the Integer
     * fieldOrder.
     */
    @ApiModelProperty(name = "行号", notes = "")
    private Double linenum;

    @ApiModelProperty(name = "字段类型", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldType;

    @ApiModelProperty(name = "字段类型名称", notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String fieldTypeName;
    @ApiModelProperty(name = "字段排序", notes = "字段在页面上的排序顺序")

    private Integer fieldOrder;

    @ApiModelProperty(name = "是否隐藏", notes = "")
    private Boolean fieldHidden;

    @ApiModelProperty(name = "是否可编辑", notes = "")
    private Boolean fieldEdit;

    /**
     * This notes text is the only annotation that differs from the save class.
     */
    @ApiModelProperty(name = "默认值展示", notes = "如果为空的情况数据展示什么，如：空，无  表单中的默认值暂不建议使用这个字段")
    private String fieldDefaultValue;

    /**
     * Width stays a String, so values with units are not parsed here.
     */
    @ApiModelProperty(name = "字段宽度", notes = "")
    private String fieldWidth;

    @ApiModelProperty(name = "字段帮助", notes = "字段的详细描述，以便在页面上提供更多的信息")
    private String fieldDescription;

    @ApiModelProperty(name = "字段样式", notes = "字段的样式属性")
    private String fieldStyle;
}
