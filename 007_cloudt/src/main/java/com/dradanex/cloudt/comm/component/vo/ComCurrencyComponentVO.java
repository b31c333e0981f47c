/*
 * Holds one currency record (id, code, name and the number of decimal places to show) for transfer
 * between layers and as JSON, with fields reached only through plain accessors. equals and
 * hashCode use all four fields, so two separately built instances with the same values are equal.
 */
package com.dradanex.cloudt.comm.component.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ComCurrencyComponentVO implements Serializable {
    private static final long serialVersionUID = -5561435536778754803L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 币种编号
     */
    @ApiModelProperty(value = "币种编号")
    private String currCode;

    /**
     * 币种名称
     */
    @ApiModelProperty(value = "币种名称")
    private String currName;

    /**
     * 显示小数位数
     */
    @ApiModelProperty(value = "显示小数位数")
    private Integer dispDecimal;

    /**
     * Returns the Long as stored. JSON output writes it as a string through ToStringSerializer, so
     * 42 becomes "42".
     */
    public Long getId() {
        return id;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
    }

    /**
     * Boxed and may be null. This class puts no range on it and applies it to no amount.
     */
    public Integer getDispDecimal() {
        return dispDecimal;
    }

    public void setId(Long id) {
        this.id = id;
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

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCurrencyComponentVO)) return false;
        final ComCurrencyComponentVO other = (ComCurrencyComponentVO) o;
        // Asking the other object keeps the test symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$dispDecimal = this.getDispDecimal();
        final Object other$dispDecimal = other.getDispDecimal();
        // Integer.equals compares values, so two boxed 2s match even when they are different
        // objects, unlike with ==.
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
        return other instanceof ComCurrencyComponentVO;
    }

    @Override
    public int hashCode() {
        // With all four fields null the result goes 1, then 1*59+43=102, then 6061, 357642 and
        // finally 21100921. Larger values wrap on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $dispDecimal = this.getDispDecimal();
        result = result * PRIME + ($dispDecimal == null ? 43 : $dispDecimal.hashCode());
        final Object $currCode = this.getCurrCode();
        result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
        final Object $currName = this.getCurrName();
        result = result * PRIME + ($currName == null ? 43 : $currName.hashCode());
        return result;
    }

    public String toString() {
        // Lists the fields in declaration order and prints a null field as the word null.
        return "ComCurrencyComponentVO(id=" + this.getId() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", dispDecimal=" + this.getDispDecimal() + ")";
    }
}
