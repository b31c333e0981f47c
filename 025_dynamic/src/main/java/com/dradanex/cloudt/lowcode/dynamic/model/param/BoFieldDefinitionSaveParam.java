package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.persistence.Column;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 字段属性定义新保存参数
 */
@ApiModel(value = "CustomFieldDefinitionSaveParam", description = "CustomFieldDefinitionSaveParam")
@Data
public class BoFieldDefinitionSaveParam implements Serializable {
    /**
     * 标识此字段所属的业务对象编码
     */
    @ApiModelProperty(value = "标识此字段所属的业务对象编码")
    private String businessObjectCode;

    /**
     * 标识此字段所属的模块或实体
     */
    @ApiModelProperty(value = "标识此字段所属的模块或实体")
    private String basicModuleCode;

    /**
     * 是否数据库字段
     */
    @ApiModelProperty(value = "是否数据库字段")
    @NotNull
    private Boolean dbField;

    /**
     * 数据库表名
     */
    @ApiModelProperty(value = "数据库表名")
    @NotBlank
    private String dbTableName;

    /**
     * 数据库和API中使用的唯一键名
     */
    @ApiModelProperty(value = "数据库和API中使用的唯一键名")
    @NotBlank
    private String basicKey;

    /**
     * 数据库和API中使用的唯一键名别名
     */
    @ApiModelProperty(value = "数据库和API中使用的唯一键名别名")
    private String basicKeyAs;

    /**
     * 用户界面显示的字段名
     */
    @ApiModelProperty(value = "用户界面显示的字段名")
    @NotBlank
    private String basicName;

    /**
     * 字段的数据类型
     */
    @ApiModelProperty(value = "字段的数据类型")
    @NotNull
    private BoModelFieldTypeEnum basicType;

    /**
     * 数据库字段元数据对象
     */
    @ApiModelProperty(value = "数据库字段元数据对象")
    private DbFieldBaseModel dbFieldBaseModel;

    /**
     * 字段用途或输入要求的描述信息。
     */
    @ApiModelProperty(value = "字段用途或输入要求的描述信息。")
    private String basicDescription;

    /**
     * 创建实体时的默认值
     */
    @ApiModelProperty(value = "创建实体时的默认值")
    private String basicDefaultValue;

    /**
     * 指示字段在创建或更新实体时是否必填
     */
    @ApiModelProperty(value = "指示字段在创建或更新实体时是否必填")
    private Boolean basicRequired;

    /**
     * 前端显示的排序顺序
     */
    @ApiModelProperty(value = "前端显示的排序顺序")
    private Integer basicDisplayOrder;

    /**
     * 字段是否启用
     */
    @ApiModelProperty(value = "字段是否启用")
    private String basicStatus;

    /**
     * 展示类型指明了字段在前端UI中的展示方式
     */
    @ApiModelProperty(value = "展示类型指明了字段在前端UI中的展示方式")
    private String displayType;

    /**
     * 选项值，仅对枚举类型的字段适用，存储为JSON字符串
     */
    @ApiModelProperty(value = "选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    private Map<String, Object> displayOptionsJson;

    /**
     * 指示字段是否可以包含多个值
     */
    @ApiModelProperty(value = "指示字段是否可以包含多个值")
    private Boolean displayMultivalue;

    /**
     * 字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性
     */
    @ApiModelProperty(value = "字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性")
    private String displayGroup;

    /**
     * 只读属性指示字段在UI中是否只能被显示而不能被修改
     */
    @ApiModelProperty(value = "只读属性指示字段在UI中是否只能被显示而不能被修改")
    private Boolean displayReadonly;

    /**
     * 控制字段在UI中的可见性的条件，存储为JSON字符串
     */
    @ApiModelProperty(value = "控制字段在UI中的可见性的条件，存储为JSON字符串")
    private Map<String, Object> displayVisibilityConditionJson;

    /**
     * UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串
     */
    @ApiModelProperty(value = " UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串")
    private Map<String, Object> displayUiAttributesJson;

    /**
     * 关联实体
     */
    @Column
    private String displayLinkedEntity;

    /**
     * 动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串
     */
    @ApiModelProperty(value = "动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串")
    private Map<String, Object> displayDynamicAttributesJson;

    /**
     * 依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。
     */
    @ApiModelProperty(value = "依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。")
    private Map<String, Object> displayDependentFieldsJson;

    /**
     * 前端校验模式数据存储
     */
    @ApiModelProperty(value = "前端校验模式数据存储")
    private String configWebValidationPattern;

    /**
     * 前端扩展数据存储
     */
    @ApiModelProperty(value = "前端扩展数据存储")
    private String configWebExtendedData;

    /**
     * 前端函数存储
     */
    @ApiModelProperty(value = "前端函数存储")
    private String configWebFunction;

    /**
     * 可搜索属性标记字段是否可以被用作搜索条件
     */
    @ApiModelProperty(value = "可搜索属性标记字段是否可以被用作搜索条件")
    private Boolean configSearchable;

    /**
     * 可排序属性指示字段是否可以用作列表排序的依据
     */
    @ApiModelProperty(value = "可排序属性指示字段是否可以用作列表排序的依据")
    private Boolean configSortable;

    /**
     * 导入导出属性标记字段是否应包含在数据导入导出操作中
     */
    @ApiModelProperty(value = "导入导出属性标记字段是否应包含在数据导入导出操作中")
    private Boolean configImportExport;

    /**
     * 权限控制，存储为JSON字符串
     */
    @ApiModelProperty(value = "权限控制，存储为JSON字符串")
    private String configAccessControlJson;

    /**
     * 历史记录属性指示是否追踪字段值的变更历史
     */
    @ApiModelProperty(value = "历史记录属性指示是否追踪字段值的变更历史")
    private Boolean configTrackHistory = false;

    /**
     * 数据加密属性标记
     */
    @ApiModelProperty(value = "数据加密属性标记")
    private Boolean configEncrypted = false;

    /**
     * 敏感数据标记
     */
    @ApiModelProperty(value = "敏感数据标记")
    private Boolean configSensitive = false;

    /**
     * 自动填充建议属性
     */
    @ApiModelProperty(value = "自动填充建议属性")
    private Map<String, Object> configAutocompleteSuggestionsJson;
}
