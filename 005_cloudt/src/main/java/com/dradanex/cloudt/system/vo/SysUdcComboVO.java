/*
 * Holds one user-defined code entry for a dropdown list: its domain, code, value, description and
 * two extension fields. Each setter returns the same instance, so values can be set in one chain.
 * equals, hashCode and toString all read the same six fields through the getters in the same
 * order. Two items with matching fields therefore compare equal and produce the same hash.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("用于下拉选择的分类码集合项")
public class SysUdcComboVO implements Serializable {

    private static final long serialVersionUID = -3389966849168373797L;

    @ApiModelProperty(value = "领域码")
    private String domainCode;

    @ApiModelProperty(value = "分类码")
    private String udcCode;

    @ApiModelProperty(value = "分类码值")
    private String udcVal;

    @ApiModelProperty(value = "值描述")
    private String valDesc;

    @ApiModelProperty(value = "ES1扩展字段")
    String es1;

    @ApiModelProperty(value = "ES2扩展字段")
    private String es2;

    public String getDomainCode() {
        return domainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getUdcVal() {
        return udcVal;
    }

    public String getValDesc() {
        return valDesc;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public SysUdcComboVO setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public SysUdcComboVO setUdcCode(String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public SysUdcComboVO setUdcVal(String udcVal) {
        this.udcVal = udcVal;
        return this;
    }

    public SysUdcComboVO setValDesc(String valDesc) {
        this.valDesc = valDesc;
        return this;
    }

    public SysUdcComboVO setEs1(String es1) {
        this.es1 = es1;
        return this;
    }

    public SysUdcComboVO setEs2(String es2) {
        this.es2 = es2;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once. Null and any object that is not a SysUdcComboVO
        // give false, because instanceof is false for null.
        if (o == this) return true;
        if (!(o instanceof SysUdcComboVO)) return false;
        final SysUdcComboVO other = (SysUdcComboVO) o;
        // The other object is asked too. A subclass that overrides canEqual to demand its own type
        // then cannot equal a plain instance in either direction, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$domainCode = this.getDomainCode();
        final Object other$domainCode = other.getDomainCode();
        // A null field matches only a null field, and otherwise String.equals compares content.
        // The first field that differs ends the check, so the order of fields does not change the
        // outcome.
        if (this$domainCode == null ? other$domainCode != null : !this$domainCode.equals(other$domainCode)) return false;
        final Object this$udcCode = this.getUdcCode();
        final Object other$udcCode = other.getUdcCode();
        if (this$udcCode == null ? other$udcCode != null : !this$udcCode.equals(other$udcCode)) return false;
        final Object this$udcVal = this.getUdcVal();
        final Object other$udcVal = other.getUdcVal();
        if (this$udcVal == null ? other$udcVal != null : !this$udcVal.equals(other$udcVal)) return false;
        final Object this$valDesc = this.getValDesc();
        final Object other$valDesc = other.getValDesc();
        if (this$valDesc == null ? other$valDesc != null : !this$valDesc.equals(other$valDesc)) return false;
        final Object this$es1 = this.getEs1();
        final Object other$es1 = other.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        final Object this$es2 = this.getEs2();
        final Object other$es2 = other.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        return true;
    }

    /**
     * Returns true for any SysUdcComboVO or subclass. A subclass that adds fields can override
     * this to return false for objects of other types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysUdcComboVO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, and 43 is used when the field
        // is null. With all six fields null, the result runs 1, 102, 6061, 357642, 21100921,
        // 1244954382. The last step then overflows int and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $domainCode = this.getDomainCode();
        result = result * PRIME + ($domainCode == null ? 43 : $domainCode.hashCode());
        final Object $udcCode = this.getUdcCode();
        result = result * PRIME + ($udcCode == null ? 43 : $udcCode.hashCode());
        final Object $udcVal = this.getUdcVal();
        result = result * PRIME + ($udcVal == null ? 43 : $udcVal.hashCode());
        final Object $valDesc = this.getValDesc();
        result = result * PRIME + ($valDesc == null ? 43 : $valDesc.hashCode());
        final Object $es1 = this.getEs1();
        result = result * PRIME + ($es1 == null ? 43 : $es1.hashCode());
        final Object $es2 = this.getEs2();
        result = result * PRIME + ($es2 == null ? 43 : $es2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as the text null, so this never throws on
        // unset fields.
        return "SysUdcComboVO(domainCode=" + this.getDomainCode() + ", udcCode=" + this.getUdcCode() + ", udcVal=" + this.getUdcVal() + ", valDesc=" + this.getValDesc() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ")";
    }
}
