/*
 * Carries the values a caller submits to save a custom field definition, grouped by name prefix
 * into basic identity, display behaviour and configuration settings. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations document each
 * property for the API; the class holds no logic of its own.
 */
package com.dradanex.cloudt.customfield.model;

import com.dradanex.boot.core.support.customfield.enums.CustomFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 自定义字段定义保存参数
 */
@ApiModel(value = "CustomFieldDefinitionSaveParam", description = "CustomFieldDefinitionSaveParam")
@Data
public class CustomFieldDefinitionSaveParam implements Serializable {
    @ApiModelProperty("标识此字段所属的业务对象编码")
    private String businessObjectCode;
    @ApiModelProperty("标识此字段所属的模块或实体")
    private String basicModuleCode;
    @ApiModelProperty("用户界面显示的字段名")
    private String basicName;
    @ApiModelProperty("支持多语言环境下的字段名称")
    private String basicLocalizedName;
    @ApiModelProperty("数据库和API中使用的唯一键名")
    private String basicKey;
    /**
     * Typed to CustomFieldTypeEnum, so only that enum's constants can be held here, unlike
     * displayType, which accepts any string.
     */
    @ApiModelProperty("字段的数据类型")
    private CustomFieldTypeEnum basicType;
    @ApiModelProperty("字段用途或输入要求的描述信息。")
    private String basicDescription;
    @ApiModelProperty("创建实体时的默认值")
    private String basicDefaultValue;
    /**
     * Wrapper Booleans start as null, so a caller can tell "not given" apart from false.
     */
    @ApiModelProperty("指示字段在创建或更新实体时是否必填")
    private Boolean basicRequired;
    @ApiModelProperty("前端显示的排序顺序")
    private Integer basicDisplayOrder;
    /**
     * Held as a String rather than a Boolean, so this class does not fix which status values are
     * accepted.
     */
    @ApiModelProperty("字段是否启用")
    private String basicStatus;
    @ApiModelProperty("重要：展示类型指明了字段在前端UI中的展示方式")
    private String displayType;
    /**
     * Each Map-typed field takes nested values under any string keys; this class checks neither
     * their keys nor their shape.
     */
    @ApiModelProperty("选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    private Map<String, Object> displayOptionsJson;
    @ApiModelProperty("指示字段是否可以包含多个值")
    private Boolean displayMultivalue;
    @ApiModelProperty("字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性")
    private String displayGroup;
    @ApiModelProperty("只读属性指示字段在UI中是否只能被显示而不能被修改")
    private Boolean displayReadonly;
    @ApiModelProperty("控制字段在UI中的可见性的条件，存储为JSON字符串")
    private Map<String, Object> displayVisibilityConditionJson;
    @ApiModelProperty(" UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串")
    private Map<String, Object> displayUiAttributesJson;
    @ApiModelProperty("动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串")
    private Map<String, Object> displayDynamicAttributesJson;
    @ApiModelProperty("依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。")
    private Map<String, Object> displayDependentFieldsJson;
    @ApiModelProperty("前端校验模式数据存储")
    private String configWebValidationPattern;
    @ApiModelProperty("前端扩展数据存储")
    private String configWebExtendedData;
    @ApiModelProperty("前端函数存储")
    private String configWebFunction;
    @ApiModelProperty("可搜索属性标记字段是否可以被用作搜索条件")
    private Boolean configSearchable;
    @ApiModelProperty("可排序属性指示字段是否可以用作列表排序的依据")
    private Boolean configSortable;
    @ApiModelProperty("导入导出属性标记字段是否应包含在数据导入导出操作中")
    private Boolean configImportExport;
    /**
     * Starts as false, so an instance that is built and never has this set reads false rather than
     * null, unlike the other Boolean fields; configSensitive below does the same.
     */
    @ApiModelProperty("数据加密属性标记")
    private Boolean configEncrypted = false;
    @ApiModelProperty("敏感数据标记")
    private Boolean configSensitive = false;
    @ApiModelProperty("自动填充建议属性")
    private Map<String, Object> configAutocompleteSuggestionsJson;


}
