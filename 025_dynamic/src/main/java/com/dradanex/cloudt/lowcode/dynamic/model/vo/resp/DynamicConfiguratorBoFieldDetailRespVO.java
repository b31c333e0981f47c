/*
 * Describes one BO model field for display: its id and owning model code, key, alias, name, enum
 * type and description, its database column settings, and its display, search, sort and
 * import-export flags with a map of UI attributes. Every accessor is a hand-written getter or
 * setter that returns or stores the field as is, so no defaults, validation or copies apply and
 * any boxed value may be null. Implementing Serializable only works at runtime if the UI attribute
 * map and its values are serializable too.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>表字段详细信息</p>
*/
@ApiModel(description = "表字段详细信息")
public class DynamicConfiguratorBoFieldDetailRespVO implements Serializable {

    /**
     * Explicit version id checked by Java serialization on read; changing it breaks reading
     * earlier serialized instances.
     */
    private static final long serialVersionUID = -4768979589955737062L;

    /**
     * boFieldId and boModelCode both declare position 1, so their relative order in generated docs
     * is not fixed by position.
     */
    @ApiModelProperty(value = "字段ID", position = 1)
    private Long boFieldId;

    @ApiModelProperty(value = "模型编码", position = 1)
    private String boModelCode;

    /**
     * The example value only feeds generated API docs; the field itself has no default and stays
     * null until set.
     */
    @ApiModelProperty(value = "是否是数据库字段", position = 2, example = "true")
    private Boolean dbField;

    /**
     * basicKey and basicKeyAs are independent strings; nothing here derives the alias from the
     * key.
     */
    @ApiModelProperty(value = "字段标识Key", position = 3)
    private String basicKey;

    @ApiModelProperty(value = "字段表示的别名", position = 4)
    private String basicKeyAs;

    @ApiModelProperty(value = "字段名称", position = 5)
    private String basicName;

    /**
     * Holds an enum constant; Java serialization writes enums by name, so renaming a constant
     * breaks reading older serialized objects.
     */
    @ApiModelProperty(value = "字段类型", position = 6)
    private BoModelFieldTypeEnum basicType;

    @ApiModelProperty(value = "字段描述", position = 7)
    private String basicDescription;

    /**
     * Length, precision and scale are stored independently and the class does not relate them, so
     * a pair such as scale 4 with precision 2 passes through unchanged.
     */
    @ApiModelProperty(value = "字段长度", position = 11)
    private Integer dbFieldLength;

    @ApiModelProperty(value = "小数位数", position = 12)
    private Integer dbFieldPrecision;

    @ApiModelProperty(value = "小数部分位数", position = 13)
    private Integer dbFieldScale;

    /**
     * Nullable, unique and index are boxed Booleans, so each has three states: true, false, or
     * null when never set.
     */
    @ApiModelProperty(value = "是否可为空", position = 14)
    private Boolean dbFieldNullable;

    @ApiModelProperty(value = "是否唯一", position = 16)
    private Boolean dbFieldUnique;

    @ApiModelProperty(value = "是否索引", position = 17)
    private Boolean dbFieldIndex;

    /**
     * The default value is kept as text whatever basicType says; no conversion to the field's type
     * happens here.
     */
    @ApiModelProperty(value = "默认值", position = 18)
    private String basicDefaultValue;

    /**
     * From here down the properties set no position, so they use the annotation's default position
     * in generated docs.
     */
    @ApiModelProperty("显示顺序")
    private Integer basicDisplayOrder;

    @ApiModelProperty("是否启用")
    private Boolean basicState;

    @ApiModelProperty("是否只读")
    private Boolean displayReadonly;

    @ApiModelProperty("是否可用作搜索条件")
    private Boolean configSearchable;

    @ApiModelProperty("是否可用作排序")
    private Boolean configSortable;

    @ApiModelProperty("是否包含在数据导入导出中")
    private Boolean configImportExport;

    @ApiModelProperty("组件展示风格")
    private String displayType;

    /**
     * The UI attribute map is held by reference, so the getter hands out the stored map itself.
     */
    @ApiModelProperty("UI组件属性")
    private Map<String, Object> displayUiAttributesJson;

    public Long getBoFieldId() {
        return boFieldId;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    public Boolean getDbField() {
        return dbField;
    }

    public String getBasicKey() {
        return basicKey;
    }

    public String getBasicKeyAs() {
        return basicKeyAs;
    }

    public String getBasicName() {
        return basicName;
    }

    public BoModelFieldTypeEnum getBasicType() {
        return basicType;
    }

    public String getBasicDescription() {
        return basicDescription;
    }

    public Integer getDbFieldLength() {
        return dbFieldLength;
    }

    public Integer getDbFieldPrecision() {
        return dbFieldPrecision;
    }

    public Integer getDbFieldScale() {
        return dbFieldScale;
    }

    public Boolean getDbFieldNullable() {
        return dbFieldNullable;
    }

    public Boolean getDbFieldUnique() {
        return dbFieldUnique;
    }

    public Boolean getDbFieldIndex() {
        return dbFieldIndex;
    }

    public String getBasicDefaultValue() {
        return basicDefaultValue;
    }

    public Integer getBasicDisplayOrder() {
        return basicDisplayOrder;
    }

    public Boolean getBasicState() {
        return basicState;
    }

    public Boolean getDisplayReadonly() {
        return displayReadonly;
    }

    public Boolean getConfigSearchable() {
        return configSearchable;
    }

    public Boolean getConfigSortable() {
        return configSortable;
    }

    public Boolean getConfigImportExport() {
        return configImportExport;
    }

    public String getDisplayType() {
        return displayType;
    }

    public Map<String, Object> getDisplayUiAttributesJson() {
        return displayUiAttributesJson;
    }

    /**
     * Setters accept any value, including null, and touch no other field; setting dbField to
     * false, for instance, leaves dbFieldLength as it was.
     */
    public void setBoFieldId(Long boFieldId) {
        this.boFieldId = boFieldId;
    }

    public void setBoModelCode(String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setDbField(Boolean dbField) {
        this.dbField = dbField;
    }

    public void setBasicKey(String basicKey) {
        this.basicKey = basicKey;
    }

    public void setBasicKeyAs(String basicKeyAs) {
        this.basicKeyAs = basicKeyAs;
    }

    public void setBasicName(String basicName) {
        this.basicName = basicName;
    }

    public void setBasicType(BoModelFieldTypeEnum basicType) {
        this.basicType = basicType;
    }

    public void setBasicDescription(String basicDescription) {
        this.basicDescription = basicDescription;
    }

    public void setDbFieldLength(Integer dbFieldLength) {
        this.dbFieldLength = dbFieldLength;
    }

    public void setDbFieldPrecision(Integer dbFieldPrecision) {
        this.dbFieldPrecision = dbFieldPrecision;
    }

    public void setDbFieldScale(Integer dbFieldScale) {
        this.dbFieldScale = dbFieldScale;
    }

    public void setDbFieldNullable(Boolean dbFieldNullable) {
        this.dbFieldNullable = dbFieldNullable;
    }

    public void setDbFieldUnique(Boolean dbFieldUnique) {
        this.dbFieldUnique = dbFieldUnique;
    }

    public void setDbFieldIndex(Boolean dbFieldIndex) {
        this.dbFieldIndex = dbFieldIndex;
    }

    public void setBasicDefaultValue(String basicDefaultValue) {
        this.basicDefaultValue = basicDefaultValue;
    }

    public void setBasicDisplayOrder(Integer basicDisplayOrder) {
        this.basicDisplayOrder = basicDisplayOrder;
    }

    public void setBasicState(Boolean basicState) {
        this.basicState = basicState;
    }

    public void setDisplayReadonly(Boolean displayReadonly) {
        this.displayReadonly = displayReadonly;
    }

    public void setConfigSearchable(Boolean configSearchable) {
        this.configSearchable = configSearchable;
    }

    public void setConfigSortable(Boolean configSortable) {
        this.configSortable = configSortable;
    }

    public void setConfigImportExport(Boolean configImportExport) {
        this.configImportExport = configImportExport;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    /**
     * Stores the caller's map, not a copy, so later changes to it alter this object's state.
     */
    public void setDisplayUiAttributesJson(Map<String, Object> displayUiAttributesJson) {
        this.displayUiAttributesJson = displayUiAttributesJson;
    }
}
