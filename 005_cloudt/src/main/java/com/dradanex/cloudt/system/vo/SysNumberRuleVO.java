/*
 * Represents a whole numbering rule: its code, name, class code with display name, a sample
 * number, and the list of segment details. Because of the @Valid on the detail list, Bean
 * Validation descends into each SysNumberRuleDtlVO, so a rule fails validation when any segment
 * has a blank type or pattern, as well as when its own code, name or class is blank. equals and
 * hashCode include the list, so two rules are equal only when their lists hold equal segments in
 * the same order.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

@ApiModel("发号器规则VO")
public class SysNumberRuleVO implements Serializable {

    /**
     * Fixed serialization identifier. Serializing the whole object also needs the list held in
     * ruleDetails to be a serializable List implementation; the element class already implements
     * Serializable.
     */
    private static final long serialVersionUID = 2516122099027482881L;

    /**
     * 唯一编号ID
     */
    @ApiModelProperty("唯一编号ID")
    private Long id;

    /**
     * 规则编码
     */
    @ApiModelProperty("规则编码")
    @NotBlank(message = "规则编码为空")
    private String ruleCode;

    /**
     * 规则名称
     */
    @ApiModelProperty("规则名称")
    @NotBlank(message = "规则名称为空")
    private String ruleName;

    /**
     * 规则分类
     */
    @ApiModelProperty("规则分类码：COM:DOMAIN")
    @SysCode(sys = "COM", mod = "DOMAIN")
    @NotBlank(message = "规则分类为空")
    private String ruleClass;

    /**
     * 规则分类名称
     */
    @ApiModelProperty("规则分类码名称")
    private String ruleClassName;

    /**
     * 取号示例
     */
    @ApiModelProperty("取号示例")
    private String sampleCode;

    /**
     * 规则明细
     */
    @ApiModelProperty("规则明细列表")
    @Valid
    private List<SysNumberRuleDtlVO> ruleDetails;

    public Long getId() {
        return id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleClass() {
        return ruleClass;
    }

    public String getRuleClassName() {
        return ruleClassName;
    }

    public String getSampleCode() {
        return sampleCode;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * rule's equals result and hash.
     */
    public List<SysNumberRuleDtlVO> getRuleDetails() {
        return ruleDetails;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setRuleClassName(String ruleClassName) {
        this.ruleClassName = ruleClassName;
    }

    /**
     * Stored as given; nothing in this class derives the sample from ruleDetails or keeps the two
     * in step.
     */
    public void setSampleCode(String sampleCode) {
        this.sampleCode = sampleCode;
    }

    public void setRuleDetails(List<SysNumberRuleDtlVO> ruleDetails) {
        this.ruleDetails = ruleDetails;
    }

    /**
     * Follows the same null-safe, field-by-field scheme as the detail class. ruleDetails is
     * compared last through List.equals, which walks the elements in order with
     * SysNumberRuleDtlVO.equals, so equal segments in a different order make the rules unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysNumberRuleVO)) return false;
        final SysNumberRuleVO other = (SysNumberRuleVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ruleCode = this.getRuleCode();
        final Object other$ruleCode = other.getRuleCode();
        if (this$ruleCode == null ? other$ruleCode != null : !this$ruleCode.equals(other$ruleCode)) return false;
        final Object this$ruleName = this.getRuleName();
        final Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        final Object this$ruleClass = this.getRuleClass();
        final Object other$ruleClass = other.getRuleClass();
        if (this$ruleClass == null ? other$ruleClass != null : !this$ruleClass.equals(other$ruleClass)) return false;
        final Object this$ruleClassName = this.getRuleClassName();
        final Object other$ruleClassName = other.getRuleClassName();
        if (this$ruleClassName == null ? other$ruleClassName != null : !this$ruleClassName.equals(other$ruleClassName))
            return false;
        final Object this$sampleCode = this.getSampleCode();
        final Object other$sampleCode = other.getSampleCode();
        if (this$sampleCode == null ? other$sampleCode != null : !this$sampleCode.equals(other$sampleCode))
            return false;
        final Object this$ruleDetails = this.getRuleDetails();
        final Object other$ruleDetails = other.getRuleDetails();
        if (this$ruleDetails == null ? other$ruleDetails != null : !this$ruleDetails.equals(other$ruleDetails))
            return false;
        return true;
    }

    /**
     * Checked from equals on the other side so that an override in a subclass keeps equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysNumberRuleVO;
    }

    /**
     * Multiplies by 59 and adds each field's hash, or 43 for null. The list contributes
     * List.hashCode, which mixes every detail's hash, so changing a detail after the rule is
     * placed in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ruleCode = this.getRuleCode();
        result = result * PRIME + ($ruleCode == null ? 43 : $ruleCode.hashCode());
        final Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        final Object $ruleClass = this.getRuleClass();
        result = result * PRIME + ($ruleClass == null ? 43 : $ruleClass.hashCode());
        final Object $ruleClassName = this.getRuleClassName();
        result = result * PRIME + ($ruleClassName == null ? 43 : $ruleClassName.hashCode());
        final Object $sampleCode = this.getSampleCode();
        result = result * PRIME + ($sampleCode == null ? 43 : $sampleCode.hashCode());
        final Object $ruleDetails = this.getRuleDetails();
        result = result * PRIME + ($ruleDetails == null ? 43 : $ruleDetails.hashCode());
        return result;
    }

    /**
     * Embeds the list's toString, which prints each detail's own toString, so the output grows
     * with the number of segments.
     */
    @Override
    public String toString() {
        return "SysNumberRuleVO(id=" + this.getId() + ", ruleCode=" + this.getRuleCode() + ", ruleName=" + this.getRuleName() + ", ruleClass=" + this.getRuleClass() + ", ruleClassName=" + this.getRuleClassName() + ", sampleCode=" + this.getSampleCode() + ", ruleDetails=" + this.getRuleDetails() + ")";
    }
}
