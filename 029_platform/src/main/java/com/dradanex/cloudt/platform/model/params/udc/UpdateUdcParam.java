/*
 * Holds the editable attributes of a UDC definition for an update request as a mutable JavaBean.
 * Unlike the value save object, it declares no validation constraints, so any field may arrive
 * null. equals, hashCode and toString all read the five fields through their getters.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it and breaks deserialization of older streams.
 */
public class UpdateUdcParam implements Serializable {
    /**
     * The fields have no access modifier, so classes in the same package can read and write them
     * directly without going through the setters.
     */
    @ApiModelProperty("名称")
    String udcName;
    /**
     * Both flags are Boolean, so null (left unset) stays distinct from false, and callers must
     * handle null before unboxing.
     */
    @ApiModelProperty("允许编辑")
    Boolean allowUpdate;
    @ApiModelProperty("允许新增值")
    Boolean allowAddValue;
    @ApiModelProperty("描述")
    String udcDescribe;
    @ApiModelProperty("上级UDC编码")
    String parentUdcCode;


    public String getUdcName() {
        return this.udcName;
    }

    public Boolean getAllowUpdate() {
        return this.allowUpdate;
    }

    public Boolean getAllowAddValue() {
        return this.allowAddValue;
    }

    public String getUdcDescribe() {
        return this.udcDescribe;
    }

    public String getParentUdcCode() {
        return this.parentUdcCode;
    }

    public void setUdcName(final String udcName) {
        this.udcName = udcName;
    }

    public void setAllowUpdate(final Boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public void setAllowAddValue(final Boolean allowAddValue) {
        this.allowAddValue = allowAddValue;
    }

    public void setUdcDescribe(final String udcDescribe) {
        this.udcDescribe = udcDescribe;
    }

    public void setParentUdcCode(final String parentUdcCode) {
        this.parentUdcCode = parentUdcCode;
    }

    /**
     * Equal only when all five fields match, with null matching null; the two flags are compared
     * first, then the strings.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateUdcParam)) return false;
        final UpdateUdcParam other = (UpdateUdcParam) o;
        // Lets a subclass that overrides canEqual refuse equality with a base instance, so both
        // directions of equals agree.
        if (!other.canEqual(this)) return false;
        final Object this$allowUpdate = this.getAllowUpdate();
        final Object other$allowUpdate = other.getAllowUpdate();
        if (this$allowUpdate == null ? other$allowUpdate != null : !this$allowUpdate.equals(other$allowUpdate))
            return false;
        final Object this$allowAddValue = this.getAllowAddValue();
        final Object other$allowAddValue = other.getAllowAddValue();
        if (this$allowAddValue == null ? other$allowAddValue != null : !this$allowAddValue.equals(other$allowAddValue))
            return false;
        final Object this$udcName = this.getUdcName();
        final Object other$udcName = other.getUdcName();
        if (this$udcName == null ? other$udcName != null : !this$udcName.equals(other$udcName)) return false;
        final Object this$udcDescribe = this.getUdcDescribe();
        final Object other$udcDescribe = other.getUdcDescribe();
        if (this$udcDescribe == null ? other$udcDescribe != null : !this$udcDescribe.equals(other$udcDescribe))
            return false;
        final Object this$parentUdcCode = this.getParentUdcCode();
        final Object other$parentUdcCode = other.getParentUdcCode();
        if (this$parentUdcCode == null ? other$parentUdcCode != null : !this$parentUdcCode.equals(other$parentUdcCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateUdcParam;
    }

    /**
     * Combines the same five fields as equals: each step multiplies by 59 and adds the field's
     * hash, or 43 for null, so a null allowUpdate gives 1 × 59 + 43 = 102 after the first step.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $allowUpdate = this.getAllowUpdate();
        result = result * PRIME + ($allowUpdate == null ? 43 : $allowUpdate.hashCode());
        final Object $allowAddValue = this.getAllowAddValue();
        result = result * PRIME + ($allowAddValue == null ? 43 : $allowAddValue.hashCode());
        final Object $udcName = this.getUdcName();
        result = result * PRIME + ($udcName == null ? 43 : $udcName.hashCode());
        final Object $udcDescribe = this.getUdcDescribe();
        result = result * PRIME + ($udcDescribe == null ? 43 : $udcDescribe.hashCode());
        final Object $parentUdcCode = this.getParentUdcCode();
        result = result * PRIME + ($parentUdcCode == null ? 43 : $parentUdcCode.hashCode());
        return result;
    }

    /**
     * Lists the five fields in declaration order, which differs from the order used by equals and
     * hashCode.
     */
    public String toString() {
        return "UpdateUdcParam(udcName=" + this.getUdcName() + ", allowUpdate=" + this.getAllowUpdate() + ", allowAddValue=" + this.getAllowAddValue() + ", udcDescribe=" + this.getUdcDescribe() + ", parentUdcCode=" + this.getParentUdcCode() + ")";
    }
}
