/*
 * Maps one row of com_curr_rate to a JPA entity for a rate between fromCurr and toCurr. Each row
 * carries up to three parallel ratio values alongside rate types and statuses, a source, a
 * calculation method, a validity window and a period id. The fields have package access rather
 * than private, so classes in this package can read and write them without going through the
 * setters. Hibernate writes only non-null properties on insert and only changed ones on update,
 * equality and hashing use the inherited id alone, and the setters return this for chaining.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "com_curr_rate")
@Comment("汇率")
public class ComCurrRateDO extends BaseModel implements Serializable{

    /**
     * Previously serialized ComCurrRateDO objects deserialize only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = -4855365053828162291L;

    /**
     * Unlike the ouId of the currency entity, this field has no ToStringSerializer, so Jackson
     * writes it as a plain JSON number.
     */
    @Comment("公司ID")
    @Column
    Long ouId;

    @Comment("汇率类型")
    @Column
    String rateType;

    @Comment("汇率类型2")
    @Column
    String rateType2;

    @Comment("汇率类型3")
    @Column
    String rateType3;

    @Comment("汇率状态")
    @Column
    String rateStatus;

    @Comment("汇率状态2")
    @Column
    String rateStatus2;

    @Comment("汇率来源")
    @Column
    String rateSource;

    /**
     * fromCurr and toCurr are plain strings with no association mapping, so nothing in this entity
     * ties them to rows in com_curr.
     */
    @Comment("从币种")
    @Column
    String fromCurr;

    @Comment("到币种")
    @Column
    String toCurr;

    @Comment("计算方法")
    @Column
    String calMethod;

    /**
     * Precision 20 with scale 8 leaves 12 digits before the decimal point and 8 after, so the
     * largest magnitude the column holds is 999999999999.99999999, and a rate such as 0.13812345
     * fits exactly.
     */
    @Comment("汇率")
    @Column(precision = 20, scale = 8)
    BigDecimal ratio;

    @Comment("汇率2")
    @Column(precision = 20, scale = 8)
    BigDecimal ratio2;

    @Comment("汇率3")
    @Column(precision = 20, scale = 8)
    BigDecimal ratio3;

    /**
     * validFrom and validTo are LocalDateTime values with no time zone. Nothing here checks that
     * validFrom precedes validTo or that windows for the same currency pair do not overlap.
     */
    @Comment("生效日期")
    @Column
    LocalDateTime validFrom;

    @Comment("失效日期")
    @Column
    LocalDateTime validTo;

    @Comment("期间ID")
    @Column
    Integer periodId;

    /**
     * Rates are equal only after the reference, type and BaseModel checks pass and the ids match.
     * Two rows for the same currency pair and window but with different ids stay unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ComCurrRateDO)) return false;
        if (!super.equals(o)) return false;
        final ComCurrRateDO that = (ComCurrRateDO) o;
        return this.getId().equals(that.getId());
    }

    /**
     * The hash derives from the id only, consistent with equals, and a null id gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getRateType() {
        return this.rateType;
    }

    public String getRateType2() {
        return this.rateType2;
    }

    public String getRateType3() {
        return this.rateType3;
    }

    public String getRateStatus() {
        return this.rateStatus;
    }

    public String getRateStatus2() {
        return this.rateStatus2;
    }

    public String getRateSource() {
        return this.rateSource;
    }

    public String getFromCurr() {
        return this.fromCurr;
    }

    public String getToCurr() {
        return this.toCurr;
    }

    public String getCalMethod() {
        return this.calMethod;
    }

    public BigDecimal getRatio() {
        return this.ratio;
    }

    public BigDecimal getRatio2() {
        return this.ratio2;
    }

    public BigDecimal getRatio3() {
        return this.ratio3;
    }

    public LocalDateTime getValidFrom() {
        return this.validFrom;
    }

    public LocalDateTime getValidTo() {
        return this.validTo;
    }

    /**
     * periodId is a nullable Integer, so readers must handle null before unboxing it.
     */
    public Integer getPeriodId() {
        return this.periodId;
    }

    public ComCurrRateDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public ComCurrRateDO setRateType(final String rateType) {
        this.rateType = rateType;
        return this;
    }

    public ComCurrRateDO setRateType2(final String rateType2) {
        this.rateType2 = rateType2;
        return this;
    }

    public ComCurrRateDO setRateType3(final String rateType3) {
        this.rateType3 = rateType3;
        return this;
    }

    public ComCurrRateDO setRateStatus(final String rateStatus) {
        this.rateStatus = rateStatus;
        return this;
    }

    public ComCurrRateDO setRateStatus2(final String rateStatus2) {
        this.rateStatus2 = rateStatus2;
        return this;
    }

    public ComCurrRateDO setRateSource(final String rateSource) {
        this.rateSource = rateSource;
        return this;
    }

    public ComCurrRateDO setFromCurr(final String fromCurr) {
        this.fromCurr = fromCurr;
        return this;
    }

    public ComCurrRateDO setToCurr(final String toCurr) {
        this.toCurr = toCurr;
        return this;
    }

    public ComCurrRateDO setCalMethod(final String calMethod) {
        this.calMethod = calMethod;
        return this;
    }

    /**
     * The BigDecimal is stored as given, so its scale is not adjusted to 8 by this setter.
     */
    public ComCurrRateDO setRatio(final BigDecimal ratio) {
        this.ratio = ratio;
        return this;
    }

    public ComCurrRateDO setRatio2(final BigDecimal ratio2) {
        this.ratio2 = ratio2;
        return this;
    }

    public ComCurrRateDO setRatio3(final BigDecimal ratio3) {
        this.ratio3 = ratio3;
        return this;
    }

    public ComCurrRateDO setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    public ComCurrRateDO setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
        return this;
    }

    public ComCurrRateDO setPeriodId(final Integer periodId) {
        this.periodId = periodId;
        return this;
    }

    /**
     * Prints each field declared here through its getter, showing null fields as null and omitting
     * the inherited id.
     */
    @Override
    public String toString() {
        return "ComCurrRateDO(ouId=" + this.getOuId() + ", rateType=" + this.getRateType() + ", rateType2=" + this.getRateType2() + ", rateType3=" + this.getRateType3() + ", rateStatus=" + this.getRateStatus() + ", rateStatus2=" + this.getRateStatus2() + ", rateSource=" + this.getRateSource() + ", fromCurr=" + this.getFromCurr() + ", toCurr=" + this.getToCurr() + ", calMethod=" + this.getCalMethod() + ", ratio=" + this.getRatio() + ", ratio2=" + this.getRatio2() + ", ratio3=" + this.getRatio3() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", periodId=" + this.getPeriodId() + ")";
    }
}
