/*
 * Carries the values a caller sends to update one field definition, as a mutable, serializable
 * bean. Each property is a private field reached through a plain getter and setter, and the
 * Swagger annotations describe each one in generated API documentation. The fields fall into
 * prefixed groups: basic properties, display settings for the front end, and config flags and
 * web-side text, plus one nested database-field model. No method here validates or transforms
 * input, and the setters store whatever they are given, including null. equals, hashCode and
 * toString each visit all 27 fields, so all three must change together whenever a field is added,
 * renamed or removed.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/** CustomFieldDefinitionUpdateParam */
@ApiModel(value = "CustomFieldDefinitionUpdateParam", description = "CustomFieldDefinitionUpdateParam")
public class BoFieldDefinitionUpdateParam implements Serializable {

    /**
     * Starts as null and stays null unless setBasicName is called; nothing in this class rejects
     * null or blank text.
     */
    @ApiModelProperty("用户界面显示的字段名")
    private String basicName;

    /**
     * This field has no Javadoc on its getter or setter, but equals, hashCode and toString include
     * it like every other field.
     */
    @ApiModelProperty("支持多语言环境下的字段名称")
    private String basicLocalizedName;

    /**
     * Because it is typed as the enum, it can only hold one of the constants BoModelFieldTypeEnum
     * declares, or null. Comparing it in equals compares enum constants by identity.
     */
    @ApiModelProperty("字段的数据类型")
    private BoModelFieldTypeEnum basicType;

    /**
     * This nested object is held by reference. equals and hashCode delegate to DbFieldBaseModel's
     * own equals and hashCode, so equality here goes only as deep as that type defines it.
     */
    @ApiModelProperty("数据库字段元数据")
    private DbFieldBaseModel dbFieldBaseModel;

    @ApiModelProperty("字段用途或输入要求的描述信息。")
    private String basicDescription;

    /**
     * Kept as text whatever basicType is, so a numeric or boolean default arrives as a string such
     * as "10" or "true". Nothing here checks it against the type.
     */
    @ApiModelProperty("创建实体时的默认值")
    private String basicDefaultValue;

    /**
     * As a boxed Boolean with no initial value it has three states: true, false, and null when
     * never set. Unboxing it into a boolean throws NullPointerException on null.
     */
    @ApiModelProperty("指示字段在创建或更新实体时是否必填")
    private Boolean basicRequired;

    /**
     * Boxed Integer that stays null until set; no range is enforced, so negative orders and the
     * same order on several fields are accepted as given.
     */
    @ApiModelProperty("前端显示的排序顺序")
    private Integer basicDisplayOrder;

    /**
     * Held as a String rather than a Boolean, so any text is accepted; this class does not fix the
     * allowed values.
     */
    @ApiModelProperty("字段是否启用")
    private String basicStatus;

    /**
     * Free-form text with no enforced set of values; equals compares it case-sensitively, so
     * "Input" and "input" count as different.
     */
    @ApiModelProperty("重要：展示类型指明了字段在前端UI中的展示方式")
    private String displayType;

    /**
     * The values may be nested maps, lists or scalars. Equality and hashing use Map.equals and
     * Map.hashCode, which compare entries, so two separately built maps with the same entries
     * count as equal.
     */
    @ApiModelProperty("选项值，仅对枚举类型的字段适用，存储为JSON字符串")
    private Map<String, Object> displayOptionsJson;

    @ApiModelProperty("指示字段是否可以包含多个值")
    private Boolean displayMultivalue;

    @ApiModelProperty("字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性")
    private String displayGroup;

    @ApiModelProperty("只读属性指示字段在UI中是否只能被显示而不能被修改")
    private Boolean displayReadonly;

    /**
     * Like the other Map fields it may be null. An empty map and null are different values for
     * equals and hashCode, and toString prints them as "{}" and "null".
     */
    @ApiModelProperty("控制字段在UI中的可见性的条件，存储为JSON字符串")
    private Map<String, Object> displayVisibilityConditionJson;

    @ApiModelProperty(" UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串")
    private Map<String, Object> displayUiAttributesJson;

    @ApiModelProperty("动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串")
    private Map<String, Object> displayDynamicAttributesJson;

    @ApiModelProperty("依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。")
    private Map<String, Object> displayDependentFieldsJson;

    /**
     * Stored as raw text; this class neither compiles the pattern nor checks its syntax.
     */
    @ApiModelProperty("前端校验模式数据存储")
    private String configWebValidationPattern;

    @ApiModelProperty("前端扩展数据存储")
    private String configWebExtendedData;

    /**
     * Stored as plain text and printed in full by toString along with every other field.
     */
    @ApiModelProperty("前端函数存储")
    private String configWebFunction;

    /**
     * configSearchable, configSortable and configImportExport start as null, unlike
     * configEncrypted and configSensitive. An untouched instance therefore reports null for these
     * three but false for the two flags below.
     */
    @ApiModelProperty("可搜索属性标记字段是否可以被用作搜索条件")
    private Boolean configSearchable;

    @ApiModelProperty("可排序属性指示字段是否可以用作列表排序的依据")
    private Boolean configSortable;

    @ApiModelProperty("导入导出属性标记字段是否应包含在数据导入导出操作中")
    private Boolean configImportExport;

    /**
     * Initialised to false at construction, so a new instance compares and hashes as if false had
     * been sent. setConfigEncrypted(null) still replaces it with null, since the setter does not
     * guard against that.
     */
    @ApiModelProperty("数据加密属性标记")
    private Boolean configEncrypted = false;

    /**
     * Has the same false default as configEncrypted; Boolean.FALSE contributes 1237 to hashCode,
     * where a null would contribute 43.
     */
    @ApiModelProperty("敏感数据标记")
    private Boolean configSensitive = false;

    /**
     * This last declared field also comes last in equals, hashCode and toString. A new field must
     * be added to all three of those methods.
     */
    @ApiModelProperty("自动填充建议属性")
    private Map<String, Object> configAutocompleteSuggestionsJson;

    /**
     * @return 用户界面显示的字段名
     */
    public String getBasicName() {
        // Returns the stored reference directly, which is null on a fresh instance.
        return basicName;
    }

    /**
     * equals, hashCode and toString read every field through getters like this one, so a subclass
     * overriding a getter changes their results too.
     */
    public String getBasicLocalizedName() {
        return basicLocalizedName;
    }

    /**
     * @return 字段的数据类型
     */
    public BoModelFieldTypeEnum getBasicType() {
        return basicType;
    }

    /**
     * @return 数据库字段元数据
     */
    public DbFieldBaseModel getDbFieldBaseModel() {
        // Returns the live nested object, not a copy. Changes a caller makes through it alter this
        // parameter's equality and hash as well.
        return dbFieldBaseModel;
    }

    /**
     * @return 字段用途或输入要求的描述信息。
     */
    public String getBasicDescription() {
        return basicDescription;
    }

    /**
     * @return 创建实体时的默认值
     */
    public String getBasicDefaultValue() {
        return basicDefaultValue;
    }

    /**
     * @return 指示字段在创建或更新实体时是否必填
     */
    public Boolean getBasicRequired() {
        // May return null, so a caller testing it in a condition should compare with Boolean.TRUE
        // rather than unbox it.
        return basicRequired;
    }

    /**
     * @return 前端显示的排序顺序
     */
    public Integer getBasicDisplayOrder() {
        return basicDisplayOrder;
    }

    /**
     * @return 字段是否启用
     */
    public String getBasicStatus() {
        return basicStatus;
    }

    /**
     * @return 重要：展示类型指明了字段在前端UI中的展示方式
     */
    public String getDisplayType() {
        return displayType;
    }

    /**
     * @return 选项值，仅对枚举类型的字段适用，存储为JSON字符串
     */
    public Map<String, Object> getDisplayOptionsJson() {
        // Returns the same map instance the setter stored, and changing that map changes this
        // object's hashCode. An instance used as a HashMap key or HashSet element must not have
        // its maps changed after insertion.
        return displayOptionsJson;
    }

    /**
     * @return 指示字段是否可以包含多个值
     */
    public Boolean getDisplayMultivalue() {
        return displayMultivalue;
    }

    /**
     * @return 字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性
     */
    public String getDisplayGroup() {
        return displayGroup;
    }

    /**
     * @return 只读属性指示字段在UI中是否只能被显示而不能被修改
     */
    public Boolean getDisplayReadonly() {
        return displayReadonly;
    }

    /**
     * @return 控制字段在UI中的可见性的条件，存储为JSON字符串
     */
    public Map<String, Object> getDisplayVisibilityConditionJson() {
        return displayVisibilityConditionJson;
    }

    /**
     * @return UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串
     */
    public Map<String, Object> getDisplayUiAttributesJson() {
        return displayUiAttributesJson;
    }

    /**
     * @return 动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串
     */
    public Map<String, Object> getDisplayDynamicAttributesJson() {
        return displayDynamicAttributesJson;
    }

    /**
     * @return 依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。
     */
    public Map<String, Object> getDisplayDependentFieldsJson() {
        return displayDependentFieldsJson;
    }

    /**
     * @return 前端校验模式数据存储
     */
    public String getConfigWebValidationPattern() {
        return configWebValidationPattern;
    }

    /**
     * @return 前端扩展数据存储
     */
    public String getConfigWebExtendedData() {
        return configWebExtendedData;
    }

    /**
     * @return 前端函数存储
     */
    public String getConfigWebFunction() {
        return configWebFunction;
    }

    /**
     * @return 可搜索属性标记字段是否可以被用作搜索条件
     */
    public Boolean getConfigSearchable() {
        return configSearchable;
    }

    /**
     * @return 可排序属性指示字段是否可以用作列表排序的依据
     */
    public Boolean getConfigSortable() {
        return configSortable;
    }

    /**
     * @return 导入导出属性标记字段是否应包含在数据导入导出操作中
     */
    public Boolean getConfigImportExport() {
        return configImportExport;
    }

    /**
     * @return 数据加密属性标记
     */
    public Boolean getConfigEncrypted() {
        // Returns false on a fresh instance because of the field initialiser, and null only after
        // setConfigEncrypted(null).
        return configEncrypted;
    }

    /**
     * @return 敏感数据标记
     */
    public Boolean getConfigSensitive() {
        return configSensitive;
    }

    /**
     * @return 自动填充建议属性
     */
    public Map<String, Object> getConfigAutocompleteSuggestionsJson() {
        return configAutocompleteSuggestionsJson;
    }

    /**
     * @param basicName 用户界面显示的字段名
     */
    public void setBasicName(final String basicName) {
        // Assigns without trimming or validation. An empty string is kept, and equals treats it as
        // different from null.
        this.basicName = basicName;
    }

    /**
     * Plain assignment; replacing the value changes this instance's hashCode.
     */
    public void setBasicLocalizedName(final String basicLocalizedName) {
        this.basicLocalizedName = basicLocalizedName;
    }

    /**
     * @param type 字段的数据类型
     */
    public void setBasicType(final BoModelFieldTypeEnum type) {
        // Accepts null, which clears the type; equals then matches only another instance whose
        // type is also null.
        this.basicType = type;
    }

    /**
     * @param dbFieldBaseModel 数据库字段元数据
     */
    public void setDbFieldBaseModel(final DbFieldBaseModel dbFieldBaseModel) {
        // Stores the caller's instance itself, so the caller and this parameter share one object
        // from then on.
        this.dbFieldBaseModel = dbFieldBaseModel;
    }

    /**
     * @param description 字段用途或输入要求的描述信息。
     */
    public void setBasicDescription(final String description) {
        this.basicDescription = description;
    }

    /**
     * @param defaultValue 创建实体时的默认值
     */
    public void setBasicDefaultValue(final String defaultValue) {
        this.basicDefaultValue = defaultValue;
    }

    /**
     * @param required 指示字段在创建或更新实体时是否必填
     */
    public void setBasicRequired(final Boolean required) {
        this.basicRequired = required;
    }

    /**
     * @param displayOrder 前端显示的排序顺序
     */
    public void setBasicDisplayOrder(final Integer displayOrder) {
        this.basicDisplayOrder = displayOrder;
    }

    /**
     * @param status 字段是否启用
     */
    public void setBasicStatus(final String status) {
        this.basicStatus = status;
    }

    /**
     * @param displayType 重要：展示类型指明了字段在前端UI中的展示方式
     */
    public void setDisplayType(final String displayType) {
        this.displayType = displayType;
    }

    /**
     * @param optionsJson 选项值，仅对枚举类型的字段适用，存储为JSON字符串
     */
    public void setDisplayOptionsJson(final Map<String, Object> optionsJson) {
        // Keeps the caller's map reference, so later changes the caller makes to that map show up
        // here.
        this.displayOptionsJson = optionsJson;
    }

    /**
     * @param multivalue 指示字段是否可以包含多个值
     */
    public void setDisplayMultivalue(final Boolean multivalue) {
        this.displayMultivalue = multivalue;
    }

    /**
     * @param group 字段分组名称，用于在UI中将相关字段组织在一起展示，以提高表单的可用性和逻辑性
     */
    public void setDisplayGroup(final String group) {
        this.displayGroup = group;
    }

    /**
     * @param readonly 只读属性指示字段在UI中是否只能被显示而不能被修改
     */
    public void setDisplayReadonly(final Boolean readonly) {
        this.displayReadonly = readonly;
    }

    /**
     * @param visibilityConditionJson 控制字段在UI中的可见性的条件，存储为JSON字符串
     */
    public void setDisplayVisibilityConditionJson(final Map<String, Object> visibilityConditionJson) {
        this.displayVisibilityConditionJson = visibilityConditionJson;
    }

    /**
     * @param uiAttributesJson UI组件属性，提供额外的配置以支持更复杂的前端UI控件，如指定日期选择器的格式，存储为JSON字符串
     */
    public void setDisplayUiAttributesJson(final Map<String, Object> uiAttributesJson) {
        this.displayUiAttributesJson = uiAttributesJson;
    }

    /**
     * @param dynamicAttributesJson 动态属性，用于存储与字段类型相关的其他属性，如数值字段的最大值和最小值，存储为JSON字符串
     */
    public void setDisplayDynamicAttributesJson(final Map<String, Object> dynamicAttributesJson) {
        this.displayDynamicAttributesJson = dynamicAttributesJson;
    }

    /**
     * @param dependentFieldsJson 依赖字段，存储为JSON字符串。当前字段的展示或值可能依赖于其他字段的状态或值。
     */
    public void setDisplayDependentFieldsJson(final Map<String, Object> dependentFieldsJson) {
        this.displayDependentFieldsJson = dependentFieldsJson;
    }

    /**
     * @param validationPattern 前端校验模式数据存储
     */
    public void setConfigWebValidationPattern(final String validationPattern) {
        this.configWebValidationPattern = validationPattern;
    }

    /**
     * @param extendedData 前端扩展数据存储
     */
    public void setConfigWebExtendedData(final String extendedData) {
        this.configWebExtendedData = extendedData;
    }

    /**
     * @param function 前端函数存储
     */
    public void setConfigWebFunction(final String function) {
        this.configWebFunction = function;
    }

    /**
     * @param searchable 可搜索属性标记字段是否可以被用作搜索条件
     */
    public void setConfigSearchable(final Boolean searchable) {
        this.configSearchable = searchable;
    }

    /**
     * @param sortable 可排序属性指示字段是否可以用作列表排序的依据
     */
    public void setConfigSortable(final Boolean sortable) {
        this.configSortable = sortable;
    }

    /**
     * @param importExport 导入导出属性标记字段是否应包含在数据导入导出操作中
     */
    public void setConfigImportExport(final Boolean importExport) {
        this.configImportExport = importExport;
    }

    /**
     * @param encrypted 数据加密属性标记
     */
    public void setConfigEncrypted(final Boolean encrypted) {
        // Overwrites the false default; passing null makes getConfigEncrypted return null from
        // then on.
        this.configEncrypted = encrypted;
    }

    /**
     * @param sensitive 敏感数据标记
     */
    public void setConfigSensitive(final Boolean sensitive) {
        // Works like setConfigEncrypted: it overwrites the false default and accepts null.
        this.configSensitive = sensitive;
    }

    /**
     * @param autocompleteSuggestionsJson 自动填充建议属性
     */
    public void setConfigAutocompleteSuggestionsJson(
            final Map<String, Object> autocompleteSuggestionsJson) {
        // Stores the given map by reference, like the other Map-valued setters.
        this.configAutocompleteSuggestionsJson = autocompleteSuggestionsJson;
    }

    /**
     * Compares all 27 fields by value through their getters and returns false at the first one
     * that differs. A field matches when both sides are null, or when this side's equals accepts
     * the other's value: Map.equals for maps, enum identity for basicType, DbFieldBaseModel.equals
     * for the nested model. Boxed Boolean and Integer fields are checked first, which changes only
     * how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Shortcut: an instance always equals itself without visiting any field.
        if (o == this) return true;
        // The pattern binds the cast argument as other. Null, or any object that is not a
        // BoFieldDefinitionUpdateParam, fails instanceof and gives false.
        if (!(o instanceof final BoFieldDefinitionUpdateParam other)) return false;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then makes the comparison fail in both directions, keeping equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$basicRequired = this.getBasicRequired();
        final Object other$basicRequired = other.getBasicRequired();
        // Null-safe test repeated for every field. If this side is null, the fields differ only
        // when the other is non-null; otherwise this side's equals decides, so Boolean.TRUE
        // against null gives false.
        if (this$basicRequired == null
                ? other$basicRequired != null
                : !this$basicRequired.equals(other$basicRequired)) return false;
        final Object this$basicDisplayOrder = this.getBasicDisplayOrder();
        final Object other$basicDisplayOrder = other.getBasicDisplayOrder();
        if (this$basicDisplayOrder == null
                ? other$basicDisplayOrder != null
                : !this$basicDisplayOrder.equals(other$basicDisplayOrder)) return false;
        final Object this$displayMultivalue = this.getDisplayMultivalue();
        final Object other$displayMultivalue = other.getDisplayMultivalue();
        if (this$displayMultivalue == null
                ? other$displayMultivalue != null
                : !this$displayMultivalue.equals(other$displayMultivalue)) return false;
        final Object this$displayReadonly = this.getDisplayReadonly();
        final Object other$displayReadonly = other.getDisplayReadonly();
        if (this$displayReadonly == null
                ? other$displayReadonly != null
                : !this$displayReadonly.equals(other$displayReadonly)) return false;
        final Object this$configSearchable = this.getConfigSearchable();
        final Object other$configSearchable = other.getConfigSearchable();
        if (this$configSearchable == null
                ? other$configSearchable != null
                : !this$configSearchable.equals(other$configSearchable)) return false;
        final Object this$configSortable = this.getConfigSortable();
        final Object other$configSortable = other.getConfigSortable();
        if (this$configSortable == null
                ? other$configSortable != null
                : !this$configSortable.equals(other$configSortable)) return false;
        final Object this$configImportExport = this.getConfigImportExport();
        final Object other$configImportExport = other.getConfigImportExport();
        if (this$configImportExport == null
                ? other$configImportExport != null
                : !this$configImportExport.equals(other$configImportExport)) return false;
        // Two fresh instances both hold false here and pass this check. One set to null and one
        // left at its default fail it.
        final Object this$configEncrypted = this.getConfigEncrypted();
        final Object other$configEncrypted = other.getConfigEncrypted();
        if (this$configEncrypted == null
                ? other$configEncrypted != null
                : !this$configEncrypted.equals(other$configEncrypted)) return false;
        final Object this$configSensitive = this.getConfigSensitive();
        final Object other$configSensitive = other.getConfigSensitive();
        if (this$configSensitive == null
                ? other$configSensitive != null
                : !this$configSensitive.equals(other$configSensitive)) return false;
        final Object this$basicName = this.getBasicName();
        final Object other$basicName = other.getBasicName();
        if (this$basicName == null
                ? other$basicName != null
                : !this$basicName.equals(other$basicName)) return false;
        final Object this$basicLocalizedName = this.getBasicLocalizedName();
        final Object other$basicLocalizedName = other.getBasicLocalizedName();
        if (this$basicLocalizedName == null
                ? other$basicLocalizedName != null
                : !this$basicLocalizedName.equals(other$basicLocalizedName)) return false;
        final Object this$basicType = this.getBasicType();
        final Object other$basicType = other.getBasicType();
        if (this$basicType == null
                ? other$basicType != null
                : !this$basicType.equals(other$basicType)) return false;
        // Equality of the nested model is whatever DbFieldBaseModel.equals defines for that type.
        final Object this$dbFieldBaseModel = this.getDbFieldBaseModel();
        final Object other$dbFieldBaseModel = other.getDbFieldBaseModel();
        if (this$dbFieldBaseModel == null
                ? other$dbFieldBaseModel != null
                : !this$dbFieldBaseModel.equals(other$dbFieldBaseModel)) return false;
        final Object this$basicDescription = this.getBasicDescription();
        final Object other$basicDescription = other.getBasicDescription();
        if (this$basicDescription == null
                ? other$basicDescription != null
                : !this$basicDescription.equals(other$basicDescription)) return false;
        final Object this$basicDefaultValue = this.getBasicDefaultValue();
        final Object other$basicDefaultValue = other.getBasicDefaultValue();
        if (this$basicDefaultValue == null
                ? other$basicDefaultValue != null
                : !this$basicDefaultValue.equals(other$basicDefaultValue)) return false;
        final Object this$basicStatus = this.getBasicStatus();
        final Object other$basicStatus = other.getBasicStatus();
        if (this$basicStatus == null
                ? other$basicStatus != null
                : !this$basicStatus.equals(other$basicStatus)) return false;
        final Object this$displayType = this.getDisplayType();
        final Object other$displayType = other.getDisplayType();
        if (this$displayType == null
                ? other$displayType != null
                : !this$displayType.equals(other$displayType)) return false;
        // Map.equals compares key-value pairs regardless of map class or insertion order, so a
        // LinkedHashMap and a HashMap with the same entries match.
        final Object this$displayOptionsJson = this.getDisplayOptionsJson();
        final Object other$displayOptionsJson = other.getDisplayOptionsJson();
        if (this$displayOptionsJson == null
                ? other$displayOptionsJson != null
                : !this$displayOptionsJson.equals(other$displayOptionsJson)) return false;
        final Object this$displayGroup = this.getDisplayGroup();
        final Object other$displayGroup = other.getDisplayGroup();
        if (this$displayGroup == null
                ? other$displayGroup != null
                : !this$displayGroup.equals(other$displayGroup)) return false;
        final Object this$displayVisibilityConditionJson = this.getDisplayVisibilityConditionJson();
        final Object other$displayVisibilityConditionJson =
                other.getDisplayVisibilityConditionJson();
        if (this$displayVisibilityConditionJson == null
                ? other$displayVisibilityConditionJson != null
                : !this$displayVisibilityConditionJson.equals(other$displayVisibilityConditionJson))
            return false;
        final Object this$displayUiAttributesJson = this.getDisplayUiAttributesJson();
        final Object other$displayUiAttributesJson = other.getDisplayUiAttributesJson();
        if (this$displayUiAttributesJson == null
                ? other$displayUiAttributesJson != null
                : !this$displayUiAttributesJson.equals(other$displayUiAttributesJson))
            return false;
        final Object this$displayDynamicAttributesJson = this.getDisplayDynamicAttributesJson();
        final Object other$displayDynamicAttributesJson = other.getDisplayDynamicAttributesJson();
        if (this$displayDynamicAttributesJson == null
                ? other$displayDynamicAttributesJson != null
                : !this$displayDynamicAttributesJson.equals(other$displayDynamicAttributesJson))
            return false;
        final Object this$displayDependentFieldsJson = this.getDisplayDependentFieldsJson();
        final Object other$displayDependentFieldsJson = other.getDisplayDependentFieldsJson();
        if (this$displayDependentFieldsJson == null
                ? other$displayDependentFieldsJson != null
                : !this$displayDependentFieldsJson.equals(other$displayDependentFieldsJson))
            return false;
        final Object this$configWebValidationPattern = this.getConfigWebValidationPattern();
        final Object other$configWebValidationPattern = other.getConfigWebValidationPattern();
        if (this$configWebValidationPattern == null
                ? other$configWebValidationPattern != null
                : !this$configWebValidationPattern.equals(other$configWebValidationPattern))
            return false;
        final Object this$configWebExtendedData = this.getConfigWebExtendedData();
        final Object other$configWebExtendedData = other.getConfigWebExtendedData();
        if (this$configWebExtendedData == null
                ? other$configWebExtendedData != null
                : !this$configWebExtendedData.equals(other$configWebExtendedData)) return false;
        final Object this$configWebFunction = this.getConfigWebFunction();
        final Object other$configWebFunction = other.getConfigWebFunction();
        if (this$configWebFunction == null
                ? other$configWebFunction != null
                : !this$configWebFunction.equals(other$configWebFunction)) return false;
        final Object this$configAutocompleteSuggestionsJson =
                this.getConfigAutocompleteSuggestionsJson();
        final Object other$configAutocompleteSuggestionsJson =
                other.getConfigAutocompleteSuggestionsJson();
        if (this$configAutocompleteSuggestionsJson == null
                ? other$configAutocompleteSuggestionsJson != null
                : !this$configAutocompleteSuggestionsJson.equals(
                        other$configAutocompleteSuggestionsJson)) return false;
        // Reached only when all 27 fields have matched.
        return true;
    }

    /**
     * equals calls this hook on the other operand. It accepts any BoFieldDefinitionUpdateParam,
     * including subclasses, so a subclass that adds fields needs to override both canEqual and
     * equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BoFieldDefinitionUpdateParam;
    }

    /**
     * Folds the same 27 fields, in the same order as equals, into one int. Each step multiplies
     * the running result by 59 and adds the field's hash, or 43 for null, so equal objects always
     * get equal hashes as HashMap and HashSet require. Overflow wraps under int arithmetic, so the
     * result can be negative.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $basicRequired = this.getBasicRequired();
        // Starting from 1, a null basicRequired gives 1*59+43 = 102. A null basicDisplayOrder next
        // gives 102*59+43 = 6061, and so on.
        result = result * PRIME + ($basicRequired == null ? 43 : $basicRequired.hashCode());
        final Object $basicDisplayOrder = this.getBasicDisplayOrder();
        result = result * PRIME + ($basicDisplayOrder == null ? 43 : $basicDisplayOrder.hashCode());
        final Object $displayMultivalue = this.getDisplayMultivalue();
        result = result * PRIME + ($displayMultivalue == null ? 43 : $displayMultivalue.hashCode());
        final Object $displayReadonly = this.getDisplayReadonly();
        result = result * PRIME + ($displayReadonly == null ? 43 : $displayReadonly.hashCode());
        final Object $configSearchable = this.getConfigSearchable();
        result = result * PRIME + ($configSearchable == null ? 43 : $configSearchable.hashCode());
        final Object $configSortable = this.getConfigSortable();
        result = result * PRIME + ($configSortable == null ? 43 : $configSortable.hashCode());
        final Object $configImportExport = this.getConfigImportExport();
        result =
                result * PRIME + ($configImportExport == null ? 43 : $configImportExport.hashCode());
        final Object $configEncrypted = this.getConfigEncrypted();
        // On a fresh instance this adds Boolean.FALSE.hashCode(), which is 1237, rather than 43.
        // Since 59 is odd, later multiplications keep that difference, so an untouched parameter
        // and one with configEncrypted set to null hash differently.
        result = result * PRIME + ($configEncrypted == null ? 43 : $configEncrypted.hashCode());
        final Object $configSensitive = this.getConfigSensitive();
        result = result * PRIME + ($configSensitive == null ? 43 : $configSensitive.hashCode());
        final Object $basicName = this.getBasicName();
        result = result * PRIME + ($basicName == null ? 43 : $basicName.hashCode());
        final Object $basicLocalizedName = this.getBasicLocalizedName();
        result =
                result * PRIME
                        + ($basicLocalizedName == null ? 43 : $basicLocalizedName.hashCode());
        final Object $basicType = this.getBasicType();
        result = result * PRIME + ($basicType == null ? 43 : $basicType.hashCode());
        final Object $dbFieldBaseModel = this.getDbFieldBaseModel();
        result =
                result * PRIME + ($dbFieldBaseModel == null ? 43 : $dbFieldBaseModel.hashCode());
        final Object $basicDescription = this.getBasicDescription();
        result = result * PRIME + ($basicDescription == null ? 43 : $basicDescription.hashCode());
        final Object $basicDefaultValue = this.getBasicDefaultValue();
        result = result * PRIME + ($basicDefaultValue == null ? 43 : $basicDefaultValue.hashCode());
        final Object $basicStatus = this.getBasicStatus();
        result = result * PRIME + ($basicStatus == null ? 43 : $basicStatus.hashCode());
        final Object $displayType = this.getDisplayType();
        result = result * PRIME + ($displayType == null ? 43 : $displayType.hashCode());
        // For the Map fields the hash is Map.hashCode, the sum of the entries' hashes. It changes
        // whenever an entry is added, removed or replaced.
        final Object $displayOptionsJson = this.getDisplayOptionsJson();
        result =
                result * PRIME
                        + ($displayOptionsJson == null ? 43 : $displayOptionsJson.hashCode());
        final Object $displayGroup = this.getDisplayGroup();
        result = result * PRIME + ($displayGroup == null ? 43 : $displayGroup.hashCode());
        final Object $displayVisibilityConditionJson = this.getDisplayVisibilityConditionJson();
        result =
                result * PRIME
                        + ($displayVisibilityConditionJson == null
                                ? 43
                                : $displayVisibilityConditionJson.hashCode());
        final Object $displayUiAttributesJson = this.getDisplayUiAttributesJson();
        result =
                result * PRIME
                        + ($displayUiAttributesJson == null
                                ? 43
                                : $displayUiAttributesJson.hashCode());
        final Object $displayDynamicAttributesJson = this.getDisplayDynamicAttributesJson();
        result =
                result * PRIME
                        + ($displayDynamicAttributesJson == null
                                ? 43
                                : $displayDynamicAttributesJson.hashCode());
        final Object $displayDependentFieldsJson = this.getDisplayDependentFieldsJson();
        result =
                result * PRIME
                        + ($displayDependentFieldsJson == null
                                ? 43
                                : $displayDependentFieldsJson.hashCode());
        final Object $configWebValidationPattern = this.getConfigWebValidationPattern();
        result =
                result * PRIME
                        + ($configWebValidationPattern == null
                                ? 43
                                : $configWebValidationPattern.hashCode());
        final Object $configWebExtendedData = this.getConfigWebExtendedData();
        result =
                result * PRIME
                        + ($configWebExtendedData == null
                                ? 43
                                : $configWebExtendedData.hashCode());
        final Object $configWebFunction = this.getConfigWebFunction();
        result = result * PRIME + ($configWebFunction == null ? 43 : $configWebFunction.hashCode());
        final Object $configAutocompleteSuggestionsJson =
                this.getConfigAutocompleteSuggestionsJson();
        result =
                result * PRIME
                        + ($configAutocompleteSuggestionsJson == null
                                ? 43
                                : $configAutocompleteSuggestionsJson.hashCode());
        // The value is not cached; each call recomputes it from the current field values.
        return result;
    }

    /**
     * Builds one line that names every field in declaration order as name=value. String
     * concatenation prints null as "null" and calls toString on the enum, the maps and the nested
     * model. No value is masked, including those of fields flagged encrypted or sensitive.
     */
    @Override
    public String toString() {
        return "BoFieldDefinitionUpdateParam(basicName="
                + this.getBasicName()
                + ", basicLocalizedName="
                + this.getBasicLocalizedName()
                + ", basicType="
                + this.getBasicType()
                + ", dbFieldBaseModel="
                + this.getDbFieldBaseModel()
                + ", basicDescription="
                + this.getBasicDescription()
                + ", basicDefaultValue="
                + this.getBasicDefaultValue()
                + ", basicRequired="
                + this.getBasicRequired()
                + ", basicDisplayOrder="
                + this.getBasicDisplayOrder()
                + ", basicStatus="
                + this.getBasicStatus()
                + ", displayType="
                + this.getDisplayType()
                + ", displayOptionsJson="
                + this.getDisplayOptionsJson()
                + ", displayMultivalue="
                + this.getDisplayMultivalue()
                + ", displayGroup="
                + this.getDisplayGroup()
                + ", displayReadonly="
                + this.getDisplayReadonly()
                + ", displayVisibilityConditionJson="
                + this.getDisplayVisibilityConditionJson()
                + ", displayUiAttributesJson="
                + this.getDisplayUiAttributesJson()
                + ", displayDynamicAttributesJson="
                + this.getDisplayDynamicAttributesJson()
                + ", displayDependentFieldsJson="
                + this.getDisplayDependentFieldsJson()
                + ", configWebValidationPattern="
                + this.getConfigWebValidationPattern()
                + ", configWebExtendedData="
                + this.getConfigWebExtendedData()
                + ", configWebFunction="
                + this.getConfigWebFunction()
                + ", configSearchable="
                + this.getConfigSearchable()
                + ", configSortable="
                + this.getConfigSortable()
                + ", configImportExport="
                + this.getConfigImportExport()
                + ", configEncrypted="
                + this.getConfigEncrypted()
                + ", configSensitive="
                + this.getConfigSensitive()
                + ", configAutocompleteSuggestionsJson="
                + this.getConfigAutocompleteSuggestionsJson()
                + ")";
    }
}
