/*
 * Search criteria for numbering rules by code, name and class, built on the inherited order query
 * parameters. The fields have package access and the setters return void, so callers set criteria
 * one statement at a time. equals and hashCode include the parent's state together with the three
 * own fields, while toString shows only the own fields.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("发号器规则查询条件对象")
public class SysNumberRuleQParam extends AbstractOrderQueryParam {
    /**
     * Fixes the serialized form of this query object. Changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 654231291752279802L;

    /**
     * 发号器规则编码
     */
    @ApiModelProperty("发号器规则编码")
    String ruleCode;

    /**
     * 发号器规则名称
     */
    @ApiModelProperty("发号器规则名称")
    String ruleName;

    /**
     * 发号器规则分类
     */
    @ApiModelProperty("发号器规则分类")
    String ruleClass;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysNumberRuleQParam)) return false;
        final SysNumberRuleQParam other = (SysNumberRuleQParam) o;
        if (!other.canEqual(this)) return false;
        // The parent's state must match before the own fields are compared, so agreeing on code,
        // name and class alone is not enough for equality.
        if (!super.equals(o)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$ruleName = this.getRuleName();
        final Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        final Object this$ruleClass = this.getRuleClass();
        final Object other$ruleClass = other.getRuleClass();
        if (this$ruleClass == null ? other$ruleClass != null : !this$ruleClass.equals(other$ruleClass)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SysNumberRuleQParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() keeps hashing in step with the super.equals check. Objects
        // equal here therefore also share the parent part of the hash.
        int result = super.hashCode();
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        final Object $ruleClass = this.getRuleClass();
        result = result * PRIME + ($ruleClass == null ? 43 : $ruleClass.hashCode());
        return result;
    }

    public String getRuleCode() {
        return this.ruleCode;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public String getRuleClass() {
        return this.ruleClass;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleClass(String ruleClass) {
        this.ruleClass = ruleClass;
    }

    /**
     * Prints only the three own fields, and inherited criteria are not shown, so two unequal
     * objects can print the same text.
     */
    public String toString() {
        return "SysNumberRuleQParam(ruleCode=" + this.getRuleCode() + ", ruleName=" + this.getRuleName() + ", ruleClass=" + this.getRuleClass() + ")";
    }
}
