/*
 * Carries the five inputs of a tax-rate lookup (four strings and one LocalDateTime) as a
 * serializable Swagger model whose setters return the same instance, so a caller can fill it in
 * one chained expression. The fields have no access modifier, so any class in this package can
 * read or write them directly and skip the setters. equals, hashCode and toString all read the
 * five fields through the getters in one fixed order: vExr1, vTxa1, vItm, vDj, aItm.
 */
package com.dradanex.cloudt.comm.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel("税率 通用方法 查询条件")
public class ComCommonTaxRateQueryParamVO implements Serializable {
    
    /**
     * Fixed serialVersionUID; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 4689414437844282751L;

    @ApiModelProperty("纳税人类型 ORG_CUST.TAX_PAYER_TYPE")
    String vExr1;
    @ApiModelProperty("税率编号 ORG_CUST.TAX_RATE_NO  ORG_SUPP.TAX_RATE_NO")
    String vTxa1;
    @ApiModelProperty("税码 进项(采购单) ITM_ITEM.TAX_RATE_INDEX 销项(销售单) ITM_ITEM.TAX_RATE_INDEXOIUT")
    String vItm;
    @ApiModelProperty("单据时间 SAL_SO.DOC_TIME 或 PUR_PO.DOC_TIME")
    LocalDateTime vDj;
    @ApiModelProperty("税率索引 COM_TAX_RATE.TAX_RATE_INDEX")
    String aItm;

    /**
     * Identity, then type, then the other object's canEqual, then a null-safe comparison of all
     * five fields that returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCommonTaxRateQueryParamVO)) return false;
        final ComCommonTaxRateQueryParamVO other = (ComCommonTaxRateQueryParamVO) o;
        // Lets a subclass narrow what it accepts so that a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$vExr1 = this.getVExr1();
        final Object other$vExr1 = other.getVExr1();
        if (this$vExr1 == null ? other$vExr1 != null : !this$vExr1.equals(other$vExr1)) return false;
        final Object this$vTxa1 = this.getVTxa1();
        final Object other$vTxa1 = other.getVTxa1();
        if (this$vTxa1 == null ? other$vTxa1 != null : !this$vTxa1.equals(other$vTxa1)) return false;
        final Object this$vItm = this.getVItm();
        final Object other$vItm = other.getVItm();
        if (this$vItm == null ? other$vItm != null : !this$vItm.equals(other$vItm)) return false;
        // LocalDateTime equality is exact down to the nanosecond, so two queries whose vDj values
        // differ by 1 ns are unequal and will usually hash differently.
        final Object this$vDj = this.getVDj();
        final Object other$vDj = other.getVDj();
        if (this$vDj == null ? other$vDj != null : !this$vDj.equals(other$vDj)) return false;
        final Object this$aItm = this.getAItm();
        final Object other$aItm = other.getAItm();
        if (this$aItm == null ? other$aItm != null : !this$aItm.equals(other$aItm)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ComCommonTaxRateQueryParamVO;
    }

    /**
     * Mixes all five fields in the same order as equals, using 43 for a null field; with every
     * field null the result runs 102, 6061, 357642, 21100921, 1244954382. That last value still
     * fits in an int, but once real hash codes feed in, the multiplication wraps silently, which
     * is harmless for hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vExr1 = this.getVExr1();
        result = result * PRIME + ($vExr1 == null ? 43 : $vExr1.hashCode());
        final Object $vTxa1 = this.getVTxa1();
        result = result * PRIME + ($vTxa1 == null ? 43 : $vTxa1.hashCode());
        final Object $vItm = this.getVItm();
        result = result * PRIME + ($vItm == null ? 43 : $vItm.hashCode());
        final Object $vDj = this.getVDj();
        result = result * PRIME + ($vDj == null ? 43 : $vDj.hashCode());
        final Object $aItm = this.getAItm();
        result = result * PRIME + ($aItm == null ? 43 : $aItm.hashCode());
        return result;
    }

    public String getVExr1() {
        return vExr1;
    }

    public String getVTxa1() {
        return vTxa1;
    }

    public String getVItm() {
        return vItm;
    }

    public LocalDateTime getVDj() {
        return vDj;
    }

    public String getAItm() {
        return aItm;
    }

    /**
     * Returns this, so new ComCommonTaxRateQueryParamVO().setVExr1(a).setVDj(t) yields the one
     * object with both values set; a null argument is stored as is.
     */
    public ComCommonTaxRateQueryParamVO setVExr1(String vExr1) {
        this.vExr1 = vExr1;
        return this;
    }

    public ComCommonTaxRateQueryParamVO setVTxa1(String vTxa1) {
        this.vTxa1 = vTxa1;
        return this;
    }

    public ComCommonTaxRateQueryParamVO setVItm(String vItm) {
        this.vItm = vItm;
        return this;
    }

    /**
     * The stored date-time is the same value the getter hands back; LocalDateTime is immutable, so
     * sharing it between queries cannot change either one.
     */
    public ComCommonTaxRateQueryParamVO setVDj(LocalDateTime vDj) {
        this.vDj = vDj;
        return this;
    }

    public ComCommonTaxRateQueryParamVO setAItm(String aItm) {
        this.aItm = aItm;
        return this;
    }

    @Override
    public String toString() {
        // Lists the five fields in declaration order; a null prints as "null" and vDj prints in
        // LocalDateTime's ISO form.
        return "ComCommonTaxRateQueryParamVO(vExr1=" + this.getVExr1() + ", vTxa1=" + this.getVTxa1() + ", vItm=" + this.getVItm() + ", vDj=" + this.getVDj() + ", aItm=" + this.getAItm() + ")";
    }
}
