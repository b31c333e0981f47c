/*
 * Holds eighteen values for one exchange-rate record as a mutable bean with a getter and setter
 * per field. Two instances are equal only when the inherited BaseViewModel state matches and every
 * field matches by its own equals, with null equal only to null. hashCode mixes the same fields in
 * the same order on top of the inherited hash, which keeps it consistent with equals. toString
 * prints only the fields declared here.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.dradanex.boot.common.param.BaseViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 币种汇率响应VO
 *
 */
public class ComCurrRateRespVO extends BaseViewModel implements Serializable {
    /**
     * Same value as in ComCurrRateVO; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8458430320793387005L;

    /**
     * Integer here, while ComCurrRateVO declares ouId as Long, so copying between the two classes
     * needs an explicit conversion.
     */
    private Integer ouId;
    /** 币种汇率.汇率类型 */
    private String rateType;
    /** 币种汇率.汇率类型2 */
    private String rateType2;
    /** 币种汇率.汇率类型3 */
    private String rateType3;
    /** 币种汇率.汇率状态 */
    private String rateStatus;
    /** 币种汇率.汇率状态2 */
    private String rateStatus2;
    /** 币种汇率.汇率来源 */
    private String rateSource;
    /** 币种汇率.源币种 */
    private String fromCurr;
    /** 币种汇率.目标币种 */
    private String toCurr;
    /** 币种汇率.折算方法 */
    private String calMethod;
    /** 币种汇率.汇率 */
    private BigDecimal ratio;
    /** 币种汇率.汇率2 */
    private BigDecimal ratio2;
    /** 币种汇率.汇率3 */
    private BigDecimal ratio3;
    /** 币种汇率.有效起期 */
    private LocalDateTime validFrom;
    /** 币种汇率.有效止期 */
    private LocalDateTime validTo;
    /** 币种汇率.会计期间 */
    private Integer periodId;
    /** 源币种名称 */
    private String fromCurrName;
    /** 目标币种名称 */
    private String toCurrName;

    /**
     * Checks in a fixed order: identity, type, canEqual, inherited state, then each field,
     * returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without any dereference.
        if (!(o instanceof ComCurrRateRespVO)) return false;
        final ComCurrRateRespVO other = (ComCurrRateRespVO) o;
        // The reversed call lets a subclass that overrides canEqual refuse equality with a plain
        // instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        // Inherited BaseViewModel state must also match; two objects with identical fields here
        // but different base state are unequal.
        if (!super.equals(o)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        // Null-safe comparison used for every field: both null counts as equal, exactly one null
        // as unequal, otherwise the field's own equals decides.
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        // BigDecimal.equals compares scale too, unlike compareTo. 1.0 and 1.00 are unequal.
        final Object this$ratio = this.getRatio();
        final Object other$ratio = other.getRatio();
        if (this$ratio == null ? other$ratio != null : !this$ratio.equals(other$ratio)) return false;
        final Object this$ratio2 = this.getRatio2();
        final Object other$ratio2 = other.getRatio2();
        if (this$ratio2 == null ? other$ratio2 != null : !this$ratio2.equals(other$ratio2)) return false;
        final Object this$ratio3 = this.getRatio3();
        final Object other$ratio3 = other.getRatio3();
        if (this$ratio3 == null ? other$ratio3 != null : !this$ratio3.equals(other$ratio3)) return false;
        final Object this$periodId = this.getPeriodId();
        final Object other$periodId = other.getPeriodId();
        if (this$periodId == null ? other$periodId != null : !this$periodId.equals(other$periodId)) return false;
        final Object this$rateType = this.getRateType();
        final Object other$rateType = other.getRateType();
        if (this$rateType == null ? other$rateType != null : !this$rateType.equals(other$rateType)) return false;
        final Object this$rateType2 = this.getRateType2();
        final Object other$rateType2 = other.getRateType2();
        if (this$rateType2 == null ? other$rateType2 != null : !this$rateType2.equals(other$rateType2)) return false;
        final Object this$rateType3 = this.getRateType3();
        final Object other$rateType3 = other.getRateType3();
        if (this$rateType3 == null ? other$rateType3 != null : !this$rateType3.equals(other$rateType3)) return false;
        final Object this$rateStatus = this.getRateStatus();
        final Object other$rateStatus = other.getRateStatus();
        if (this$rateStatus == null ? other$rateStatus != null : !this$rateStatus.equals(other$rateStatus)) return false;
        final Object this$rateStatus2 = this.getRateStatus2();
        final Object other$rateStatus2 = other.getRateStatus2();
        if (this$rateStatus2 == null ? other$rateStatus2 != null : !this$rateStatus2.equals(other$rateStatus2)) return false;
        final Object this$rateSource = this.getRateSource();
        final Object other$rateSource = other.getRateSource();
        if (this$rateSource == null ? other$rateSource != null : !this$rateSource.equals(other$rateSource)) return false;
        final Object this$fromCurr = this.getFromCurr();
        final Object other$fromCurr = other.getFromCurr();
        if (this$fromCurr == null ? other$fromCurr != null : !this$fromCurr.equals(other$fromCurr)) return false;
        final Object this$toCurr = this.getToCurr();
        final Object other$toCurr = other.getToCurr();
        if (this$toCurr == null ? other$toCurr != null : !this$toCurr.equals(other$toCurr)) return false;
        final Object this$calMethod = this.getCalMethod();
        final Object other$calMethod = other.getCalMethod();
        if (this$calMethod == null ? other$calMethod != null : !this$calMethod.equals(other$calMethod)) return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        // LocalDateTime.equals compares date and time down to the nanosecond, so values differing
        // only in fractions of a second are unequal.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        final Object this$fromCurrName = this.getFromCurrName();
        final Object other$fromCurrName = other.getFromCurrName();
        if (this$fromCurrName == null ? other$fromCurrName != null : !this$fromCurrName.equals(other$fromCurrName)) return false;
        final Object this$toCurrName = this.getToCurrName();
        final Object other$toCurrName = other.getToCurrName();
        if (this$toCurrName == null ? other$toCurrName != null : !this$toCurrName.equals(other$toCurrName)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type, otherwise its
     * instances could compare equal to base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ComCurrRateRespVO;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and folds in each field as result * 59 + fieldHash, using
        // 43 for null. Example: with super.hashCode() = 0 and ouId = 1, the result becomes 0 * 59
        // + 1 = 1; a null ratio then gives 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $ouId = this.getOuId();
        // int multiplication wraps on overflow; this is harmless because only consistency with
        // equals matters, not the size of the value.
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $ratio = this.getRatio();
        // BigDecimal.hashCode uses the scale as BigDecimal.equals does, so 1.0 and 1.00 hash
        // differently, which stays consistent with equals.
        result = result * PRIME + ($ratio == null ? 43 : $ratio.hashCode());
        final Object $ratio2 = this.getRatio2();
        result = result * PRIME + ($ratio2 == null ? 43 : $ratio2.hashCode());
        final Object $ratio3 = this.getRatio3();
        result = result * PRIME + ($ratio3 == null ? 43 : $ratio3.hashCode());
        final Object $periodId = this.getPeriodId();
        result = result * PRIME + ($periodId == null ? 43 : $periodId.hashCode());
        final Object $rateType = this.getRateType();
        result = result * PRIME + ($rateType == null ? 43 : $rateType.hashCode());
        final Object $rateType2 = this.getRateType2();
        result = result * PRIME + ($rateType2 == null ? 43 : $rateType2.hashCode());
        final Object $rateType3 = this.getRateType3();
        result = result * PRIME + ($rateType3 == null ? 43 : $rateType3.hashCode());
        final Object $rateStatus = this.getRateStatus();
        result = result * PRIME + ($rateStatus == null ? 43 : $rateStatus.hashCode());
        final Object $rateStatus2 = this.getRateStatus2();
        result = result * PRIME + ($rateStatus2 == null ? 43 : $rateStatus2.hashCode());
        final Object $rateSource = this.getRateSource();
        result = result * PRIME + ($rateSource == null ? 43 : $rateSource.hashCode());
        final Object $fromCurr = this.getFromCurr();
        result = result * PRIME + ($fromCurr == null ? 43 : $fromCurr.hashCode());
        final Object $toCurr = this.getToCurr();
        result = result * PRIME + ($toCurr == null ? 43 : $toCurr.hashCode());
        final Object $calMethod = this.getCalMethod();
        result = result * PRIME + ($calMethod == null ? 43 : $calMethod.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        final Object $fromCurrName = this.getFromCurrName();
        result = result * PRIME + ($fromCurrName == null ? 43 : $fromCurrName.hashCode());
        final Object $toCurrName = this.getToCurrName();
        result = result * PRIME + ($toCurrName == null ? 43 : $toCurrName.hashCode());
        return result;
    }

    /**
     * Getters return the stored reference directly; BigDecimal, LocalDateTime, String and Integer
     * are immutable, so callers cannot change this object through them.
     */
    public Integer getOuId() {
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

    /**
     * The result is a BigDecimal and may be null. Calling a method on it then throws
     * NullPointerException.
     */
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

    public Integer getPeriodId() {
        return this.periodId;
    }

    public String getFromCurrName() {
        return this.fromCurrName;
    }

    public String getToCurrName() {
        return this.toCurrName;
    }

    /**
     * Setters accept any value, null included, and perform no validation, such as checking that
     * validFrom precedes validTo.
     */
    public void setOuId(final Integer ouId) {
        this.ouId = ouId;
    }

    public void setRateType(final String rateType) {
        this.rateType = rateType;
    }

    public void setRateType2(final String rateType2) {
        this.rateType2 = rateType2;
    }

    public void setRateType3(final String rateType3) {
        this.rateType3 = rateType3;
    }

    public void setRateStatus(final String rateStatus) {
        this.rateStatus = rateStatus;
    }

    public void setRateStatus2(final String rateStatus2) {
        this.rateStatus2 = rateStatus2;
    }

    public void setRateSource(final String rateSource) {
        this.rateSource = rateSource;
    }

    public void setFromCurr(final String fromCurr) {
        this.fromCurr = fromCurr;
    }

    public void setToCurr(final String toCurr) {
        this.toCurr = toCurr;
    }

    public void setCalMethod(final String calMethod) {
        this.calMethod = calMethod;
    }

    /**
     * Changing a ratio's scale, for example from 1.0 to 1.00, changes both equals and hashCode
     * results even though the numeric value is the same.
     */
    public void setRatio(final BigDecimal ratio) {
        this.ratio = ratio;
    }

    public void setRatio2(final BigDecimal ratio2) {
        this.ratio2 = ratio2;
    }

    public void setRatio3(final BigDecimal ratio3) {
        this.ratio3 = ratio3;
    }

    public void setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setPeriodId(final Integer periodId) {
        this.periodId = periodId;
    }

    public void setFromCurrName(final String fromCurrName) {
        this.fromCurrName = fromCurrName;
    }

    public void setToCurrName(final String toCurrName) {
        this.toCurrName = toCurrName;
    }

    /**
     * Null fields print as "null", and BigDecimal values go through BigDecimal.toString, which can
     * switch to exponent form, so 0.0000001 prints as 1E-7.
     */
    public String toString() {
        return "ComCurrRateRespVO(ouId=" + this.getOuId() + ", rateType=" + this.getRateType() + ", rateType2=" + this.getRateType2() + ", rateType3=" + this.getRateType3() + ", rateStatus=" + this.getRateStatus() + ", rateStatus2=" + this.getRateStatus2() + ", rateSource=" + this.getRateSource() + ", fromCurr=" + this.getFromCurr() + ", toCurr=" + this.getToCurr() + ", calMethod=" + this.getCalMethod() + ", ratio=" + this.getRatio() + ", ratio2=" + this.getRatio2() + ", ratio3=" + this.getRatio3() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", periodId=" + this.getPeriodId() + ", fromCurrName=" + this.getFromCurrName() + ", toCurrName=" + this.getToCurrName() + ")";
    }
}
