/*
 * Request body that asks the number generator for a code. It holds the id of the numbering rule to
 * apply and an ordered list of runtime strings, such as chosen UDC values. ruleId carries a
 * NotNull constraint, so Bean Validation reports the annotation's message when a request arrives
 * without it. Equality and hashing use both fields.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>说明：请求发号器生成号码的结构体
 *
 */
@ApiModel("请求发号器生成号码的结构体")
public class SysNumberReqParam implements Serializable {

    private static final long serialVersionUID = -3337116240783054042L;

    /**
     * 发号规则ID
     */
    @ApiModelProperty(value = "发号规则ID")
    @NotNull(message = "发号规则ID为空")
    private Long ruleId;


    /**
     * 配置选择的值，包括生成号码时的UDC值，以及其他运行时设置的值
     */
    @ApiModelProperty("配置选择的值，包括生成号码时的UDC值，以及其他运行时设置的值")
    private List<String> runtimeValue;

    /**
     * The constraint is repeated on the getter and on the setter parameter. The getter one is
     * checked as a property during bean validation, while the setter one applies only where method
     * parameters are validated.
     */
    @NotNull(message = "发号规则ID为空")
    public Long getRuleId() {
        return ruleId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object's
     * equality and hash.
     */
    public List<String> getRuntimeValue() {
        return runtimeValue;
    }

    public void setRuleId(@NotNull(message = "发号规则ID为空") Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuntimeValue(List<String> runtimeValue) {
        this.runtimeValue = runtimeValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysNumberReqParam)) return false;
        final SysNumberReqParam other = (SysNumberReqParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$ruleId = this.getRuleId();
        final Object other$ruleId = other.getRuleId();
        if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
        // List equality depends on order, so ["A","B"] and ["B","A"] are not equal. A null list
        // also differs from an empty one.
        final Object this$runtimeValue = this.getRuntimeValue();
        final Object other$runtimeValue = other.getRuntimeValue();
        if (this$runtimeValue == null ? other$runtimeValue != null : !this$runtimeValue.equals(other$runtimeValue))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SysNumberReqParam;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 1*59+43=102, and then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $ruleId = this.getRuleId();
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        final Object $runtimeValue = this.getRuntimeValue();
        result = result * PRIME + ($runtimeValue == null ? 43 : $runtimeValue.hashCode());
        return result;
    }

    public String toString() {
        return "SysNumberReqParam(ruleId=" + this.getRuleId() + ", runtimeValue=" + this.getRuntimeValue() + ")";
    }
}
