/*
 * Maps one tax rate to the com_tax_rate table through JPA. A row holds the owning company id, the
 * rate's number and description, the period from validFrom to validTo, the numeric value and an
 * index code. Equality and hashing rest on getId() in the same way as the other entity classes,
 * and every setter returns this for chaining.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "com_tax_rate")
@Comment(value = "税率")
@DynamicUpdate
@DynamicInsert
public class ComTaxRateDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Comment("公司ID")
    @Column
    Long ouId;

    @Comment(value = "税率编号")
    @Column
    String taxRateNo;

    @Comment(value = "税率说明")
    @Column
    String taxRateDesc;

    /**
     * validFrom and validTo are LocalDateTime, which carries no time zone, so the stored instants
     * are read in whatever zone the caller assumes.
     */
    @Comment(value = "生效日期")
    @Column
    LocalDateTime validFrom;

    @Comment(value = "失效日期")
    @Column
    LocalDateTime validTo;

    /**
     * Boxed Double: null means no value set, and a set value carries binary floating-point
     * rounding, so 0.13 is not stored exactly.
     */
    @Comment(value = "税率值")
    @Column
    Double taxRateValue;

    @Comment(value = "税率索引 [UOM]COM:TAX_RATE_INDEX")
    @Column
    String taxRateIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComTaxRateDO)) return false;
        if (!super.equals(o)) return false;
        ComTaxRateDO that = (ComTaxRateDO) o;
        // After the type and BaseModel checks pass, two rates are equal exactly when their ids are
        // equal; hashCode below hashes that same id.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getOuId() {
        return ouId;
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

    public Double getTaxRateValue() {
        return taxRateValue;
    }

    public String getTaxRateIndex() {
        return taxRateIndex;
    }

    public ComTaxRateDO setOuId(Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public ComTaxRateDO setTaxRateNo(String taxRateNo) {
        this.taxRateNo = taxRateNo;
        return this;
    }

    public ComTaxRateDO setTaxRateDesc(String taxRateDesc) {
        this.taxRateDesc = taxRateDesc;
        return this;
    }

    public ComTaxRateDO setValidFrom(LocalDateTime validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    public ComTaxRateDO setValidTo(LocalDateTime validTo) {
        this.validTo = validTo;
        return this;
    }

    public ComTaxRateDO setTaxRateValue(Double taxRateValue) {
        this.taxRateValue = taxRateValue;
        return this;
    }

    public ComTaxRateDO setTaxRateIndex(String taxRateIndex) {
        this.taxRateIndex = taxRateIndex;
        return this;
    }

    @Override
    public String toString() {
        // Lists only this class's seven fields; inherited BaseModel values are left out.
        return "ComTaxRateDO(ouId=" + this.getOuId() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRateDesc=" + this.getTaxRateDesc() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", taxRateValue=" + this.getTaxRateValue() + ", taxRateIndex=" + this.getTaxRateIndex() + ")";
    }
}
