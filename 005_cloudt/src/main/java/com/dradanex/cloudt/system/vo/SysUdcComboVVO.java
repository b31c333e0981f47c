/*
 * Holds one entry of a classification code set for a dropdown, shaped for Vue option lists: value
 * is the stored code value and label is the text shown. Setters return this, so an entry can be
 * built in one chained expression. equals, hashCode and toString all read the same seven fields,
 * so two entries are equal exactly when every field matches, with null matching only null.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("用于下拉选择的分类码集合项-Vue选项适用")
public class SysUdcComboVVO implements Serializable {

    /**
     * Fixed serial version, so serialized entries stay readable while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = -3389966849168373797L;

    @ApiModelProperty(value="领域码")
    private String domainCode;

    @ApiModelProperty(value="分类码")
    private String udcCode;

    @ApiModelProperty(value="分类码值")
    private String value;

    @ApiModelProperty(value="值描述")
    private String label;

    /**
     * es1 to es3 have no private modifier, so code in this package can read and write them
     * directly as well as through the accessors.
     */
    @ApiModelProperty(value="ES1扩展字段")
    String es1;
    @ApiModelProperty(value="ES2扩展字段")
    String es2;
    @ApiModelProperty(value="ES3扩展字段")
    String es3;

    public String getDomainCode() {
        return domainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    /**
     * Each setter returns this rather than void, so calls chain, e.g. new
     * SysUdcComboVVO().setValue(v).setLabel(l).
     */
    public SysUdcComboVVO setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public SysUdcComboVVO setUdcCode(String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public SysUdcComboVVO setValue(String value) {
        this.value = value;
        return this;
    }

    public SysUdcComboVVO setLabel(String label) {
        this.label = label;
        return this;
    }

    public SysUdcComboVVO setEs1(String es1) {
        this.es1 = es1;
        return this;
    }

    public SysUdcComboVVO setEs2(String es2) {
        this.es2 = es2;
        return this;
    }

    public SysUdcComboVVO setEs3(String es3) {
        this.es3 = es3;
        return this;
    }

    /**
     * Compares the seven fields in declaration order and stops at the first mismatch; each check
     * treats two nulls as equal and a null against a non-null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysUdcComboVVO)) return false;
        final SysUdcComboVVO vvo = (SysUdcComboVVO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric.
        if (!vvo.canEqual(this)) return false;
        final Object this$domainCode = this.getDomainCode();
        final Object other$domainCode = vvo.getDomainCode();
        if (this$domainCode == null ? other$domainCode != null : !this$domainCode.equals(other$domainCode)) return false;
        final Object this$udcCode = this.getUdcCode();
        final Object other$udcCode = vvo.getUdcCode();
        if (this$udcCode == null ? other$udcCode != null : !this$udcCode.equals(other$udcCode)) return false;
        final Object this$value = this.getValue();
        final Object other$value = vvo.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = vvo.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$es1 = this.getEs1();
        final Object other$es1 = vvo.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        final Object this$es2 = this.getEs2();
        final Object other$es2 = vvo.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        final Object this$es3 = this.getEs3();
        final Object other$es3 = vvo.getEs3();
        if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
        return true;
    }

    /**
     * Subclasses that add fields override this to accept only their own type; equals calls it on
     * the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SysUdcComboVVO;
    }

    /**
     * Folds the same fields that equals compares, so equal entries always hash alike; each step
     * multiplies by 59 and adds the field's hash, or 43 for null, e.g. a null domainCode gives
     * 1*59+43 = 102 after the first step, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $domainCode = this.getDomainCode();
        result = result * PRIME + ($domainCode == null ? 43 : $domainCode.hashCode());
        final Object $udcCode = this.getUdcCode();
        result = result * PRIME + ($udcCode == null ? 43 : $udcCode.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $es1 = this.getEs1();
        result = result * PRIME + ($es1 == null ? 43 : $es1.hashCode());
        final Object $es2 = this.getEs2();
        result = result * PRIME + ($es2 == null ? 43 : $es2.hashCode());
        final Object $es3 = this.getEs3();
        result = result * PRIME + ($es3 == null ? 43 : $es3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null.
        return "SysUdcComboVVO(domainCode=" + this.getDomainCode() + ", udcCode=" + this.getUdcCode() + ", value=" + this.getValue() + ", label=" + this.getLabel() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ")";
    }
}
