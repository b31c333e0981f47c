/*
 * Holds currency search criteria (code, name and display decimal count) on top of whatever state
 * AbstractOrderQueryParam carries. Unlike the rate and tax-rate query classes, its setters return
 * void, so calls cannot be chained. equals and hashCode first defer to the superclass and then add
 * the three fields declared here, while toString prints only those three.
 */
package com.dradanex.cloudt.comm.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @描述 币种 查询条件
 */
public class ComCurrQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed serialVersionUID; a different value makes instances serialized before the change
     * unreadable.
     */
    private static final long serialVersionUID = 4790723537028459046L;

    @ApiModelProperty(value = "货币码")
    private String currCode;

    @ApiModelProperty(value = "货币码说明")
    private String currName;

    @ApiModelProperty(value = "小数位数")
    private Integer dispDecimal;

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
    }

    public Integer getDispDecimal() {
        return dispDecimal;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public void setDispDecimal(Integer dispDecimal) {
        this.dispDecimal = dispDecimal;
    }

    /**
     * After the identity, type and canEqual checks, the superclass must also report equality
     * before the three own fields are compared null-safely, in the order dispDecimal, currCode,
     * currName.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCurrQueryParamVO)) return false;
        final ComCurrQueryParamVO other = (ComCurrQueryParamVO) o;
        if (!other.canEqual(this)) return false;
        // Receives the original argument o, which is the same object as other, so the superclass
        // makes its own type check on it.
        if (!super.equals(o)) return false;
        final Object this$dispDecimal = this.getDispDecimal();
        final Object other$dispDecimal = other.getDispDecimal();
        if (this$dispDecimal == null ? other$dispDecimal != null : !this$dispDecimal.equals(other$dispDecimal))
            return false;
        final Object this$currCode = this.getCurrCode();
        final Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        final Object this$currName = this.getCurrName();
        final Object other$currName = other.getCurrName();
        if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ComCurrQueryParamVO;
    }

    /**
     * Starts from super.hashCode() rather than 1, so whatever the superclass hashes feeds the
     * result; each of the three fields is then multiplied in by 59, with 43 standing for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $dispDecimal = this.getDispDecimal();
        result = result * PRIME + ($dispDecimal == null ? 43 : $dispDecimal.hashCode());
        final Object $currCode = this.getCurrCode();
        result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
        final Object $currName = this.getCurrName();
        result = result * PRIME + ($currName == null ? 43 : $currName.hashCode());
        return result;
    }

    /**
     * Only the three fields declared here appear; nothing inherited from AbstractOrderQueryParam
     * shows in the output, so log lines cannot reveal differences in that state.
     */
    @Override
    public String toString() {
        return "ComCurrQueryParamVO(currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", dispDecimal=" + this.getDispDecimal() + ")";
    }
}
