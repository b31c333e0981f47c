/*
 * Maps one row of sys_tax_rate: a required tax rate number with an optional type, description,
 * validity window, decimal rate value and enabled flag. Both equals and hashCode define identity
 * by the id from the base class alone, so field values play no part in equality. Only taxRateType
 * and enabled carry the @BusinessParam marker, both with the data and field permission switches
 * on.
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
@Table(name = "sys_tax_rate", indexes = {
        @Index(name = "idx_tax_rate_type", columnList = "taxRateType"),
        @Index(name = "idx_tax_rate_no", columnList = "taxRateNo")
})
@Comment("税率")
@DynamicInsert
public class SysTaxRateDO extends BaseStdModel {

    private static final long serialVersionUID = 107469229517630221L;

    @Comment("税率类型，UDC[cloudt-system:taxRateType]")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String taxRateType;
    @Comment("税率编号")
    @Column(nullable = false)
    private String taxRateNo;
    @Comment("税率说明")
    @Column
    private String taxRateDesc;
    // validFrom and validTo are zone-less LocalDateTime values, and this class does not check that
    // validFrom precedes validTo.
    @Comment("生效日期")
    @Column
    private LocalDateTime validFrom;
    @Comment("失效日期")
    @Column
    private LocalDateTime validTo;
    // Precision 20 and scale 6 allow 14 integer digits and 6 fractional digits; for example, a
    // rate given as 0.13 is held in the column as 0.130000.
    @Comment("税率值")
    @Column(precision = 20, scale = 6)
    private BigDecimal taxRateValue;
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id, so every unsaved instance hashes to 0 and the
        // hash changes once an id is assigned. An instance put in a hash-based set before saving
        // will therefore not be found there afterwards.
        return Objects.hashCode(getId());
    }

    // Compares through getId() and instanceof, so a lazy proxy subclass and a loaded instance of
    // the same row are equal even though the proxy's fields are unpopulated. An instance with a
    // null id equals only itself.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SysTaxRateDO) {
            SysTaxRateDO the = (SysTaxRateDO) obj;
            if (getId() == null) {
                return false;
            } else {
                // For example, an instance with id 42 equals any SysTaxRateDO or subclass instance
                // whose getId() also returns 42, whatever their other fields hold.
                return getId().equals(the.getId());
            }
        } else {
            return false;
        }
    }

    public String getTaxRateType() {
        return this.taxRateType;
    }

    public String getTaxRateNo() {
        return this.taxRateNo;
    }

    public String getTaxRateDesc() {
        return this.taxRateDesc;
    }

    public LocalDateTime getValidFrom() {
        return this.validFrom;
    }

    public LocalDateTime getValidTo() {
        return this.validTo;
    }

    public BigDecimal getTaxRateValue() {
        return this.taxRateValue;
    }

    public Boolean getEnabled() {
        return this.enabled;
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
