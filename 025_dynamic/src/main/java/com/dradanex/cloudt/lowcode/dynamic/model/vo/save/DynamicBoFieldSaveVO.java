/*
 * Carries one field definition of a data model into a save operation. The fields fall into three
 * groups: identity and type, database column settings, and UI display settings. Bean Validation
 * marks basicKey and basicName as not blank and basicType as not null. These constraints take
 * effect only where a validator runs on this object, for example through @Valid on a request
 * parameter. All other fields are optional, start null, and are stored and returned unchanged by
 * the accessors.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "数据模型的字段保存信息")
public class DynamicBoFieldSaveVO implements Serializable {
    private static final long serialVersionUID = -4324897219226516672L;

    /**
     * Left null for a new field. The docs require it on modification, yet no constraint here
     * checks that, so validation passes without it.
     */
    @ApiModelProperty(value = "字段ID，修改时不可为空", position = 1)
    private Long boFieldId;

    /**
     * Boxed flag with a documented example of true; null stays distinct from false, and nothing
     * here picks a default.
     */
    @ApiModelProperty(value = "是否是数据库字段", position = 2, example = "true")
    private Boolean dbField;

    @NotBlank(message = "字段标识为空")
    @ApiModelProperty(value = "字段标识Key", required = true, position = 3)
    private String basicKey;

    @ApiModelProperty(value = "字段表示的别名", position = 4)
    private String basicKeyAs;

    @NotBlank(message = "字段名称为空")
    @ApiModelProperty(value = "字段名称", position = 5, required = true)
    private String basicName;

    @NotNull(message = "字段类型为空")
    @ApiModelProperty(value = "字段类型", position = 6, required = true)
    private BoModelFieldTypeEnum basicType;

    @ApiModelProperty(value = "字段描述", position = 7)
    private String basicDescription;

    // -------------- 数据库定义 ---------------------------

    @ApiModelProperty(value = "字段长度", position = 11)
    private Integer dbFieldLength;

    /**
     * No range check, and no check that this and dbFieldScale agree with each other; either may be
     * null.
     */
    @ApiModelProperty(value = "小数位数", position = 12)
    private Integer dbFieldPrecision;

    @ApiModelProperty(value = "小数部分位数", position = 13)
    private Integer dbFieldScale;

    /**
     * Boxed: null here means unset rather than false, so a reader must decide how to treat a
     * missing value.
     */
    @ApiModelProperty(value = "是否可为空", position = 14)
    private Boolean dbFieldNullable;

    /**
     * Unique and index flags are independent Booleans; nothing here makes one imply the other.
     */
    @ApiModelProperty(value = "是否唯一", position = 16)
    private Boolean dbFieldUnique;

    @ApiModelProperty(value = "是否索引", position = 17)
    private Boolean dbFieldIndex;


    // -------------- UI显示 ---------------------------

    @ApiModelProperty(value = "默认值", position = 18)
    private String basicDefaultValue;

    /**
     * Integer order with no default. Two fields may share a value, since nothing here checks
     * uniqueness.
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
     * Arbitrary UI attributes held as a map of untyped Objects; no keys or value types are checked
     * here.
     */
    @ApiModelProperty("UI组件属性")
    private Map<String, Object> displayUiAttributesJson;

    public Long getBoFieldId() {
        return boFieldId;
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

    /**
     * Returns the stored map itself, not a copy, so changes made by the caller alter this object.
     */
    public Map<String, Object> getDisplayUiAttributesJson() {
        return displayUiAttributesJson;
    }

    public void setBoFieldId(Long boFieldId) {
        this.boFieldId = boFieldId;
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
     * Keeps the caller's map reference without copying.
     */
    public void setDisplayUiAttributesJson(Map<String, Object> displayUiAttributesJson) {
        this.displayUiAttributesJson = displayUiAttributesJson;
    }
}
