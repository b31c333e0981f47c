/*
 * Holds exchange-rate search criteria on top of AbstractOrderQueryParam: the strings fromCurr and
 * toCurr, a single validDate, and two pairs of date-times, validFromS/validFromE and
 * validToS/validToE. Setters return this, so a query can be built in one chain, while getters are
 * plain reads. equals and hashCode combine the superclass result with all seven fields in one
 * fixed order. toString prints the seven fields only. None of the fields carries a Swagger
 * annotation here.
 */
package com.dradanex.cloudt.comm.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @描述 汇率
 */
public class ComCurrRateQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3133673301238266412L;

    private String fromCurr;
    private String toCurr;
    private LocalDateTime validDate;

    private LocalDateTime validFromS;
    private LocalDateTime validFromE;

    private LocalDateTime validToS;
    private LocalDateTime validToE;


    /**
     * Checks identity, type and the other object's canEqual, then requires super.equals to agree,
     * then compares the seven fields null-safely in declaration order and returns false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCurrRateQueryParamVO)) return false;
        final ComCurrRateQueryParamVO other = (ComCurrRateQueryParamVO) o;
        if (!other.canEqual(this)) return false;
        // The superclass is consulted before any own field, so when inherited state differs, none
        // of the seven field comparisons run.
        if (!super.equals(o)) return false;
        final Object this$fromCurr = this.getFromCurr();
        final Object other$fromCurr = other.getFromCurr();
        if (this$fromCurr == null ? other$fromCurr != null : !this$fromCurr.equals(other$fromCurr)) return false;
        final Object this$toCurr = this.getToCurr();
        final Object other$toCurr = other.getToCurr();
        if (this$toCurr == null ? other$toCurr != null : !this$toCurr.equals(other$toCurr)) return false;
        final Object this$validDate = this.getValidDate();
        final Object other$validDate = other.getValidDate();
        // LocalDateTime equality is exact to the nanosecond; a validDate of 10:00:00 and one of
        // 10:00:00.000000001 make two otherwise identical queries unequal.
        if (this$validDate == null ? other$validDate != null : !this$validDate.equals(other$validDate)) return false;
        final Object this$validFromS = this.getValidFromS();
        final Object other$validFromS = other.getValidFromS();
        if (this$validFromS == null ? other$validFromS != null : !this$validFromS.equals(other$validFromS))
            return false;
        final Object this$validFromE = this.getValidFromE();
        final Object other$validFromE = other.getValidFromE();
        if (this$validFromE == null ? other$validFromE != null : !this$validFromE.equals(other$validFromE))
            return false;
        final Object this$validToS = this.getValidToS();
        final Object other$validToS = other.getValidToS();
        if (this$validToS == null ? other$validToS != null : !this$validToS.equals(other$validToS)) return false;
        final Object this$validToE = this.getValidToE();
        final Object other$validToE = other.getValidToE();
        if (this$validToE == null ? other$validToE != null : !this$validToE.equals(other$validToE)) return false;
        return true;
    }

    /**
     * Lets a subclass narrow acceptance so that equality stays symmetric between this class and
     * its subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComCurrRateQueryParamVO;
    }

    /**
     * Each step multiplies the running total by 59, so a field's position fixes its weight. A
     * change in validToE, the last field, shifts the result by exactly the change in its own hash,
     * while a change in fromCurr is multiplied by 59 six more times; 59^6 exceeds
     * Integer.MAX_VALUE, so that product wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() keeps hashing consistent with equals, which also requires
        // super.equals to hold.
        int result = super.hashCode();
        final Object $fromCurr = this.getFromCurr();
        result = result * PRIME + ($fromCurr == null ? 43 : $fromCurr.hashCode());
        final Object $toCurr = this.getToCurr();
        result = result * PRIME + ($toCurr == null ? 43 : $toCurr.hashCode());
        final Object $validDate = this.getValidDate();
        result = result * PRIME + ($validDate == null ? 43 : $validDate.hashCode());
        final Object $validFromS = this.getValidFromS();
        result = result * PRIME + ($validFromS == null ? 43 : $validFromS.hashCode());
        final Object $validFromE = this.getValidFromE();
        result = result * PRIME + ($validFromE == null ? 43 : $validFromE.hashCode());
        final Object $validToS = this.getValidToS();
        result = result * PRIME + ($validToS == null ? 43 : $validToS.hashCode());
        final Object $validToE = this.getValidToE();
        result = result * PRIME + ($validToE == null ? 43 : $validToE.hashCode());
        return result;
    }

    public String getFromCurr() {
        return fromCurr;
    }

    public String getToCurr() {
        return toCurr;
    }

    public LocalDateTime getValidDate() {
        return validDate;
    }

    public LocalDateTime getValidFromS() {
        return validFromS;
    }

    public LocalDateTime getValidFromE() {
        return validFromE;
    }

    public LocalDateTime getValidToS() {
        return validToS;
    }

    public LocalDateTime getValidToE() {
        return validToE;
    }

    /**
     * Returns this, so new ComCurrRateQueryParamVO().setFromCurr(a).setToCurr(b) yields one object
     * carrying both codes.
     */
    public ComCurrRateQueryParamVO setFromCurr(String fromCurr) {
        this.fromCurr = fromCurr;
        return this;
    }

    public ComCurrRateQueryParamVO setToCurr(String toCurr) {
        this.toCurr = toCurr;
        return this;
    }

    public ComCurrRateQueryParamVO setValidDate(LocalDateTime validDate) {
        this.validDate = validDate;
        return this;
    }

    /**
     * No setter checks order or presence, so validFromS may be later than validFromE, or either
     * may be null; any such relation is left to whoever reads the query.
     */
    public ComCurrRateQueryParamVO setValidFromS(LocalDateTime validFromS) {
        this.validFromS = validFromS;
        return this;
    }

    public ComCurrRateQueryParamVO setValidFromE(LocalDateTime validFromE) {
        this.validFromE = validFromE;
        return this;
    }

    public ComCurrRateQueryParamVO setValidToS(LocalDateTime validToS) {
        this.validToS = validToS;
        return this;
    }

    public ComCurrRateQueryParamVO setValidToE(LocalDateTime validToE) {
        this.validToE = validToE;
        return this;
    }

    @Override
    public String toString() {
        // Prints the seven fields in declaration order, with null as "null" and date-times in ISO
        // form; state inherited from AbstractOrderQueryParam is not included.
        return "ComCurrRateQueryParamVO(fromCurr=" + this.getFromCurr() + ", toCurr=" + this.getToCurr() + ", validDate=" + this.getValidDate() + ", validFromS=" + this.getValidFromS() + ", validFromE=" + this.getValidFromE() + ", validToS=" + this.getValidToS() + ", validToE=" + this.getValidToE() + ")";
    }
}
