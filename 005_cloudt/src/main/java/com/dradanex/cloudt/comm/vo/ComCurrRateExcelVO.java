/*
 * Maps one exchange-rate row to and from an Excel sheet through EasyExcel. Each field marked
 * @ExcelProperty becomes a column headed by the given text, and @ExcelIgnoreUnannotated leaves out
 * any field without that annotation. The row carries a currency pair with display names, a
 * calculation method, a validity period and two rates. Beyond plain accessors, value equality and
 * toString, the class has no logic.
 */
package com.dradanex.cloudt.comm.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * excel用vo
 */
@ExcelIgnoreUnannotated
public class ComCurrRateExcelVO implements Serializable {

    private static final long serialVersionUID = 5967652089984450273L;


    /**
     * This text is written in the header row of the column. No index is set on any field, so
     * columns follow the order in which the fields are declared.
     */
    @ExcelProperty(value = "自货币码")
    private String fromCurr;

    @ColumnWidth(30)
    @ExcelProperty(value = "自货币码说明")
    private String fromCurrName;

    @ExcelProperty(value = "至货币码")
    private String toCurr;

    @ColumnWidth(30)
    @ExcelProperty(value = "至货币码说明")
    private String toCurrName;

    /**
     * 计算方法
     */
    @ExcelProperty(value = "计算方法")
    private String calMethod;

    /**
     * 生效日期
     */
    @ExcelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ExcelProperty(value = "失效日期")
    private LocalDateTime validTo;

    /**
     * BigDecimal keeps every digit of an imported value, for example 7.12345678 stays 7.12345678.
     * The multiplier and divisor are separate columns.
     */
    @ColumnWidth(30)
    @ExcelProperty(value = "汇率(乘数)")
    private BigDecimal ratio;

    /**
     * Divisor column, kept apart from the multiplier held in ratio. Nothing in this class checks
     * either value for null or zero, or checks one against the other.
     */
    @ColumnWidth(30)
    @ExcelProperty(value = "汇率(除数)")
    private BigDecimal ratio2;

    /**
     * Getters and setters read and write the fields directly, with no copying, conversion or
     * validation.
     */
    public String getFromCurr() {
        return fromCurr;
    }

    public String getFromCurrName() {
        return fromCurrName;
    }

    public String getToCurr() {
        return toCurr;
    }

    public String getToCurrName() {
        return toCurrName;
    }

    public String getCalMethod() {
        return calMethod;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    public BigDecimal getRatio() {
        return ratio;
    }

    public BigDecimal getRatio2() {
        return ratio2;
    }

    public void setFromCurr(String fromCurr) {
        this.fromCurr = fromCurr;
    }

    public void setFromCurrName(String fromCurrName) {
        this.fromCurrName = fromCurrName;
    }

    public void setToCurr(String toCurr) {
        this.toCurr = toCurr;
    }

    public void setToCurrName(String toCurrName) {
        this.toCurrName = toCurrName;
    }

    public void setCalMethod(String calMethod) {
        this.calMethod = calMethod;
    }

    public void setValidFrom(LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public void setRatio2(BigDecimal ratio2) {
        this.ratio2 = ratio2;
    }

    /**
     * Compares all nine fields. Ratios use BigDecimal.equals, which compares scale too: 1.0 and
     * 1.00 are unequal, unlike compareTo. A null field equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCurrRateExcelVO)) return false;
        final ComCurrRateExcelVO other = (ComCurrRateExcelVO) o;
        // A subclass that overrides canEqual can reject a plain instance of this class here, so
        // a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$ratio = this.getRatio();
        final Object other$ratio = other.getRatio();
        // Checking the ratios first does not change the result. The order only decides how soon a
        // mismatch returns.
        if (this$ratio == null ? other$ratio != null : !this$ratio.equals(other$ratio)) return false;
        final Object this$ratio2 = this.getRatio2();
        final Object other$ratio2 = other.getRatio2();
        if (this$ratio2 == null ? other$ratio2 != null : !this$ratio2.equals(other$ratio2)) return false;
        final Object this$fromCurr = this.getFromCurr();
        final Object other$fromCurr = other.getFromCurr();
        if (this$fromCurr == null ? other$fromCurr != null : !this$fromCurr.equals(other$fromCurr)) return false;
        final Object this$fromCurrName = this.getFromCurrName();
        final Object other$fromCurrName = other.getFromCurrName();
        if (this$fromCurrName == null ? other$fromCurrName != null : !this$fromCurrName.equals(other$fromCurrName))
            return false;
        final Object this$toCurr = this.getToCurr();
        final Object other$toCurr = other.getToCurr();
        if (this$toCurr == null ? other$toCurr != null : !this$toCurr.equals(other$toCurr)) return false;
        final Object this$toCurrName = this.getToCurrName();
        final Object other$toCurrName = other.getToCurrName();
        if (this$toCurrName == null ? other$toCurrName != null : !this$toCurrName.equals(other$toCurrName))
            return false;
        final Object this$calMethod = this.getCalMethod();
        final Object other$calMethod = other.getCalMethod();
        if (this$calMethod == null ? other$calMethod != null : !this$calMethod.equals(other$calMethod)) return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        // LocalDateTime.equals compares date and time down to the nanosecond, so two rows valid
        // from the same day but at different times are unequal.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can narrow it with
     * its own instanceof test.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComCurrRateExcelVO;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal objects hash equal. Each field folds in as
        // result*59 + its hash, with 43 for null. The ratios use BigDecimal.hashCode, which
        // matches BigDecimal.equals. The hash follows mutable fields, so don't change an instance
        // while it is a hash key.
        final int PRIME = 59;
        // With ratio and ratio2 both null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061. Later steps can exceed the int range, and Java wraps the value without
        // error.
        int result = 1;
        final Object $ratio = this.getRatio();
        result = result * PRIME + ($ratio == null ? 43 : $ratio.hashCode());
        final Object $ratio2 = this.getRatio2();
        result = result * PRIME + ($ratio2 == null ? 43 : $ratio2.hashCode());
        final Object $fromCurr = this.getFromCurr();
        result = result * PRIME + ($fromCurr == null ? 43 : $fromCurr.hashCode());
        final Object $fromCurrName = this.getFromCurrName();
        result = result * PRIME + ($fromCurrName == null ? 43 : $fromCurrName.hashCode());
        final Object $toCurr = this.getToCurr();
        result = result * PRIME + ($toCurr == null ? 43 : $toCurr.hashCode());
        final Object $toCurrName = this.getToCurrName();
        result = result * PRIME + ($toCurrName == null ? 43 : $toCurrName.hashCode());
        final Object $calMethod = this.getCalMethod();
        result = result * PRIME + ($calMethod == null ? 43 : $calMethod.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". BigDecimal.toString can use exponent form, so a value with
        // unscaled 1 and scale -3 prints as 1E+3; toPlainString gives the plain digits when those
        // are needed.
        return "ComCurrRateExcelVO(fromCurr=" + this.getFromCurr() + ", fromCurrName=" + this.getFromCurrName() + ", toCurr=" + this.getToCurr() + ", toCurrName=" + this.getToCurrName() + ", calMethod=" + this.getCalMethod() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", ratio=" + this.getRatio() + ", ratio2=" + this.getRatio2() + ")";
    }
}
