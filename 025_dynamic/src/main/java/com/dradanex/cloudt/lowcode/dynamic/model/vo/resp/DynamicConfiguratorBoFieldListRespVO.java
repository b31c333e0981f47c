/*
 * Response shape for one row in a list of a business object model's fields. It carries the field's
 * id, whether it maps to a database column, its key, name, type and description, its column
 * attributes (length, precision, scale, nullable, unique, index), and its display order and style.
 * It holds no logic: callers fill it through the setters and a serializer reads it through the
 * getters, so each getter name fixes a property name. Every field starts as null, and the Boolean
 * and Integer wrappers let null mean "not set" apart from false or zero. The position values on
 * ApiModelProperty only order the properties in the generated API docs.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 描述：表字段列表信息
 */
@ApiModel(description = "表字段列表信息")
public class DynamicConfiguratorBoFieldListRespVO implements Serializable {
    /**
     * Fixed serialization id. While it stays unchanged, Java serialization still loads instances
     * written by an earlier compile of this class after compatible edits. Changing it makes such
     * data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4768979589955737062L;

    /**
     * 字段ID
     */
    @ApiModelProperty(value = "字段ID", position = 1)
    private Long boFieldId;

    /**
     * 是否是数据库字段
     */
    @ApiModelProperty(value = "是否是数据库字段", position = 2, example = "true")
    private Boolean dbField;

    /**
     * 字段标识Key
     */
    @ApiModelProperty(value = "字段标识Key", position = 3)
    private String basicKey;

    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称", position = 5)
    private String basicName;

    /**
     * 字段类型
     */
    @ApiModelProperty(value = "字段类型", position = 6)
    private BoModelFieldTypeEnum basicType;

    /**
     * 字段类型
     */
    private BoModelFieldTypeEnum basicTypeName;

    /**
     * 字段描述
     */
    @ApiModelProperty(value = "字段描述", position = 7)
    private String basicDescription;

    /**
     * 字段长度
     */
    @ApiModelProperty(value = "字段长度", position = 11)
    private Integer dbFieldLength;

    /**
     * 小数位数
     */
    @ApiModelProperty(value = "小数位数", position = 12)
    private Integer dbFieldPrecision;

    /**
     * 小数部分位数
     */
    @ApiModelProperty(value = "小数部分位数", position = 13)
    private Integer dbFieldScale;

    /**
     * 是否可为空
     */
    @ApiModelProperty(value = "是否可为空", position = 14)
    private Boolean dbFieldNullable;

    /**
     * 是否唯一
     */
    @ApiModelProperty(value = "是否唯一", position = 16)
    private Boolean dbFieldUnique;

    /**
     * 是否索引
     */
    @ApiModelProperty(value = "是否索引", position = 17)
    private Boolean dbFieldIndex;

    /**
     * 显示顺序
     */
    @ApiModelProperty(value = "显示顺序", position = 21)
    private Integer basicDisplayOrder;

    /**
     * 组件展示风格
     */
    @ApiModelProperty(value = "组件展示风格", position = 22)
    private String displayType;

    public Long getBoFieldId() {
        return boFieldId;
    }

    /**
     * Uses the get prefix because the field is a Boolean wrapper, not a primitive boolean, so bean
     * introspection names the property dbField. It can return null as well as true or false.
     */
    public Boolean getDbField() {
        return dbField;
    }

    public String getBasicKey() {
        return basicKey;
    }

    public String getBasicName() {
        return basicName;
    }

    public BoModelFieldTypeEnum getBasicType() {
        return basicType;
    }

    /**
     * Returns the same BoModelFieldTypeEnum type as getBasicType, not a String. This field carries
     * no ApiModelProperty, so it gets no description or position in the generated docs.
     */
    public BoModelFieldTypeEnum getBasicTypeName() {
        return basicTypeName;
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

    /**
     * The display order is an Integer that stays null when unset, so code that sorts rows by it
     * must handle null.
     */
    public Integer getBasicDisplayOrder() {
        return basicDisplayOrder;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setBoFieldId(final Long boFieldId) {
        this.boFieldId = boFieldId;
    }

    public void setDbField(final Boolean dbField) {
        this.dbField = dbField;
    }

    public void setBasicKey(final String basicKey) {
        this.basicKey = basicKey;
    }

    public void setBasicName(final String basicName) {
        this.basicName = basicName;
    }

    /**
     * Stores the enum constant as given. None of the setters validate their input, so any mix of
     * values is accepted, for example column attributes on a row whose dbField is false.
     */
    public void setBasicType(final BoModelFieldTypeEnum basicType) {
        this.basicType = basicType;
    }

    public void setBasicTypeName(final BoModelFieldTypeEnum basicTypeName) {
        this.basicTypeName = basicTypeName;
    }

    public void setBasicDescription(final String basicDescription) {
        this.basicDescription = basicDescription;
    }

    public void setDbFieldLength(final Integer dbFieldLength) {
        this.dbFieldLength = dbFieldLength;
    }

    public void setDbFieldPrecision(final Integer dbFieldPrecision) {
        this.dbFieldPrecision = dbFieldPrecision;
    }

    public void setDbFieldScale(final Integer dbFieldScale) {
        this.dbFieldScale = dbFieldScale;
    }

    public void setDbFieldNullable(final Boolean dbFieldNullable) {
        this.dbFieldNullable = dbFieldNullable;
    }

    public void setDbFieldUnique(final Boolean dbFieldUnique) {
        this.dbFieldUnique = dbFieldUnique;
    }

    public void setDbFieldIndex(final Boolean dbFieldIndex) {
        this.dbFieldIndex = dbFieldIndex;
    }

    public void setBasicDisplayOrder(final Integer basicDisplayOrder) {
        this.basicDisplayOrder = basicDisplayOrder;
    }

    public void setDisplayType(final String displayType) {
        this.displayType = displayType;
    }
}
