/*
 * Holds one tax rate for responses: its code, type, type name, numeric value and description.
 * Unlike the other response classes here, it defines value equality over all five fields. equals
 * compares them field by field with null-safe checks and uses canEqual to keep the relation
 * symmetric with subclasses. hashCode mixes the same five fields, so equal objects hash alike, and
 * toString prints every field.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 税率信息
 */
@ApiModel(description = "税率信息")
public class CommonTaxRateRespVO implements Serializable {
    private static final long serialVersionUID = 837214926392398886L;
    /**
     * 税率编码
     */
    @ApiModelProperty(value = "税率编码", position = 1)
    private String taxRateNo;

    /**
     * 税种
     */
    @ApiModelProperty(value = "税率类型，UDC[cloudt-system:taxRateType]", position = 2)
    private String taxRateType;

    /**
     * 税种名称
     */
    private String taxRateTypeName;

    /**
     * 税率值
     */
    @ApiModelProperty(value = "税率值", position = 3)
    private BigDecimal taxRateValue;
    /**
     * 税率说明
     */
    @ApiModelProperty(value = "税率说明", position = 4)
    private String taxRateDesc;

    public String getTaxRateNo() {
        return taxRateNo;
    }

    public String getTaxRateType() {
        return taxRateType;
    }

    public String getTaxRateTypeName() {
        return taxRateTypeName;
    }

    /**
     * A BigDecimal, whose equals and hashCode depend on scale, so 0.13 and 0.130 count as
     * different rates in this class's equals.
     */
    public BigDecimal getTaxRateValue() {
        return taxRateValue;
    }

    public String getTaxRateDesc() {
        return taxRateDesc;
    }

    public void setTaxRateNo(final String taxRateNo) {
        this.taxRateNo = taxRateNo;
    }

    public void setTaxRateType(final String taxRateType) {
        this.taxRateType = taxRateType;
    }

    public void setTaxRateTypeName(final String taxRateTypeName) {
        this.taxRateTypeName = taxRateTypeName;
    }

    public void setTaxRateValue(final BigDecimal taxRateValue) {
        this.taxRateValue = taxRateValue;
    }

    public void setTaxRateDesc(final String taxRateDesc) {
        this.taxRateDesc = taxRateDesc;
    }

    /**
     * Returns true only when every field matches, with two nulls counting as a match. It checks
     * identity first, then the type, then canEqual, then each field in declaration order, and it
     * stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonTaxRateRespVO)) return false;
        final CommonTaxRateRespVO other = (CommonTaxRateRespVO) o;
        // Asking the other object keeps equality symmetric. If a subclass overrides canEqual to
        // accept only its own type, it rejects this plain instance here, just as its own equals
        // would reject this one.
        if (!other.canEqual(this)) return false;
        final Object this$taxRateNo = this.getTaxRateNo();
        final Object other$taxRateNo = other.getTaxRateNo();
        if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
        final Object this$taxRateType = this.getTaxRateType();
        final Object other$taxRateType = other.getTaxRateType();
        if (this$taxRateType == null ? other$taxRateType != null : !this$taxRateType.equals(other$taxRateType))
            return false;
        final Object this$taxRateTypeName = this.getTaxRateTypeName();
        final Object other$taxRateTypeName = other.getTaxRateTypeName();
        if (this$taxRateTypeName == null ? other$taxRateTypeName != null : !this$taxRateTypeName.equals(other$taxRateTypeName))
            return false;
        final Object this$taxRateValue = this.getTaxRateValue();
        final Object other$taxRateValue = other.getTaxRateValue();
        if (this$taxRateValue == null ? other$taxRateValue != null : !this$taxRateValue.equals(other$taxRateValue))
            return false;
        final Object this$taxRateDesc = this.getTaxRateDesc();
        final Object other$taxRateDesc = other.getTaxRateDesc();
        if (this$taxRateDesc == null ? other$taxRateDesc != null : !this$taxRateDesc.equals(other$taxRateDesc))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this to accept only their own type, so
     * mixed comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommonTaxRateRespVO;
    }

    /**
     * Folds each field into a running result, multiplying by 59 and adding the field's hash, or 43
     * when the field is null. It uses the same fields as equals, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example with every field null: 1 → 102 → 6061 → 357642 → 21100921 → 1244954382.
        // Larger field hashes simply wrap around in int arithmetic.
        int result = 1;
        final Object $taxRateNo = this.getTaxRateNo();
        result = result * PRIME + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        final Object $taxRateType = this.getTaxRateType();
        result = result * PRIME + ($taxRateType == null ? 43 : $taxRateType.hashCode());
        final Object $taxRateTypeName = this.getTaxRateTypeName();
        result = result * PRIME + ($taxRateTypeName == null ? 43 : $taxRateTypeName.hashCode());
        final Object $taxRateValue = this.getTaxRateValue();
        result = result * PRIME + ($taxRateValue == null ? 43 : $taxRateValue.hashCode());
        final Object $taxRateDesc = this.getTaxRateDesc();
        result = result * PRIME + ($taxRateDesc == null ? 43 : $taxRateDesc.hashCode());
        return result;
    }

    /**
     * Null fields print as the text "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "CommonTaxRateRespVO(taxRateNo=" + this.getTaxRateNo() + ", taxRateType=" + this.getTaxRateType() + ", taxRateTypeName=" + this.getTaxRateTypeName() + ", taxRateValue=" + this.getTaxRateValue() + ", taxRateDesc=" + this.getTaxRateDesc() + ")";
    }
}
