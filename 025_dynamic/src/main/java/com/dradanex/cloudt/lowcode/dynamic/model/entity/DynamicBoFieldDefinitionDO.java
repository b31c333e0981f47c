/*
 * Maps one field of a dynamic data model to a row of dynamic_bo_field_definition. By their
 * @Comment labels, the settings fall into four groups: db* describe a database column (length,
 * precision, scale, nullability, uniqueness, index); basic* hold the key, alias, name, type,
 * default value, order and on/off state; display* drive front-end rendering; config* cover search,
 * sort, import/export, history, encryption and access. Every field is read through a Lombok getter
 * and written through a setter that returns this, so an instance can be filled in one chained
 * expression. Map-valued settings pass through JsonStringMapConverter into large-object columns,
 * and the rest are plain columns.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "dynamic_bo_field_definition", indexes = {
        @Index(name = "idx_dynamic_bofield_businessobj", columnList = "businessObjectCode"),
        @Index(name = "idx_dynamic_bofield_bmocode", columnList = "basicModuleCode"),
})
@Comment("数据模型的字段")
@DynamicInsert
@DynamicUpdate
public class DynamicBoFieldDefinitionDO extends BaseModel {
    // Fixed so that serialized instances stay readable while fields are added or removed; changing
    // it makes previously serialized copies fail to deserialize.
    private static final long serialVersionUID = -2316168965315122111L;

    // Declared non-nullable and indexed by idx_dynamic_bofield_bmocode, so it must be set before
    // the entity is persisted.
    @Column(nullable = false)
    @Comment("数据模型编码")
    @Getter
    private String basicModuleCode;

    // Nullable, unlike basicModuleCode, so a field may exist without a business object code;
    // indexed by idx_dynamic_bofield_businessobj.
    @Column
    @Comment("业务对象编码")
    @Getter
    private String businessObjectCode;

    // Boolean wrappers here hold three states: true, false, and null when never set. Lombok names
    // the getter getDbField rather than isDbField for a wrapper type, and unboxing a null value
    // throws NullPointerException, so readers must check for null first.
    @Column(nullable = false)
    @Comment(value = "是否数据库字段", defaultValue = "0")
    @Getter
    private Boolean dbField;

    // Length, precision and scale are Integer wrappers, so null means "not given"; with
    // @DynamicInsert a null leaves the column out of the INSERT entirely.
    @Column
    @Comment(value = "字段长度")
    @Getter
    private Integer dbFieldLength;

    @Column
    @Comment(value = "字段精度")
    @Getter
    private Integer dbFieldPrecision;

    @Column
    @Comment(value = "小数位数")
    @Getter
    private Integer dbFieldScale;

    @Column
    @Comment(value = "字段是否可为空", defaultValue = "1")
    @Getter
    private Boolean dbFieldNullable;

    @Column
    @Comment(value = "是否唯一", defaultValue = "0")
    @Getter
    private Boolean dbFieldUnique;

    @Column
    @Comment(value = "是否创建索引", defaultValue = "0")
    @Getter
    private Boolean dbFieldIndex;

    @Column(nullable = false)
    @Comment("字段标识")
    @Getter
    private String basicKey;

    // Has no @Column, but JPA still persists it as a column with default settings (nullable,
    // default length), because it is neither static nor transient.
    @Comment("字段标识的别名")
    @Getter
    private String basicKeyAs;

    @Column
    @Comment("显示名称")
    @Getter
    private String basicName;

    // Stored as the enum constant's name rather than its ordinal, so reordering
    // BoModelFieldTypeEnum is harmless, but renaming a constant leaves existing rows holding a
    // name that no longer resolves.
    @Column(nullable = false)
    @Comment("数据类型")
    @Enumerated(EnumType.STRING)
    @Getter
    private BoModelFieldTypeEnum basicType;

    @Column
    @Comment("字段描述")
    @Getter
    private String basicDescription;

    @Column
    @Comment("默认值")
    @Getter
    private String basicDefaultValue;

    @Column
    @Comment(value = "前端显示的顺序", defaultValue = "0")
    @Getter
    private Integer basicDisplayOrder;

    @Column
    @Comment(value = "字段是否启用", defaultValue = "1")
    @Getter
    private Boolean basicState;

    @Column
    @Comment("在前端UI中的展示方式")
    @Getter
    private String displayType;

    // @Lob lifts the default string length limit for the converted value, and the @Convert
    // converter turns the Map into the stored column value and back when the row is loaded.
    @Lob
    @Comment("选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> displayOptionsJson;

    @Column
    @Comment(value = "是否可以包含多个值", defaultValue = "0")
    @Getter
    private Boolean displayMultivalue;

    @Column
    @Comment(value = "字段分组名称，用于在UI中将相关字段组织在一起展示")
    @Getter
    private String displayGroup;

    @Column
    @Comment(value = "在前端是否只读", defaultValue = "0")
    @Getter
    private Boolean displayReadonly;

    @Lob
    @Comment("控制字段在UI中的可见性的条件，存储为JSON字符串")
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> displayVisibilityConditionJson;

    @Lob
    @Comment("UI组件属性，提供额外的配置以支持更复杂的前端UI控件")
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> displayUiAttributesJson;

    @Lob
    @Comment("动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值")
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> displayDynamicAttributesJson;

    // Same mapping as the other Map fields; the different order of the annotations has no effect.
    @Comment("依赖字段，当前字段的展示或值可能依赖于其他字段的状态或值")
    @Convert(converter = JsonStringMapConverter.class)
    @Lob
    @Getter
    private Map<String, Object> displayDependentFieldsJson;

    // A plain String kept in a large-object column; unlike the Map fields it is not converted, so
    // its content is stored and returned exactly as given.
    @Column
    @Comment("前端验证模式，提供一个正则表达式或其他验证模式，用于前端实时验证用户输入。")
    @Lob
    @Getter
    private String configWebValidationPattern;

    @Column
    @Comment("前端扩展数据存储")
    @Lob
    @Getter
    private String configWebExtendedData;

    @Column
    @Comment("前端函数存储")
    @Lob
    @Getter
    private String configWebFunction;

    @Column
    @Comment(value = "是否可以用作搜索条件", defaultValue = "0")
    @Getter
    private Boolean configSearchable;

    @Column
    @Comment(value = "是否可以用作列表排序", defaultValue = "0")
    @Getter
    private Boolean configSortable;

    @Column
    @Comment(value = "是否应包含在数据导入导出中", defaultValue = "0")
    @Getter
    private Boolean configImportExport;

    // Although it holds JSON per its label, this is a raw String with no converter, so nothing
    // here parses or checks the text; unlike the Map-typed JSON fields, callers get the string
    // back unchanged.
    @Column
    @Comment(value = "权限控制，存储为JSON字符串。定义了哪些用户或角色可以访问或修改字段")
    @Lob
    @Getter
    private String configAccessControlJson;

    @Column
    @Comment(value = "是否追踪字段值的变更历史", defaultValue = "0")
    @Getter
    private Boolean configTrackHistory;

    @Column
    @Comment(value = "是否加密", defaultValue = "0")
    @Getter
    private Boolean configEncrypted;

    @Column
    @Comment(value = "是否大小写敏感", defaultValue = "0")
    @Getter
    private Boolean configSensitive;

    // Last of the converted Map settings, mapped the same way as the display* maps.
    @Column
    @Lob
    @Comment(value = "自动填充建议属性，存储为JSON字符串。提供用户输入时的自动完成建议。")
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> configAutocompleteSuggestionsJson;

    // Each setter assigns the argument as given and returns this for chaining. None of them
    // validates input, so null is accepted even for fields whose columns are declared
    // non-nullable.
    public DynamicBoFieldDefinitionDO setBasicModuleCode(String basicModuleCode) {
        this.basicModuleCode = basicModuleCode;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbField(Boolean dbField) {
        this.dbField = dbField;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldLength(Integer dbFieldLength) {
        this.dbFieldLength = dbFieldLength;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldPrecision(Integer dbFieldPrecision) {
        this.dbFieldPrecision = dbFieldPrecision;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldScale(Integer dbFieldScale) {
        this.dbFieldScale = dbFieldScale;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldNullable(Boolean dbFieldNullable) {
        this.dbFieldNullable = dbFieldNullable;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldUnique(Boolean dbFieldUnique) {
        this.dbFieldUnique = dbFieldUnique;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDbFieldIndex(Boolean dbFieldIndex) {
        this.dbFieldIndex = dbFieldIndex;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicKey(String basicKey) {
        this.basicKey = basicKey;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicKeyAs(String basicKeyAs) {
        this.basicKeyAs = basicKeyAs;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicName(String basicName) {
        this.basicName = basicName;
        return this;
    }

    // Accepts null although basicType is mapped as a non-nullable column.
    public DynamicBoFieldDefinitionDO setBasicType(BoModelFieldTypeEnum basicType) {
        this.basicType = basicType;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicDescription(String basicDescription) {
        this.basicDescription = basicDescription;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicDefaultValue(String basicDefaultValue) {
        this.basicDefaultValue = basicDefaultValue;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicDisplayOrder(Integer basicDisplayOrder) {
        this.basicDisplayOrder = basicDisplayOrder;
        return this;
    }

    public DynamicBoFieldDefinitionDO setBasicState(Boolean basicState) {
        this.basicState = basicState;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayType(String displayType) {
        this.displayType = displayType;
        return this;
    }

    // Stores the caller's Map reference, not a copy, so later changes to that map through either
    // the caller or the getter change this entity's state.
    public DynamicBoFieldDefinitionDO setDisplayOptionsJson(Map<String, Object> displayOptionsJson) {
        this.displayOptionsJson = displayOptionsJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayMultivalue(Boolean displayMultivalue) {
        this.displayMultivalue = displayMultivalue;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayGroup(String displayGroup) {
        this.displayGroup = displayGroup;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayReadonly(Boolean displayReadonly) {
        this.displayReadonly = displayReadonly;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayVisibilityConditionJson(Map<String, Object> displayVisibilityConditionJson) {
        this.displayVisibilityConditionJson = displayVisibilityConditionJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayUiAttributesJson(Map<String, Object> displayUiAttributesJson) {
        this.displayUiAttributesJson = displayUiAttributesJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayDynamicAttributesJson(Map<String, Object> displayDynamicAttributesJson) {
        this.displayDynamicAttributesJson = displayDynamicAttributesJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setDisplayDependentFieldsJson(Map<String, Object> displayDependentFieldsJson) {
        this.displayDependentFieldsJson = displayDependentFieldsJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigWebValidationPattern(String configWebValidationPattern) {
        this.configWebValidationPattern = configWebValidationPattern;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigWebExtendedData(String configWebExtendedData) {
        this.configWebExtendedData = configWebExtendedData;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigWebFunction(String configWebFunction) {
        this.configWebFunction = configWebFunction;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigSearchable(Boolean configSearchable) {
        this.configSearchable = configSearchable;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigSortable(Boolean configSortable) {
        this.configSortable = configSortable;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigImportExport(Boolean configImportExport) {
        this.configImportExport = configImportExport;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigAccessControlJson(String configAccessControlJson) {
        this.configAccessControlJson = configAccessControlJson;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigTrackHistory(Boolean configTrackHistory) {
        this.configTrackHistory = configTrackHistory;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigEncrypted(Boolean configEncrypted) {
        this.configEncrypted = configEncrypted;
        return this;
    }

    public DynamicBoFieldDefinitionDO setConfigSensitive(Boolean configSensitive) {
        this.configSensitive = configSensitive;
        return this;
    }

    // Like the other Map setters, it keeps the passed reference, so the caller and the entity
    // share one map instance.
    public DynamicBoFieldDefinitionDO setConfigAutocompleteSuggestionsJson(Map<String, Object> configAutocompleteSuggestionsJson) {
        this.configAutocompleteSuggestionsJson = configAutocompleteSuggestionsJson;
        return this;
    }
}
