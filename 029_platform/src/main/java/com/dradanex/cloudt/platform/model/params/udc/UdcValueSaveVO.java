/*
 * Carries the data for saving one UDC value as a mutable JavaBean that a caller fills through
 * setters and reads through getters. Swagger annotations describe each field for generated API
 * docs. The Bean Validation constraints on four string fields take effect only when something
 * validates the object, such as a framework checking a request body. Equality, hashing and text
 * output all read the ten fields through their getters, so the three stay in step with each other.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * The Swagger positions on the later fields, 1 to 8, order them in generated docs, while id and
 * appCode carry no position.
 */
@ApiModel(description = "UDC值保存信息")
public class UdcValueSaveVO implements Serializable {
    /**
     * Fixed so the serialized form keeps the same version identity after recompiling; without it
     * the JVM computes one from the class shape, and a field change would make older streams fail
     * to deserialize.
     */
    private static final long serialVersionUID = 5949350800158311752L;
    /**
     * Has no constraint, so it may stay null on a save request.
     */
    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("应用编码")
    @NotBlank(message = "应用编码不能为空")
    private String appCode;

    @ApiModelProperty(value = "udc编码", position = 1)
    @NotBlank(message = "UDC编码不能为空")
    private String udcCode;

    @ApiModelProperty(value = "值编码", position = 2)
    @NotBlank(message = "值编码不能为空")
    private String udcValueCode;

    @ApiModelProperty(value = "值名称", position = 3)
    @NotBlank(message = "值名称不能为空")
    private String udcValueName;

    @ApiModelProperty(value = "值别名", position = 4)
    private String valueAliasName;

    @ApiModelProperty(value = "上级UDC值编码", position = 5)
    private String parentUdcValueCode;

    @ApiModelProperty(value = "排序", position = 6)
    private Integer udcOrder;

    /**
     * A Boolean rather than a boolean, so null (not sent) stays distinct from false; equals treats
     * null as equal only to null, and a reader must check for null before unboxing.
     */
    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean allowStart;

    @ApiModelProperty(value = "备注", position = 8)
    private String remark;


    public Long getId() {
        return this.id;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getUdcCode() {
        return this.udcCode;
    }

    public String getUdcValueCode() {
        return this.udcValueCode;
    }

    public String getUdcValueName() {
        return this.udcValueName;
    }

    public String getValueAliasName() {
        return this.valueAliasName;
    }

    public String getParentUdcValueCode() {
        return this.parentUdcValueCode;
    }

    public Integer getUdcOrder() {
        return this.udcOrder;
    }

    public Boolean getAllowStart() {
        return this.allowStart;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setUdcCode(final String udcCode) {
        this.udcCode = udcCode;
    }

    public void setUdcValueCode(final String udcValueCode) {
        this.udcValueCode = udcValueCode;
    }

    public void setUdcValueName(final String udcValueName) {
        this.udcValueName = udcValueName;
    }

    public void setValueAliasName(final String valueAliasName) {
        this.valueAliasName = valueAliasName;
    }

    public void setParentUdcValueCode(final String parentUdcValueCode) {
        this.parentUdcValueCode = parentUdcValueCode;
    }

    public void setUdcOrder(final Integer udcOrder) {
        this.udcOrder = udcOrder;
    }

    public void setAllowStart(final Boolean allowStart) {
        this.allowStart = allowStart;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Two objects are equal only when all ten fields match by their own equals, with null matching
     * null; for example, two instances that differ only in remark are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UdcValueSaveVO)) return false;
        final UdcValueSaveVO other = (UdcValueSaveVO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain instance, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The ternary compares null safely: when this id is null, the objects differ unless the
        // other id is null too, and no NullPointerException can arise.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$udcOrder = this.getUdcOrder();
        final Object other$udcOrder = other.getUdcOrder();
        if (this$udcOrder == null ? other$udcOrder != null : !this$udcOrder.equals(other$udcOrder)) return false;
        final Object this$allowStart = this.getAllowStart();
        final Object other$allowStart = other.getAllowStart();
        if (this$allowStart == null ? other$allowStart != null : !this$allowStart.equals(other$allowStart))
            return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$udcCode = this.getUdcCode();
        final Object other$udcCode = other.getUdcCode();
        if (this$udcCode == null ? other$udcCode != null : !this$udcCode.equals(other$udcCode)) return false;
        final Object this$udcValueCode = this.getUdcValueCode();
        final Object other$udcValueCode = other.getUdcValueCode();
        if (this$udcValueCode == null ? other$udcValueCode != null : !this$udcValueCode.equals(other$udcValueCode))
            return false;
        final Object this$udcValueName = this.getUdcValueName();
        final Object other$udcValueName = other.getUdcValueName();
        if (this$udcValueName == null ? other$udcValueName != null : !this$udcValueName.equals(other$udcValueName))
            return false;
        final Object this$valueAliasName = this.getValueAliasName();
        final Object other$valueAliasName = other.getValueAliasName();
        if (this$valueAliasName == null ? other$valueAliasName != null : !this$valueAliasName.equals(other$valueAliasName))
            return false;
        final Object this$parentUdcValueCode = this.getParentUdcValueCode();
        final Object other$parentUdcValueCode = other.getParentUdcValueCode();
        if (this$parentUdcValueCode == null ? other$parentUdcValueCode != null : !this$parentUdcValueCode.equals(other$parentUdcValueCode))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UdcValueSaveVO;
    }

    /**
     * Mixes the same ten fields as equals, so equal objects always hash alike. Every field is
     * mutable, so changing one after the object is put in a hash-based set or map leaves it under
     * a stale hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
        // with a null id, the first step gives 1 × 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $udcOrder = this.getUdcOrder();
        result = result * PRIME + ($udcOrder == null ? 43 : $udcOrder.hashCode());
        final Object $allowStart = this.getAllowStart();
        result = result * PRIME + ($allowStart == null ? 43 : $allowStart.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $udcCode = this.getUdcCode();
        result = result * PRIME + ($udcCode == null ? 43 : $udcCode.hashCode());
        final Object $udcValueCode = this.getUdcValueCode();
        result = result * PRIME + ($udcValueCode == null ? 43 : $udcValueCode.hashCode());
        final Object $udcValueName = this.getUdcValueName();
        result = result * PRIME + ($udcValueName == null ? 43 : $udcValueName.hashCode());
        final Object $valueAliasName = this.getValueAliasName();
        result = result * PRIME + ($valueAliasName == null ? 43 : $valueAliasName.hashCode());
        final Object $parentUdcValueCode = this.getParentUdcValueCode();
        result = result * PRIME + ($parentUdcValueCode == null ? 43 : $parentUdcValueCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Prints every field, remark included, in declaration order, and a null field appears as the
     * text "null".
     */
    public String toString() {
        return "UdcValueSaveVO(id=" + this.getId() + ", appCode=" + this.getAppCode() + ", udcCode=" + this.getUdcCode() + ", udcValueCode=" + this.getUdcValueCode() + ", udcValueName=" + this.getUdcValueName() + ", valueAliasName=" + this.getValueAliasName() + ", parentUdcValueCode=" + this.getParentUdcValueCode() + ", udcOrder=" + this.getUdcOrder() + ", allowStart=" + this.getAllowStart() + ", remark=" + this.getRemark() + ")";
    }
}
