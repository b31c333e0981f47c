package com.dradanex.cloudt.customfield.entity;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 自定义字段定义表
 *
 * <ul>
 *   <li>存储有关自定义字段的基本信息和配置，包括但不限于字段名、字段类型、字段用途、行为定义、本地化支持、权限控制、数据验证规则等。</li>
 *   <li>字段的元数据定义和配置信息</li>
 * </ul>
 */
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@Entity
@Table(name = "sys_custom_field_definition", indexes = {
    // 根据业务对象编码的索引
    @Index(name = "idx_custom_business_object_code", columnList = "businessObjectCode"),

    // 根据基础模块编码的索引
    @Index(name = "idx_custom_basic_module_code", columnList = "basicModuleCode"),

    // 根据字段key的索引
    @Index(name = "idx_custom_basic_key", columnList = "basicKey"),

    // 根据字段类型的索引
    @Index(name = "idx_custom_basic_type", columnList = "basicType"),

    // 根据启用状态的索引
    @Index(name = "idx_custom_basic_status", columnList = "basicStatus"),

    // 根据展示类型的索引
    @Index(name = "idx_custom_display_type", columnList = "displayType"),

    // 根据是否可搜索的索引
    @Index(name = "idx_custom_config_searchable", columnList = "configSearchable"),

    // 根据是否可排序的索引
    @Index(name = "idx_custom_config_sortable", columnList = "configSortable"),

    // 根据是否可导入导出的索引
    @Index(name = "idx_custom_config_import_export", columnList = "configImportExport"),
})
@org.hibernate.annotations.Table(appliesTo = "sys_custom_field_definition", comment = "自定义字段定义表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_custom_field_definition", description = "自定义字段定义")
public class CustomFieldDefinitionDo extends BaseModel implements Serializable {
    // region 基础信息
    /**
     * 业务对象编码(例如：用户、订单、产品）
     */
    @Comment("标识此字段所属的业务对象编码")
    @Column(nullable = false)
    private String businessObjectCode;

    /**
     * 基础模块定义所属的物理或逻辑模块编码(例如：采购、销售、库存)
     */
    @Comment("标识此字段所属的模块或实体")
    @Column(nullable = false)
    private String basicModuleCode; // 模块编码

    /**
     * 字段名字(用户界面显示的字段名)
     */
    @Column(nullable = false)
    @Comment("用户界面显示的字段名")
    private String basicName;

    /**
     * 本地化名字,以支持多语言环境
     */
    @Column
    @Comment("支持多语言环境下的字段名称")
    private String basicLocalizedName;

    /**
     * 字段key(确切的唯一标识符,用于数据库和API中)
     */
    @Column(nullable = false)
    @Comment("数据库和API中使用的唯一键名")
    private String basicKey;
    /**
     * 字段类型：字段的数据类型
     */
    @Column(nullable = false)
    @Comment("字段的数据类型")
    private String basicType;

    /**
     * 字段描述：字段用途或输入要求的描述信息，以帮助用户正确填写字段。
     * <ul>
     *     <li>用于字段的帮助文本或工具提示，帮助用户填写表单</li>
     * </ul>
     */
    @Column
    @Comment("字段用途或输入要求的描述信息。")
    private String basicDescription;

    /**
     * 默认值类型:在创建实体时的默认值类型
     */
    @Column
    @Comment("创建实体时的默认值类型，填写当时，自定义，数据联动，公式")
    private String basicDefaultType;
    /**
     * 默认值(在创建实体时的默认值)
     */
    @Column
    @Comment("创建实体时的默认值")
    private String basicDefaultValue;

    /**
     * 必填性:指示字段在创建或更新实体时是否必填
     */
    @Column
    @Comment("指示字段在创建或更新实体时是否必填")
    private Boolean basicRequired;


    /**
     * 排序顺序：前端显示的排序顺序
     */
    @Column
    @Comment("前端显示的排序顺序")
    private Integer basicDisplayOrder;

    /**
     * 是否启用:字段是否启用
     */
    @Column
    @Comment("字段是否启用")
    private String basicStatus;
    // endregion

    // region 展示属性
    /**
     * 展示类型：指明了字段在前端UI中的展示方式
     */
    @Column
    @Comment("展示类型指明了字段在前端UI中的展示方式")
    private String displayType;

    /**
     * 选项值，仅对枚举类型的字段适用，存储为JSON字符串
     */
    @Comment("选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> displayOptionsJson;

    /**
     * 多值允许控制：指示字段是否可以包含多个值
     */
    @Column
    @Comment("指示字段是否可以包含多个值")
    private Boolean displayMultivalue;


    /**
     * 字段分组名称：用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性
     */
    @Column
    @Comment("字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性")
    private String displayGroup;
    /**
     * 只读:只读属性指示字段在UI中是否只能被显示而不能被修改
     */
    @Column
    @Comment("只读属性指示字段在UI中是否只能被显示而不能被修改")
    private Boolean displayReadonly;
    /**
     * 显示规则(Visibility Conditions):控制字段在UI中的可见性的条件，存储为JSON字符串
     */
    @Comment("控制字段在UI中的可见性的条件，存储为JSON字符串")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> displayVisibilityConditionJson;

    /**
     * UI组件属性
     * 提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串
     */
    @Comment(" UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> displayUiAttributesJson;
    /**
     * 关联实体(Linked Entity):如果字段值指向另一个实体，该属性定义了所关联的实体类型
     */
    @Column
    @Comment("关联实体类型和关系。如果字段值指向另一个实体，该属性定义了所关联的实体类型。")
    private String displayLinkedEntity;

    /**
     * 动态属性(Dynamic Attributes):用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串
     */
    @Comment("动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> displayDynamicAttributesJson;
    /**
     * 依赖字段(Dependent Fields):依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。
     */
    @Comment("依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> displayDependentFieldsJson;
    // endregion

    //region 扩展配置
    /**
     * 前端校验模式数据存储
     */
    @Column
    @Comment("前端校验模式数据存储")
    @Lob
    private String configWebValidationPattern;

    /**
     * 前端扩展数据存储
     */
    @Column
    @Comment("前端扩展数据存储")
    @Lob
    private String configWebExtendedData;
    /**
     * 前端函数存储
     */
    @Column
    @Comment("前端函数存储")
    @Lob
    private String configWebFunction;
    //endregion

    // region 配置（程序逻辑系统功能控制）
    /**
     * 可搜索属性:可搜索属性标记字段是否可以被用作搜索条件
     */
    @Column
    @Comment("可搜索属性标记字段是否可以被用作搜索条件")
    private Boolean configSearchable;

    /**
     * 可排序属性:可排序属性指示字段是否可以用作列表排序的依据
     */
    @Column
    @Comment("可排序属性指示字段是否可以用作列表排序的依据")
    private Boolean configSortable;

    /**
     * 数据导入导出:数据导入导出属性标记字段是否应包含在数据导入导出操作中
     */
    @Column
    @Comment("导入导出属性标记字段是否应包含在数据导入导出操作中")
    private Boolean configImportExport;

    /**
     * 访问控制(Access Control):权限控制，存储为JSON字符串
     */
    @Column
    @Comment("权限控制，存储为JSON字符串")
    @Lob
    private String configAccessControlJson;

    /**
     * 历史记录属性:历史记录属性指示是否追踪字段值的变更历史
     */
    @Column
    @Comment("历史记录属性指示是否追踪字段值的变更历史")
    private Boolean configTrackHistory = false;

    /**
     * 加密存储:数据加密属性标记字段值是否需要加密存储
     */
    @Column
    @Comment("数据加密属性标记")
    private Boolean configEncrypted = false;
    /**
     * 敏感数据:敏感数据标记属性标记字段值是否为敏感数据。
     */
    @Column
    @Comment("敏感数据标记")
    private Boolean configSensitive = false;

    /**
     * 自动填充建议
     */
    @Comment("自动填充建议")
    @Column(columnDefinition = "json")
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> configAutocompleteSuggestionsJson;
    // endregion
}
