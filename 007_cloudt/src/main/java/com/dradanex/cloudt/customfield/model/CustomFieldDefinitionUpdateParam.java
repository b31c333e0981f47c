/*
 * Holds the editable attributes of a custom field definition as a serializable bean, with Lombok
 * generating accessors, equals, hashCode and toString, and Swagger annotations describing each
 * property. Fields fall into three prefixed groups: basic properties, display settings for the UI,
 * and config flags.
 */
package com.dradanex.cloudt.customfield.model;

import com.dradanex.boot.core.support.customfield.enums.CustomFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
@ApiModel(value = "CustomFieldDefinitionUpdateParam", description = "CustomFieldDefinitionUpdateParam")
public class CustomFieldDefinitionUpdateParam implements Serializable {

    @ApiModelProperty(value = "用户界面显示的字段名")
    private String basicName;

    @ApiModelProperty(value = "支持多语言环境下的字段名称")
    private String basicLocalizedName;

    /**
     * Holds a constant of CustomFieldTypeEnum rather than free text.
     */
    @ApiModelProperty(value = "字段的数据类型")
    private CustomFieldTypeEnum basicType;

    @ApiModelProperty(value = "字段用途或输入要求的描述信息。")
    private String basicDescription;

    @ApiModelProperty(value = "创建实体时的默认值")
    private String basicDefaultValue;

    /**
     * A Boolean wrapper, so this and the other Boolean fields can hold null as well as true or
     * false.
     */
    @ApiModelProperty(value = "指示字段在创建或更新实体时是否必填")
    private Boolean basicRequired;

    @ApiModelProperty(value = "前端显示的排序顺序")
    private Integer basicDisplayOrder;

    /**
     * Typed as a String even though its description speaks of enabled or not.
     */
    @ApiModelProperty(value = "字段是否启用")
    private String basicStatus;

    @ApiModelProperty(value = "重要：展示类型指明了字段在前端UI中的展示方式")
    private String displayType;

    /**
     * Held as a map of names to values, although the description says JSON string; every Map field
     * in this class is declared the same way.
     */
    @ApiModelProperty(value = "选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    private Map<String, Object> displayOptionsJson;

    @ApiModelProperty(value = "指示字段是否可以包含多个值")
    private Boolean displayMultivalue;

    @ApiModelProperty(value = "字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性")
    private String displayGroup;

    @ApiModelProperty(value = "只读属性指示字段在UI中是否只能被显示而不能被修改")
    private Boolean displayReadonly;

    @ApiModelProperty(value = "控制字段在UI中的可见性的条件，存储为JSON字符串")
    private Map<String, Object> displayVisibilityConditionJson;

    @ApiModelProperty(value = " UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串")
    private Map<String, Object> displayUiAttributesJson;

    @ApiModelProperty(value = "动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串")
    private Map<String, Object> displayDynamicAttributesJson;

    @ApiModelProperty(value = "依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。")
    private Map<String, Object> displayDependentFieldsJson;

    @ApiModelProperty(value = "前端校验模式数据存储")
    private String configWebValidationPattern;

    @ApiModelProperty(value = "前端扩展数据存储")
    private String configWebExtendedData;

    @ApiModelProperty(value = "前端函数存储")
    private String configWebFunction;

    @ApiModelProperty(value = "可搜索属性标记字段是否可以被用作搜索条件")
    private Boolean configSearchable;

    @ApiModelProperty(value = "可排序属性指示字段是否可以用作列表排序的依据")
    private Boolean configSortable;

    @ApiModelProperty(value = "导入导出属性标记字段是否应包含在数据导入导出操作中")
    private Boolean configImportExport;

    /**
     * Starts as false on a new instance, so it is false rather than null when never set;
     * configSensitive below does the same.
     */
    @ApiModelProperty(value = "数据加密属性标记")
    private Boolean configEncrypted=false;

    @ApiModelProperty(value = "敏感数据标记")
    private Boolean configSensitive=false;

    @ApiModelProperty(value = "自动填充建议属性")
    private Map<String, Object> configAutocompleteSuggestionsJson;
}
