/*
 * Carries one tax-rate record: its id, number, description, numeric rate, and an index code with a
 * name beside it. The index code field carries the project's SysCode annotation naming sys COM and
 * mod TAX_RATE_INDEX. The name field has no such tag and is read and written here only through its
 * accessors. equals, hashCode and toString cover all six fields, so records that differ only in
 * the index name are not equal.
 */
package com.dradanex.cloudt.comm.component.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ComTaxRateSelectVO implements Serializable {

	private static final long serialVersionUID = -7833856304155351670L;

	/**
	 * 记录唯一ID
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	@ApiModelProperty(value = "记录唯一ID")
	private Long id;

	/**
	 * 税率编号
	 */
	@ApiModelProperty(value = "税率编号")
	private String taxRateNo;

	/**
	 * 税率说明
	 */
	@ApiModelProperty(value = "税率说明")
	private String taxRateDesc;

	/**
	 * 税率值
	 */
	@ApiModelProperty(value = "税率值")
	private Double taxRateValue;

	/**
	 * 税率索引 [UOM]COM:TAX_RATE_INDEX
	 * 字典【通用】COM:TAX_RATE_INDEX
	 */
	@ApiModelProperty(value = "税率索引 [UOM]COM:TAX_RATE_INDEX")
	@SysCode(sys = "COM",mod = "TAX_RATE_INDEX")
	private String taxRateIndex;

	/**
	 * 税率索引名称
	 */
	private String taxRateIndexName;

	/**
	 * Returns the Long as stored. JSON output writes it as a string through ToStringSerializer, so
	 * 7 becomes "7".
	 */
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
	 * A Double, so a rate such as 0.13 is held as the nearest binary value; it may also be null.
	 */
	public Double getTaxRateValue() {
		return taxRateValue;
	}

	public String getTaxRateIndex() {
		return taxRateIndex;
	}

	/**
	 * Nothing in this class derives this value from taxRateIndex, so it holds whatever was last
	 * set, possibly null.
	 */
	public String getTaxRateIndexName() {
		return taxRateIndexName;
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

	public void setTaxRateIndexName(String taxRateIndexName) {
		this.taxRateIndexName = taxRateIndexName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ComTaxRateSelectVO)) return false;
		final ComTaxRateSelectVO other = (ComTaxRateSelectVO) o;
		// The other object is asked too, so a subclass that narrows canEqual cannot be equal to a
		// base instance in one direction only.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$taxRateValue = this.getTaxRateValue();
		final Object other$taxRateValue = other.getTaxRateValue();
		// Double.equals compares bit patterns: 0.0 and -0.0 are unequal here, while NaN equals
		// NaN, the reverse of ==.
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
		final Object this$taxRateIndexName = this.getTaxRateIndexName();
		final Object other$taxRateIndexName = other.getTaxRateIndexName();
		// The index name counts toward equality, so a record with a name set differs from an
		// otherwise identical one whose name is null.
		if (this$taxRateIndexName == null ? other$taxRateIndexName != null : !this$taxRateIndexName.equals(other$taxRateIndexName))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ComTaxRateSelectVO;
	}

	@Override
	public int hashCode() {
		// Fields are mixed in the order equals checks them. Double.hashCode comes from the same
		// bits Double.equals compares, so 0.0 and -0.0 hash apart, which keeps hashCode consistent
		// with equals.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $taxRateValue = this.getTaxRateValue();
		result = result * PRIME + ($taxRateValue == null ? 43 : $taxRateValue.hashCode());
		final Object $taxRateNo = this.getTaxRateNo();
		result = result * PRIME + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
		final Object $taxRateDesc = this.getTaxRateDesc();
		result = result * PRIME + ($taxRateDesc == null ? 43 : $taxRateDesc.hashCode());
		final Object $taxRateIndex = this.getTaxRateIndex();
		result = result * PRIME + ($taxRateIndex == null ? 43 : $taxRateIndex.hashCode());
		final Object $taxRateIndexName = this.getTaxRateIndexName();
		result = result * PRIME + ($taxRateIndexName == null ? 43 : $taxRateIndexName.hashCode());
		return result;
	}

	public String toString() {
		// Prints all six fields in declaration order. The rate appears through Double's own text
		// form, so 0.13 prints as 0.13.
		return "ComTaxRateSelectVO(id=" + this.getId() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRateDesc=" + this.getTaxRateDesc() + ", taxRateValue=" + this.getTaxRateValue() + ", taxRateIndex=" + this.getTaxRateIndex() + ", taxRateIndexName=" + this.getTaxRateIndexName() + ")";
	}
}
