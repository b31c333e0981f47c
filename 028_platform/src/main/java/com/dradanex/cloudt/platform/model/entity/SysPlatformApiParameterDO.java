/*
 * Maps one field entry of an interface in sys_platform_api_parameter, linked to that interface by
 * both apiId and apiCode. Each row records the field's name, type, nullability, explanation,
 * remark and an in/out classification as free values. The @Where clause excludes soft-deleted rows
 * from entity queries. The fluent setters return the entity.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @description 接口字段
 **/
@Entity
@Table(name = "sys_platform_api_parameter")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_api_parameter", comment = "接口字段")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_api_parameter", description = "接口字段")
@Deprecated(since = "3.3.0")
public class SysPlatformApiParameterDO extends BaseStdModel {
    private static final long serialVersionUID = -8115622484131968718L;
    /**
     * Public constants for the texts IN and OUT. inOutType is a plain String, so it is not limited
     * to these two.
     */
    public final static String TYPE_IN = "IN";
    public final static String TYPE_OUT = "OUT";


    /**
     * apiId and apiCode are set independently by their setters, so nothing here keeps them
     * pointing at the same interface.
     */
    @Comment("字段所属接口id")
    @Column
    private Long apiId;

    @Comment("字段所属接口编码")
    @Column
    private String apiCode;

    @Comment("字段名称")
    @Column
    private String fieldName;

    @Comment("字段类型")
    @Column
    private String fieldType;

    /**
     * A Boolean wrapper, so null is a third state distinct from false and getFieldIsNull can
     * return null.
     */
    @Comment("字段是否可以为空")
    @Column
    private Boolean fieldIsNull;

    @Comment("字段说明")
    @Column
    private String fieldExplain;

    /**
     * This class keeps its own remark field. The overriding getRemark and setRemark read and write
     * it, so calls made through a base-class reference reach this value too.
     */
    @Comment("备注")
    @Column
    private String remark;

    @Comment("字段类型")
    @Column
    private String inOutType;

    public Long getApiId() {
        return apiId;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public Boolean getFieldIsNull() {
        return fieldIsNull;
    }

    public String getFieldExplain() {
        return fieldExplain;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    public String getInOutType() {
        return inOutType;
    }

    public SysPlatformApiParameterDO setApiId(final Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysPlatformApiParameterDO setApiCode(final String apiCode) {
        this.apiCode = apiCode;
        return this;
    }

    public SysPlatformApiParameterDO setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public SysPlatformApiParameterDO setFieldType(final String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public SysPlatformApiParameterDO setFieldIsNull(final Boolean fieldIsNull) {
        this.fieldIsNull = fieldIsNull;
        return this;
    }

    public SysPlatformApiParameterDO setFieldExplain(final String fieldExplain) {
        this.fieldExplain = fieldExplain;
        return this;
    }

    /**
     * Overrides with a covariant return so setRemark can sit in the same setter chain as the
     * others.
     */
    @Override
    public SysPlatformApiParameterDO setRemark(final String remark) {
        this.remark = remark;
        return this;
    }

    public SysPlatformApiParameterDO setInOutType(final String inOutType) {
        this.inOutType = inOutType;
        return this;
    }

    /**
     * Built only from the getters, including the overriding getRemark, so it shows this class's
     * own remark field.
     */
    @Override
    public String toString() {
        return "SysPlatformApiParameterDO(apiId=" + this.getApiId() + ", apiCode=" + this.getApiCode() + ", fieldName=" + this.getFieldName() + ", fieldType=" + this.getFieldType() + ", fieldIsNull=" + this.getFieldIsNull() + ", fieldExplain=" + this.getFieldExplain() + ", remark=" + this.getRemark() + ", inOutType=" + this.getInOutType() + ")";
    }

}
