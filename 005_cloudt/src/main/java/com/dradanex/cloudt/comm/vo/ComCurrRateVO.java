/*
 * Carries one exchange-rate record between layers. The record holds ouId, three rate types, two
 * statuses, a source, a currency pair with display names, a calculation method, three BigDecimal
 * ratios, a validity window and an accounting period id. It extends BaseViewModel, and equals and
 * hashCode take in that superclass's result before the eighteen fields declared here, so inherited
 * state takes part in equality. toString, in contrast, lists only the local fields. All state is
 * mutable through plain getters and setters that do no validation.
 */
package com.dradanex.cloudt.comm.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * @Description: 汇率应用视图
 */
public class ComCurrRateVO extends BaseViewModel implements Serializable {
    /**
     * Negative values are allowed. On deserialization only a match with the stream's stored value
     * matters.
     */
    private static final long serialVersionUID = -8458430320793387005L;

    /**
     * Nullable Long with no annotation. Right after the superclass check, equals and hashCode take
     * it first among the local fields.
     */
    private Long ouId;

    /**
     * 汇率类型
     */
    private String rateType;

    /**
     * 汇率类型2
     */
    private String rateType2;

    /**
     * 汇率类型3
     */
    private String rateType3;

    /**
     * 汇率状态
     */
    private String rateStatus;

    /**
     * 汇率状态2
     */
    private String rateStatus2;

    /**
     * 汇率来源
     */
    private String rateSource;

    /**
     * 自货币码
     */
    private String fromCurr;

    /**
     * 至货币码
     */
    private String toCurr;

    /**
     * 计算方法
     */
    private String calMethod;

    /**
     * 乘数
     */
    private BigDecimal ratio;

    /**
     * 除数
     */
    private BigDecimal ratio2;

    /**
     * 其它比率
     */
    private BigDecimal ratio3;

    /**
     * 生效日期
     */
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    private LocalDateTime validTo;

    /**
     * 会计期间ID
     */
    private Integer periodId;

    /**
     * 自货币码说明
     */
    private String fromCurrName;

    /**
     * 至货币码说明
     */
    private String toCurrName;

    public Long getOuId() {
        return ouId;
    }

    public String getRateType() {
        return rateType;
    }

    public String getRateType2() {
        return rateType2;
    }

    public String getRateType3() {
        return rateType3;
    }

    public String getRateStatus() {
        return rateStatus;
    }

    public String getRateStatus2() {
        return rateStatus2;
    }

    public String getRateSource() {
        return rateSource;
    }

    public String getFromCurr() {
        return fromCurr;
    }

    public String getToCurr() {
        return toCurr;
    }

    /**
     * calMethod is a free-form String. Nothing in this class ties its value to which of ratio,
     * ratio2 or ratio3 applies, or checks it against a fixed set.
     */
    public String getCalMethod() {
        return calMethod;
    }

    /**
     * ratio, ratio2 and ratio3 are BigDecimal and keep every digit they are given, for example
     * 7.12345678 stays 7.12345678.
     */
    public BigDecimal getRatio() {
        return ratio;
    }

    public BigDecimal getRatio2() {
        return ratio2;
    }

    public BigDecimal getRatio3() {
        return ratio3;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    /**
     * periodId is an Integer while ouId is a Long. Each is compared with its own wrapper's equals,
     * so a value only matches a value of the same wrapper type.
     */
    public Integer getPeriodId() {
        return periodId;
    }

    public String getFromCurrName() {
        return fromCurrName;
    }

    public String getToCurrName() {
        return toCurrName;
    }

    /**
     * Each setter stores the reference it is given, with no null, range or order check. A validTo
     * earlier than validFrom, or a zero or negative ratio, is kept as is.
     */
    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public void setRateType2(String rateType2) {
        this.rateType2 = rateType2;
    }

    public void setRateType3(String rateType3) {
        this.rateType3 = rateType3;
    }

    public void setRateStatus(String rateStatus) {
        this.rateStatus = rateStatus;
    }

    public void setRateStatus2(String rateStatus2) {
        this.rateStatus2 = rateStatus2;
    }

    public void setRateSource(String rateSource) {
        this.rateSource = rateSource;
    }

    public void setFromCurr(String fromCurr) {
        this.fromCurr = fromCurr;
    }

    public void setToCurr(String toCurr) {
        this.toCurr = toCurr;
    }

    public void setCalMethod(String calMethod) {
        this.calMethod = calMethod;
    }

    /**
     * The BigDecimal is stored with the scale the caller gave it. That scale takes part in equals
     * and hashCode, so callers that build the value from different sources can get objects that
     * differ only by scale.
     */
    public void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public void setRatio2(BigDecimal ratio2) {
        this.ratio2 = ratio2;
    }

    public void setRatio3(BigDecimal ratio3) {
        this.ratio3 = ratio3;
    }

    /**
     * LocalDateTime holds no time zone, so validFrom and validTo are wall-clock values. Comparing
     * them with instants from another zone needs a zone supplied from outside this class.
     */
    public void setValidFrom(LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }

    public void setFromCurrName(String fromCurrName) {
        this.fromCurrName = fromCurrName;
    }

    public void setToCurrName(String toCurrName) {
        this.toCurrName = toCurrName;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the superclass agrees and all eighteen fields declared here match. A
        // null field equals only null. Ratios compare with BigDecimal.equals, so 1.0 and 1.00 are
        // unequal.
        if (o == this) return true;
        if (!(o instanceof ComCurrRateVO)) return false;
        final ComCurrRateVO other = (ComCurrRateVO) o;
        // A subclass that overrides canEqual can reject a plain ComCurrRateVO here, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // super.equals receives o itself, and what it compares is decided by BaseViewModel. If it
        // returns false, the method ends before any field declared here is read.
        if (!super.equals(o)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        // Every field uses this null-safe form: both null is a match, and exactly one null is a
        // mismatch.
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$ratio = this.getRatio();
        final Object other$ratio = other.getRatio();
        if (this$ratio == null ? other$ratio != null : !this$ratio.equals(other$ratio)) return false;
        final Object this$ratio2 = this.getRatio2();
        final Object other$ratio2 = other.getRatio2();
        if (this$ratio2 == null ? other$ratio2 != null : !this$ratio2.equals(other$ratio2)) return false;
        final Object this$ratio3 = this.getRatio3();
        final Object other$ratio3 = other.getRatio3();
        // The numeric fields come first, then the strings, then the dates. The order only decides
        // how soon a mismatch returns, never the final result.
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
        if (this$rateStatus == null ? other$rateStatus != null : !this$rateStatus.equals(other$rateStatus))
            return false;
        final Object this$rateStatus2 = this.getRateStatus2();
        final Object other$rateStatus2 = other.getRateStatus2();
        if (this$rateStatus2 == null ? other$rateStatus2 != null : !this$rateStatus2.equals(other$rateStatus2))
            return false;
        final Object this$rateSource = this.getRateSource();
        final Object other$rateSource = other.getRateSource();
        if (this$rateSource == null ? other$rateSource != null : !this$rateSource.equals(other$rateSource))
            return false;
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
        // LocalDateTime.equals compares down to the nanosecond, so validity periods that start on
        // the same day at different times make the objects unequal.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        final Object this$fromCurrName = this.getFromCurrName();
        final Object other$fromCurrName = other.getFromCurrName();
        if (this$fromCurrName == null ? other$fromCurrName != null : !this$fromCurrName.equals(other$fromCurrName))
            return false;
        final Object this$toCurrName = this.getToCurrName();
        final Object other$toCurrName = other.getToCurrName();
        if (this$toCurrName == null ? other$toCurrName != null : !this$toCurrName.equals(other$toCurrName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can narrow it with
     * its own instanceof test.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComCurrRateVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is super.hashCode() rather than 1, which pairs with the super.equals call in
        // equals, so inherited state can count toward the hash as well. With a superclass hash h
        // and a null ouId, the next value is h*59+43. Each later field folds in the same way, with
        // 43 standing for null.
        int result = super.hashCode();
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $ratio = this.getRatio();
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
        // Eighteen multiplications by 59 overflow int for most inputs. Java wraps the value
        // without error, and equal objects still produce the same result.
        return result;
    }

    @Override
    public String toString() {
        // super.toString() is not called, so nothing from BaseViewModel appears in the output.
        // Null fields print as "null", and the ratios print through BigDecimal.toString, which can
        // use exponent form.
        return "ComCurrRateVO(ouId=" + this.getOuId() + ", rateType=" + this.getRateType() + ", rateType2=" + this.getRateType2() + ", rateType3=" + this.getRateType3() + ", rateStatus=" + this.getRateStatus() + ", rateStatus2=" + this.getRateStatus2() + ", rateSource=" + this.getRateSource() + ", fromCurr=" + this.getFromCurr() + ", toCurr=" + this.getToCurr() + ", calMethod=" + this.getCalMethod() + ", ratio=" + this.getRatio() + ", ratio2=" + this.getRatio2() + ", ratio3=" + this.getRatio3() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", periodId=" + this.getPeriodId() + ", fromCurrName=" + this.getFromCurrName() + ", toCurrName=" + this.getToCurrName() + ")";
    }
}
