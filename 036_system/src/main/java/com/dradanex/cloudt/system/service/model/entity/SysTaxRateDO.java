/*
 * Maps one tax rate row in sys_tax_rate, holding its type, required number, description, validity
 * window, decimal value and enabled flag. Identity is the database id: equals and hashCode compare
 * only getId(), so two instances with the same field values but different ids are not equal. Both
 * taxRateType and enabled carry @BusinessParam with the data and field permission flags set, and
 * they are the only fields here marked that way.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 税率
 */
@Entity
@Table(name = "sys_tax_rate",
        indexes = {
                @Index(name = "idx_tax_rate_type", columnList = "taxRateType"),
                @Index(name = "idx_tax_rate_no", columnList = "taxRateNo"),
        })
@Comment("税率")
@DynamicInsert
public class SysTaxRateDO extends BaseStdModel {
	private static final long serialVersionUID = 107469229517630221L;

	@Comment("税率类型，UDC[cloudt-system:taxRateType]")
	@Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
	private String taxRateType;

	// Required and indexed, but the index is not unique, so the table itself accepts two rows with
	// the same number.
	@Comment("税率编号")
	@Column(nullable = false)
	private String taxRateNo;

	@Comment("税率说明")
	@Column
	private String taxRateDesc;

	// Stored without a time zone; the entity places no ordering rule between validFrom and
	// validTo, and both may be null.
	@Comment("生效日期")
	@Column
	private LocalDateTime validFrom;

	@Comment("失效日期")
	@Column
	private LocalDateTime validTo;

	// Precision 20 with scale 6 leaves 14 digits before the decimal point and 6 after, so a value
	// of 0.13 is stored as 0.130000.
	@Comment("税率值")
	@Column(precision = 20, scale = 6)
	private BigDecimal taxRateValue;

    @Comment(value = "是否启用", defaultValue = "1")
	@Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
	private Boolean enabled;

	@Override
	public int hashCode() {
		// Gives 0 while the id is null and the id's hash afterwards, so an instance added to a
		// HashSet before it is saved cannot be found there once the id is set.
		return Objects.hashCode(getId());
	}
	
	// An unsaved instance with a null id equals only itself. The code calls getId() rather than
	// reading the field, so a lazy proxy compares by its id.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj instanceof SysTaxRateDO) {
			final SysTaxRateDO other = (SysTaxRateDO) obj;
			if (this.getId() == null) {
				return false;
			} else {
				return this.getId().equals(other.getId());
			}
		}
		return false;
	}

	public String getTaxRateType() {
		return taxRateType;
	}

	public String getTaxRateNo() {
		return taxRateNo;
	}

	public String getTaxRateDesc() {
		return taxRateDesc;
	}

	public LocalDateTime getValidFrom() {
		return validFrom;
	}

	public LocalDateTime getValidTo() {
		return validTo;
	}

	public BigDecimal getTaxRateValue() {
		return taxRateValue;
	}

	public Boolean getEnabled() {
		return enabled;
	}
	
	public void setTaxRateType(final String taxRateType) {
		this.taxRateType = taxRateType;
	}

	public void setTaxRateNo(final String taxRateNo) {
		this.taxRateNo = taxRateNo;
	}

	public void setTaxRateDesc(final String taxRateDesc) {
		this.taxRateDesc = taxRateDesc;
	}

	public void setValidFrom(final LocalDateTime validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(final LocalDateTime validTo) {
		this.validTo = validTo;
	}

	public void setTaxRateValue(final BigDecimal taxRateValue) {
		this.taxRateValue = taxRateValue;
	}

	public void setEnabled(final Boolean enabled) {
		this.enabled = enabled;
	}

}
