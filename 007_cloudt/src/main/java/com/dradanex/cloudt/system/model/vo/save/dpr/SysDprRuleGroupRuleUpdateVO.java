/*
 * Carries the editable attributes of one row rule inside a rule group as a request body. Bean
 * Validation constraints on the fields mark which values are required. Each required field repeats
 * its constraint on the getter, and four repeat it on the setter parameter. Setters store the
 * value and return the same object so calls can chain. equals and hashCode take all thirteen
 * fields, with matching null handling, so two instances are equal exactly when every field
 * matches. toString prints every field in declaration order.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRoleCustomAppEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 行规则组的行规则表 data permission row
 */
@ApiModel(value = "SysDprRuleUpdateVO", description = "行规则组的行规则表 data permission row")
public class SysDprRuleGroupRuleUpdateVO implements Serializable {

    /**
     * Required: null fails validation. Each message string in this class is the field's own label
     * rather than a description of the error, so a violation report names which field is missing.
     */
    @ApiModelProperty(value = "规则关系（and-or）")
    @NotNull(message = "规则关系")
    DprRuleRelationEnum dprRuleRelation;

    @ApiModelProperty(value = "（非空）规则名称")
    @NotBlank(message = "规则名称")
    String dprRuleName;

    @ApiModelProperty(value = "规则描述")
    String dprRuleDeclare;

    /**
     * Same rule as the name: null, empty or all-whitespace values fail validation.
     */
    @ApiModelProperty(value = "（非空）规则字段")
    @NotBlank(message = "规则字段")
    String dprRuleField;

    /**
     * Required, but no message is given, so a violation carries the validation provider's default
     * message instead of a field label.
     */
    @ApiModelProperty(value = "（非空）规则字段类型枚举")
    @NotNull
    DprRuleFieldTypeEnum dprRuleFieldType;

    @ApiModelProperty(value = "（非空）规则字段描述")
    @NotNull(message = "规则字段描述")
    String dprRuleFieldDeclare;

    /**
     * Required; the other enum fields below carry no constraint and may be null.
     */
    @ApiModelProperty(value = "（非空）规则条件枚举")
    @NotNull(message = "规则条件枚举")
    DprRuleConditionEnum dprRuleCondition;

    /**
     * Optional: no constraint, so null passes validation and is compared and hashed like any other
     * value.
     */
    @ApiModelProperty(value = "规则值类型枚举")
    DprRuleValueTypeEnum dprRuleValueType;

    /**
     * Optional free-form string; it may be null or empty.
     */
    @ApiModelProperty(value = "规则值")
    String dprRuleValue;

    @ApiModelProperty(value = "规则值说明")
    String dprRuleValueDeclare;

    /**
     * Optional enum, nullable like the fields around it.
     */
    @ApiModelProperty(value = "系统内置上下文枚举")
    DprSysInternallyEnum dprSysInternally;

    @ApiModelProperty(value = "角色自定义选择组件枚举")
    DprRoleCustomAppEnum dprRoleCustomApp;

    /**
     * Optional sort key. As a Float, equality goes through Float.equals, so two NaN values count
     * as equal while 0.0f and -0.0f do not.
     */
    @ApiModelProperty(value = "排序")
    Float dprRuleGroupRuleOrder;


    @NotNull(message = "规则关系")
    public DprRuleRelationEnum getDprRuleRelation() {
        return this.dprRuleRelation;
    }

    public String getDprRuleName() {
        return this.dprRuleName;
    }

    public String getDprRuleDeclare() {
        return this.dprRuleDeclare;
    }

    public String getDprRuleField() {
        return this.dprRuleField;
    }

    @NotNull
    public DprRuleFieldTypeEnum getDprRuleFieldType() {
        return this.dprRuleFieldType;
    }

    @NotNull(message = "规则字段描述")
    public String getDprRuleFieldDeclare() {
        return this.dprRuleFieldDeclare;
    }

    @NotNull(message = "规则条件枚举")
    public DprRuleConditionEnum getDprRuleCondition() {
        return this.dprRuleCondition;
    }

    public DprRuleValueTypeEnum getDprRuleValueType() {
        return this.dprRuleValueType;
    }

    public String getDprRuleValue() {
        return this.dprRuleValue;
    }

    public String getDprRuleValueDeclare() {
        return this.dprRuleValueDeclare;
    }

    public DprSysInternallyEnum getDprSysInternally() {
        return this.dprSysInternally;
    }

    public DprRoleCustomAppEnum getDprRoleCustomApp() {
        return this.dprRoleCustomApp;
    }

    public Float getDprRuleGroupRuleOrder() {
        return this.dprRuleGroupRuleOrder;
    }

    /**
     * Assigns without a check of its own; the parameter annotation only declares the rule.
     * Returning this allows chains such as setDprRuleName(n).setDprRuleField(f).
     */
    public SysDprRuleGroupRuleUpdateVO setDprRuleRelation(@NotNull(message = "规则关系") final DprRuleRelationEnum dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
        return this;
    }

    /**
     * Stores the value as given. Blank checking happens only when the object is validated, not
     * here.
     */
    public SysDprRuleGroupRuleUpdateVO setDprRuleName(final String dprRuleName) {
        this.dprRuleName = dprRuleName;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleDeclare(final String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleField(final String dprRuleField) {
        this.dprRuleField = dprRuleField;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleFieldType(@NotNull final DprRuleFieldTypeEnum dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleFieldDeclare(@NotNull(message = "规则字段描述") final String dprRuleFieldDeclare) {
        this.dprRuleFieldDeclare = dprRuleFieldDeclare;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleCondition(@NotNull(message = "规则条件枚举") final DprRuleConditionEnum dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleValueType(final DprRuleValueTypeEnum dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleValue(final String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRuleValueDeclare(final String dprRuleValueDeclare) {
        this.dprRuleValueDeclare = dprRuleValueDeclare;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprSysInternally(final DprSysInternallyEnum dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
        return this;
    }

    public SysDprRuleGroupRuleUpdateVO setDprRoleCustomApp(final DprRoleCustomAppEnum dprRoleCustomApp) {
        this.dprRoleCustomApp = dprRoleCustomApp;
        return this;
    }

    /**
     * Stores the order as given. Null is allowed, and equals and hashCode treat null as a distinct
     * value.
     */
    public SysDprRuleGroupRuleUpdateVO setDprRuleGroupRuleOrder(final Float dprRuleGroupRuleOrder) {
        this.dprRuleGroupRuleOrder = dprRuleGroupRuleOrder;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRuleGroupRuleUpdateVO)) return false;
        final SysDprRuleGroupRuleUpdateVO other = (SysDprRuleGroupRuleUpdateVO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // therefore keeps equality symmetric instead of matching a plain instance.
        if (!other.canEqual(this)) return false;
        // The order is compared first, then the remaining fields. The order of comparison affects
        // only speed, not the result.
        final Object this$dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        final Object other$dprRuleGroupRuleOrder = other.getDprRuleGroupRuleOrder();
        if (this$dprRuleGroupRuleOrder == null ? other$dprRuleGroupRuleOrder != null : !this$dprRuleGroupRuleOrder.equals(other$dprRuleGroupRuleOrder))
            return false;
        final Object this$dprRuleRelation = this.getDprRuleRelation();
        final Object other$dprRuleRelation = other.getDprRuleRelation();
        if (this$dprRuleRelation == null ? other$dprRuleRelation != null : !this$dprRuleRelation.equals(other$dprRuleRelation))
            return false;
        final Object this$dprRuleName = this.getDprRuleName();
        final Object other$dprRuleName = other.getDprRuleName();
        if (this$dprRuleName == null ? other$dprRuleName != null : !this$dprRuleName.equals(other$dprRuleName))
            return false;
        final Object this$dprRuleDeclare = this.getDprRuleDeclare();
        final Object other$dprRuleDeclare = other.getDprRuleDeclare();
        if (this$dprRuleDeclare == null ? other$dprRuleDeclare != null : !this$dprRuleDeclare.equals(other$dprRuleDeclare))
            return false;
        final Object this$dprRuleField = this.getDprRuleField();
        final Object other$dprRuleField = other.getDprRuleField();
        if (this$dprRuleField == null ? other$dprRuleField != null : !this$dprRuleField.equals(other$dprRuleField))
            return false;
        final Object this$dprRuleFieldType = this.getDprRuleFieldType();
        final Object other$dprRuleFieldType = other.getDprRuleFieldType();
        if (this$dprRuleFieldType == null ? other$dprRuleFieldType != null : !this$dprRuleFieldType.equals(other$dprRuleFieldType))
            return false;
        final Object this$dprRuleFieldDeclare = this.getDprRuleFieldDeclare();
        final Object other$dprRuleFieldDeclare = other.getDprRuleFieldDeclare();
        if (this$dprRuleFieldDeclare == null ? other$dprRuleFieldDeclare != null : !this$dprRuleFieldDeclare.equals(other$dprRuleFieldDeclare))
            return false;
        final Object this$dprRuleCondition = this.getDprRuleCondition();
        final Object other$dprRuleCondition = other.getDprRuleCondition();
        if (this$dprRuleCondition == null ? other$dprRuleCondition != null : !this$dprRuleCondition.equals(other$dprRuleCondition))
            return false;
        final Object this$dprRuleValueType = this.getDprRuleValueType();
        final Object other$dprRuleValueType = other.getDprRuleValueType();
        if (this$dprRuleValueType == null ? other$dprRuleValueType != null : !this$dprRuleValueType.equals(other$dprRuleValueType))
            return false;
        final Object this$dprRuleValue = this.getDprRuleValue();
        final Object other$dprRuleValue = other.getDprRuleValue();
        if (this$dprRuleValue == null ? other$dprRuleValue != null : !this$dprRuleValue.equals(other$dprRuleValue))
            return false;
        final Object this$dprRuleValueDeclare = this.getDprRuleValueDeclare();
        final Object other$dprRuleValueDeclare = other.getDprRuleValueDeclare();
        if (this$dprRuleValueDeclare == null ? other$dprRuleValueDeclare != null : !this$dprRuleValueDeclare.equals(other$dprRuleValueDeclare))
            return false;
        final Object this$dprSysInternally = this.getDprSysInternally();
        final Object other$dprSysInternally = other.getDprSysInternally();
        if (this$dprSysInternally == null ? other$dprSysInternally != null : !this$dprSysInternally.equals(other$dprSysInternally))
            return false;
        final Object this$dprRoleCustomApp = this.getDprRoleCustomApp();
        final Object other$dprRoleCustomApp = other.getDprRoleCustomApp();
        if (this$dprRoleCustomApp == null ? other$dprRoleCustomApp != null : !this$dprRoleCustomApp.equals(other$dprRoleCustomApp))
            return false;
        return true;
    }

    /**
     * Reports whether the given object belongs to this type. equals calls it on the other side, so
     * subclasses can opt out of equality with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRuleGroupRuleUpdateVO;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 plus that field's hash, with 43 standing for
        // null. With all fields null, the steps run 1, 102, 6061 and onward. Over thirteen fields
        // the int overflows and wraps silently, which still keeps it consistent with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        result = result * PRIME + ($dprRuleGroupRuleOrder == null ? 43 : $dprRuleGroupRuleOrder.hashCode());
        final Object $dprRuleRelation = this.getDprRuleRelation();
        result = result * PRIME + ($dprRuleRelation == null ? 43 : $dprRuleRelation.hashCode());
        final Object $dprRuleName = this.getDprRuleName();
        result = result * PRIME + ($dprRuleName == null ? 43 : $dprRuleName.hashCode());
        final Object $dprRuleDeclare = this.getDprRuleDeclare();
        result = result * PRIME + ($dprRuleDeclare == null ? 43 : $dprRuleDeclare.hashCode());
        final Object $dprRuleField = this.getDprRuleField();
        result = result * PRIME + ($dprRuleField == null ? 43 : $dprRuleField.hashCode());
        final Object $dprRuleFieldType = this.getDprRuleFieldType();
        result = result * PRIME + ($dprRuleFieldType == null ? 43 : $dprRuleFieldType.hashCode());
        final Object $dprRuleFieldDeclare = this.getDprRuleFieldDeclare();
        result = result * PRIME + ($dprRuleFieldDeclare == null ? 43 : $dprRuleFieldDeclare.hashCode());
        final Object $dprRuleCondition = this.getDprRuleCondition();
        result = result * PRIME + ($dprRuleCondition == null ? 43 : $dprRuleCondition.hashCode());
        final Object $dprRuleValueType = this.getDprRuleValueType();
        result = result * PRIME + ($dprRuleValueType == null ? 43 : $dprRuleValueType.hashCode());
        final Object $dprRuleValue = this.getDprRuleValue();
        result = result * PRIME + ($dprRuleValue == null ? 43 : $dprRuleValue.hashCode());
        final Object $dprRuleValueDeclare = this.getDprRuleValueDeclare();
        result = result * PRIME + ($dprRuleValueDeclare == null ? 43 : $dprRuleValueDeclare.hashCode());
        final Object $dprSysInternally = this.getDprSysInternally();
        result = result * PRIME + ($dprSysInternally == null ? 43 : $dprSysInternally.hashCode());
        final Object $dprRoleCustomApp = this.getDprRoleCustomApp();
        result = result * PRIME + ($dprRoleCustomApp == null ? 43 : $dprRoleCustomApp.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so a null field prints as "null". Every value is
        // printed, including the rule value and its descriptions.
        return "SysDprRuleGroupRuleUpdateVO(dprRuleRelation=" + this.getDprRuleRelation() + ", dprRuleName=" + this.getDprRuleName() + ", dprRuleDeclare=" + this.getDprRuleDeclare() + ", dprRuleField=" + this.getDprRuleField() + ", dprRuleFieldType=" + this.getDprRuleFieldType() + ", dprRuleFieldDeclare=" + this.getDprRuleFieldDeclare() + ", dprRuleCondition=" + this.getDprRuleCondition() + ", dprRuleValueType=" + this.getDprRuleValueType() + ", dprRuleValue=" + this.getDprRuleValue() + ", dprRuleValueDeclare=" + this.getDprRuleValueDeclare() + ", dprSysInternally=" + this.getDprSysInternally() + ", dprRoleCustomApp=" + this.getDprRoleCustomApp() + ", dprRuleGroupRuleOrder=" + this.getDprRuleGroupRuleOrder() + ")";
    }
}
