/*
 * Query filter for custom field definitions. It carries four optional criteria: business object
 * code, module code, display name and key, on top of whatever AbstractOrderQueryParam contributes.
 * Values arrive through the no-argument constructor and setters. equals and hashCode both start
 * from the superclass result and then fold in the four fields, so two params match only when the
 * inherited state and all four values agree.
 */
package com.dradanex.cloudt.customfield.model;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 自定义字段参数
 *
 */
@ApiModel(value = "CustomFieldQueryParam", description = "CustomFieldQueryParam")
public class CustomFieldQueryParam extends AbstractOrderQueryParam implements Serializable {

    /**
     * 标识此字段所属的业务对象编码
     */
    @ApiModelProperty("标识此字段所属的业务对象编码")
    private String businessObjectCode;

    /**
     * 标识此字段所属的模块或实体
     */
    @ApiModelProperty("标识此字段所属的模块或实体")
    private String basicModuleCode;

    /**
     * 用户界面显示的字段名
     */
    @ApiModelProperty("用户界面显示的字段名")
    private String basicName;

    /**
     * 数据库和API中使用的唯一键名
     */
    @ApiModelProperty("数据库和API中使用的唯一键名")
    private String basicKey;

    /**
     * A public no-argument constructor lets binding frameworks create the object and then fill it
     * through the setters. Every filter starts as null.
     */
    public CustomFieldQueryParam() {
    }

    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    public String getBasicModuleCode() {
        return this.basicModuleCode;
    }

    public String getBasicName() {
        return this.basicName;
    }

    public String getBasicKey() {
        return this.basicKey;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBasicModuleCode(final String basicModuleCode) {
        this.basicModuleCode = basicModuleCode;
    }

    public void setBasicName(final String basicName) {
        this.basicName = basicName;
    }

    public void setBasicKey(final String basicKey) {
        this.basicKey = basicKey;
    }

    /**
     * The checks run in order: identity, type, canEqual, superclass state, then each field. The
     * method returns false at the first difference.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomFieldQueryParam)) return false;
        final CustomFieldQueryParam other = (CustomFieldQueryParam) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain CustomFieldQueryParam instances.
        if (!other.canEqual(this)) return false;
        // Inherited state must match as well, so two params with equal filters but different
        // superclass state are unequal.
        if (!super.equals(o)) return false;
        final Object this$businessObjectCode = this.getBusinessObjectCode();
        final Object other$businessObjectCode = other.getBusinessObjectCode();
        // Comparison is null-safe. Two nulls count as equal, while null against a value is
        // unequal.
        if (this$businessObjectCode == null ? other$businessObjectCode != null : !this$businessObjectCode.equals(other$businessObjectCode))
            return false;
        final Object this$basicModuleCode = this.getBasicModuleCode();
        final Object other$basicModuleCode = other.getBasicModuleCode();
        if (this$basicModuleCode == null ? other$basicModuleCode != null : !this$basicModuleCode.equals(other$basicModuleCode))
            return false;
        final Object this$basicName = this.getBasicName();
        final Object other$basicName = other.getBasicName();
        if (this$basicName == null ? other$basicName != null : !this$basicName.equals(other$basicName)) return false;
        final Object this$basicKey = this.getBasicKey();
        final Object other$basicKey = other.getBasicKey();
        if (this$basicKey == null ? other$basicKey != null : !this$basicKey.equals(other$basicKey)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CustomFieldQueryParam;
    }

    /**
     * This stays consistent with equals by seeding from super.hashCode() and then, for each field
     * in order, computing result = result * 59 + fieldHash, with 43 standing in for null. With
     * superclass hash h and all four fields null, the result is (((h*59+43)*59+43)*59+43)*59+43,
     * and int overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $businessObjectCode = this.getBusinessObjectCode();
        result = result * PRIME + ($businessObjectCode == null ? 43 : $businessObjectCode.hashCode());
        final Object $basicModuleCode = this.getBasicModuleCode();
        result = result * PRIME + ($basicModuleCode == null ? 43 : $basicModuleCode.hashCode());
        final Object $basicName = this.getBasicName();
        result = result * PRIME + ($basicName == null ? 43 : $basicName.hashCode());
        final Object $basicKey = this.getBasicKey();
        result = result * PRIME + ($basicKey == null ? 43 : $basicKey.hashCode());
        return result;
    }

    /**
     * Only the four own fields appear, with null printed as "null". Inherited state is not
     * included.
     */
    public String toString() {
        return "CustomFieldQueryParam(businessObjectCode=" + this.getBusinessObjectCode() + ", basicModuleCode=" + this.getBasicModuleCode() + ", basicName=" + this.getBasicName() + ", basicKey=" + this.getBasicKey() + ")";
    }
}
