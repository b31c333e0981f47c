/*
 * Carries one tax rate record across a remote call: an id, a number, a description, a numeric
 * rate, an index code and a validity window given as two zone-less local date-times. Setters store
 * values without checks, so any field, including the rate, may be null. Equality and hashing take
 * the same seven fields in the same order, which keeps equal objects hashing alike, while toString
 * lists them in declaration order.
 */
package com.dradanex.cloudt.comm.consumer.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

public class ComTaxRateRpcDTO implements Serializable {

    /**
     * This is the fixed stream identifier for Java serialization; altering it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -4537231138755231076L;

    /**
     * 税率ID
     */
    @ApiModelProperty("税率ID")
    private Long id;

    /**
     * 税率编号
     */
    @ApiModelProperty("税率编号")
    private String taxRateNo;

    /**
     * 税率说明
     */
    @ApiModelProperty("税率说明")
    private String taxRateDesc;

    /**
     * 税率值
     */
    @ApiModelProperty("税率值")
    private Double taxRateValue;

    /**
     * 税率索引:
     * [UOM]COM:TAX_RATE_INDEX
     */
    @ApiModelProperty("税率索引 [UOM]COM:TAX_RATE_INDEX")
    private String taxRateIndex;

    /**
     * 生效日期
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;
    /**
     * 失效日期
     */
    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    public Long getId() {
        return id;
    }

    public String getTaxRateNo() {
        return taxRateNo;
    }

    public String getTaxRateDesc() {
        return taxRateDesc;
    }

    /**
     * The rate is a boxed Double, so it may be null, and a caller who unboxes it to double then
     * gets a NullPointerException.
     */
    public Double getTaxRateValue() {
        return taxRateValue;
    }

    public String getTaxRateIndex() {
        return taxRateIndex;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTaxRateNo(String taxRateNo) {
        this.taxRateNo = taxRateNo;
    }

    public void setTaxRateDesc(String taxRateDesc) {
        this.taxRateDesc = taxRateDesc;
    }

    public void setTaxRateValue(Double taxRateValue) {
        this.taxRateValue = taxRateValue;
    }

    public void setTaxRateIndex(String taxRateIndex) {
        this.taxRateIndex = taxRateIndex;
    }

    public void setValidFrom(LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(LocalDateTime validTo) {
        this.validTo = validTo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComTaxRateRpcDTO)) return false;
        final ComTaxRateRpcDTO other = (ComTaxRateRpcDTO) o;
        // Delegating to the other side's canEqual keeps the relation symmetric when a subclass
        // narrows which types it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$taxRateValue = this.getTaxRateValue();
        final Object other$taxRateValue = other.getTaxRateValue();
        // Double.equals compares bit patterns, so a NaN rate equals another NaN, while 0.0 and
        // -0.0 are unequal even though 0.0 == -0.0 is true.
        if (this$taxRateValue == null ? other$taxRateValue != null : !this$taxRateValue.equals(other$taxRateValue))
            return false;
        final Object this$taxRateNo = this.getTaxRateNo();
        final Object other$taxRateNo = other.getTaxRateNo();
        if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
        final Object this$taxRateDesc = this.getTaxRateDesc();
        final Object other$taxRateDesc = other.getTaxRateDesc();
        if (this$taxRateDesc == null ? other$taxRateDesc != null : !this$taxRateDesc.equals(other$taxRateDesc))
            return false;
        final Object this$taxRateIndex = this.getTaxRateIndex();
        final Object other$taxRateIndex = other.getTaxRateIndex();
        if (this$taxRateIndex == null ? other$taxRateIndex != null : !this$taxRateIndex.equals(other$taxRateIndex))
            return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        // LocalDateTime equality needs the same date and the same time down to the nanosecond, so
        // two values that differ only in nanoseconds are unequal.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ComTaxRateRpcDTO;
    }

    @Override
    public int hashCode() {
        // Each of the seven fields folds in as result*59 plus its hash, or 43 if null; with all
        // fields null the value goes 102, 6061, 357642, 21100921, 1244954382, after which the int
        // product overflows and wraps, which does no harm to hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $taxRateValue = this.getTaxRateValue();
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern, which matches
        // the bit-level equality used in equals.
        result = result * PRIME + ($taxRateValue == null ? 43 : $taxRateValue.hashCode());
        final Object $taxRateNo = this.getTaxRateNo();
        result = result * PRIME + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
        final Object $taxRateDesc = this.getTaxRateDesc();
        result = result * PRIME + ($taxRateDesc == null ? 43 : $taxRateDesc.hashCode());
        final Object $taxRateIndex = this.getTaxRateIndex();
        result = result * PRIME + ($taxRateIndex == null ? 43 : $taxRateIndex.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and the dates print in LocalDateTime's ISO-8601
        // form.
        return "ComTaxRateRpcDTO(id=" + this.getId() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRateDesc=" + this.getTaxRateDesc() + ", taxRateValue=" + this.getTaxRateValue() + ", taxRateIndex=" + this.getTaxRateIndex() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ")";
    }
}
