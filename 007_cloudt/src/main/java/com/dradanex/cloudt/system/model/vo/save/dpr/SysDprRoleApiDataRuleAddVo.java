/*
 * Holds one data-permission rule as it is attached to a role's API in a save request, with a
 * Swagger description for each property. Callers fill it through the setters and read it back
 * through the getters; nothing checks or converts a value on the way. Rule definition codes sit
 * beside their display names, and a role-specific value and order sit beside them. equals and
 * hashCode compare all 22 fields, treating two nulls as a match, and toString prints every field.
 * This keeps instances usable as keys in hash-based collections, as long as they are not changed
 * while stored there.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModelProperty;

/**
 * Fields have no access modifier, so any class in this package can read or write them directly and
 * skip the accessors. equals, hashCode and toString still read through the getters, so a subclass
 * that overrides a getter changes how equality, hashing and printing see that field.
 */
public class SysDprRoleApiDataRuleAddVo {



    /**
     * The Swagger label names the allowed relations as and or or, but any string, including null,
     * is stored as given; combining rules by this relation happens outside this class.
     */
    @ApiModelProperty("规则关系（and-or）")
    String dprRuleRelation;

    /**
     * Each code field here has a companion field ending in Name that carries its display text:
     * relation, field type, condition, value type, system-internal type and custom app. The two
     * are set separately and nothing keeps them in step.
     */
    @ApiModelProperty("规则关系名称")
    String dprRuleRelationName;

    @ApiModelProperty("规则名称")
    String dprRuleName;

    @ApiModelProperty("规则描述")
    String dprRuleDeclare;

    /**
     * The field, its type and its description are separate strings. This class does not check that
     * the named field exists or that the type matches it.
     */
    @ApiModelProperty("规则字段")
    String dprRuleField;

    @ApiModelProperty("规则字段类型")
    String dprRuleFieldType;

    @ApiModelProperty("规则条件类型名称")
    String dprRuleFieldTypeName;

    @ApiModelProperty("规则字段描述")
    String dprRuleFieldDeclare;

    /**
     * Condition code and its display name follow the same code-plus-name pairing as the other rule
     * attributes.
     */
    @ApiModelProperty("规则条件类型")
    String dprRuleCondition;

    @ApiModelProperty("规则条件类型名称")
    String dprRuleConditionName;

    @ApiModelProperty("规则值类型")
    String dprRuleValueType;

    @ApiModelProperty("规则值类型名称")
    String dprRuleValueTypeName;

    /**
     * dprRuleValue and dprRuleValueDeclare belong to the rule definition. roleRuleValue and
     * roleRuleValueType, further down, carry the value a role supplies. All four take part in
     * equality as independent fields.
     */
    @ApiModelProperty("规则值")
    String dprRuleValue;

    @ApiModelProperty("规则值说明")
    String dprRuleValueDeclare;

    /**
     * Although the label calls this an enum, it is stored as a plain String, so any text is
     * accepted and compared by String.equals.
     */
    @ApiModelProperty("系统上下文内置类型枚举")
    String dprSysInternally;

    @ApiModelProperty("系统上下文内置类型名称")
    String dprSysInternallyName;

    /**
     * Like the other pairs, the component code and its display name are independent strings.
     */
    @ApiModelProperty("角色自定义选择组件")
    String dprRoleCustomApp;

    @ApiModelProperty("角色自定义选择组件名称")
    String dprRoleCustomAppName;

    /**
     * 规则组内的优先级排序
     */
    @ApiModelProperty("排序")
    Float dprRuleGroupRuleOrder;

    /**
     * 规则的自定义值
     */
    @ApiModelProperty("（非空）自定义值")
    String roleRuleValue;

    /**
     * 规则的自定义值填写类型
     */
    @ApiModelProperty("自定义值填写类型")
    String roleRuleValueType;

    /**
     * ruleOrder is an Integer, while the group-level order above it is a Float. Both are boxed and
     * may be null, and unboxing a null into a primitive in calling code throws
     * NullPointerException.
     */
    @ApiModelProperty("规则排序")
    Integer ruleOrder;




    /**
     * Getters return the stored reference unchanged, with no defaults. An unset field reads back
     * as null.
     */
    public String getDprRuleRelation() {
        return dprRuleRelation;
    }

    public String getDprRuleRelationName() {
        return dprRuleRelationName;
    }

    public String getDprRuleName() {
        return dprRuleName;
    }

    public String getDprRuleDeclare() {
        return dprRuleDeclare;
    }

    public String getDprRuleField() {
        return dprRuleField;
    }

    public String getDprRuleFieldType() {
        return dprRuleFieldType;
    }

    public String getDprRuleFieldTypeName() {
        return dprRuleFieldTypeName;
    }

    public String getDprRuleFieldDeclare() {
        return dprRuleFieldDeclare;
    }

    public String getDprRuleCondition() {
        return dprRuleCondition;
    }

    public String getDprRuleConditionName() {
        return dprRuleConditionName;
    }

    public String getDprRuleValueType() {
        return dprRuleValueType;
    }

    public String getDprRuleValueTypeName() {
        return dprRuleValueTypeName;
    }

    public String getDprRuleValue() {
        return dprRuleValue;
    }

    public String getDprRuleValueDeclare() {
        return dprRuleValueDeclare;
    }

    public String getDprSysInternally() {
        return dprSysInternally;
    }

    public String getDprSysInternallyName() {
        return dprSysInternallyName;
    }

    public String getDprRoleCustomApp() {
        return dprRoleCustomApp;
    }

    public String getDprRoleCustomAppName() {
        return dprRoleCustomAppName;
    }

    /**
     * Returns the boxed Float, which may be null. The caller must check before doing arithmetic or
     * comparisons on a primitive float.
     */
    public Float getDprRuleGroupRuleOrder() {
        return dprRuleGroupRuleOrder;
    }

    public String getRoleRuleValue() {
        return roleRuleValue;
    }

    public String getRoleRuleValueType() {
        return roleRuleValueType;
    }

    /**
     * May return null when no order was set. Sorting by this value needs a null-tolerant
     * comparator.
     */
    public Integer getRuleOrder() {
        return ruleOrder;
    }

    /**
     * Setters store the argument as given, including null or empty strings. No trimming,
     * validation or derived-field update takes place.
     */
    public void setDprRuleRelation(String dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
    }

    public void setDprRuleRelationName(String dprRuleRelationName) {
        this.dprRuleRelationName = dprRuleRelationName;
    }

    public void setDprRuleName(String dprRuleName) {
        this.dprRuleName = dprRuleName;
    }

    public void setDprRuleDeclare(String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
    }

    public void setDprRuleField(String dprRuleField) {
        this.dprRuleField = dprRuleField;
    }

    public void setDprRuleFieldType(String dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
    }

    public void setDprRuleFieldTypeName(String dprRuleFieldTypeName) {
        this.dprRuleFieldTypeName = dprRuleFieldTypeName;
    }

    public void setDprRuleFieldDeclare(String dprRuleFieldDeclare) {
        this.dprRuleFieldDeclare = dprRuleFieldDeclare;
    }

    public void setDprRuleCondition(String dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
    }

    public void setDprRuleConditionName(String dprRuleConditionName) {
        this.dprRuleConditionName = dprRuleConditionName;
    }

    public void setDprRuleValueType(String dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
    }

    public void setDprRuleValueTypeName(String dprRuleValueTypeName) {
        this.dprRuleValueTypeName = dprRuleValueTypeName;
    }

    public void setDprRuleValue(String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
    }

    public void setDprRuleValueDeclare(String dprRuleValueDeclare) {
        this.dprRuleValueDeclare = dprRuleValueDeclare;
    }

    public void setDprSysInternally(String dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
    }

    public void setDprSysInternallyName(String dprSysInternallyName) {
        this.dprSysInternallyName = dprSysInternallyName;
    }

    public void setDprRoleCustomApp(String dprRoleCustomApp) {
        this.dprRoleCustomApp = dprRoleCustomApp;
    }

    public void setDprRoleCustomAppName(String dprRoleCustomAppName) {
        this.dprRoleCustomAppName = dprRoleCustomAppName;
    }

    /**
     * The value is later compared with Float.equals, which compares bit patterns. So 0.0f and
     * -0.0f count as different, and two NaN values count as equal.
     */
    public void setDprRuleGroupRuleOrder(Float dprRuleGroupRuleOrder) {
        this.dprRuleGroupRuleOrder = dprRuleGroupRuleOrder;
    }

    public void setRoleRuleValue(String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
    }

    public void setRoleRuleValueType(String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
    }

    public void setRuleOrder(Integer ruleOrder) {
        this.ruleOrder = ruleOrder;
    }

    /**
     * Field-by-field equality over all 22 properties. The method returns false at the first
     * mismatch, so the order of checks only changes how early a difference is found, not the
     * result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // any field access.
        if (!(o instanceof SysDprRoleApiDataRuleAddVo)) return false;
        final SysDprRoleApiDataRuleAddVo other = (SysDprRoleApiDataRuleAddVo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to demand its own type will refuse to equal a plain instance in
        // both directions.
        if (!other.canEqual(this)) return false;
        // The two numeric order fields are compared before the strings. Their boxed types use
        // Float.equals and Integer.equals, so a Float never equals an Integer even when the
        // numbers match.
        final Object this$dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        final Object other$dprRuleGroupRuleOrder = other.getDprRuleGroupRuleOrder();
        // Each comparison follows the same null-safe pattern: both null counts as equal, exactly
        // one null as unequal, and otherwise the value's own equals decides.
        if (this$dprRuleGroupRuleOrder == null ? other$dprRuleGroupRuleOrder != null : !this$dprRuleGroupRuleOrder.equals(other$dprRuleGroupRuleOrder))
            return false;
        final Object this$ruleOrder = this.getRuleOrder();
        final Object other$ruleOrder = other.getRuleOrder();
        // An Integer compared with equals, not ==, so values outside the small cached range still
        // match when numerically equal.
        if (this$ruleOrder == null ? other$ruleOrder != null : !this$ruleOrder.equals(other$ruleOrder)) return false;
        final Object this$dprRuleRelation = this.getDprRuleRelation();
        final Object other$dprRuleRelation = other.getDprRuleRelation();
        if (this$dprRuleRelation == null ? other$dprRuleRelation != null : !this$dprRuleRelation.equals(other$dprRuleRelation))
            return false;
        final Object this$dprRuleRelationName = this.getDprRuleRelationName();
        final Object other$dprRuleRelationName = other.getDprRuleRelationName();
        if (this$dprRuleRelationName == null ? other$dprRuleRelationName != null : !this$dprRuleRelationName.equals(other$dprRuleRelationName))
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
        final Object this$dprRuleFieldTypeName = this.getDprRuleFieldTypeName();
        final Object other$dprRuleFieldTypeName = other.getDprRuleFieldTypeName();
        if (this$dprRuleFieldTypeName == null ? other$dprRuleFieldTypeName != null : !this$dprRuleFieldTypeName.equals(other$dprRuleFieldTypeName))
            return false;
        final Object this$dprRuleFieldDeclare = this.getDprRuleFieldDeclare();
        final Object other$dprRuleFieldDeclare = other.getDprRuleFieldDeclare();
        if (this$dprRuleFieldDeclare == null ? other$dprRuleFieldDeclare != null : !this$dprRuleFieldDeclare.equals(other$dprRuleFieldDeclare))
            return false;
        final Object this$dprRuleCondition = this.getDprRuleCondition();
        final Object other$dprRuleCondition = other.getDprRuleCondition();
        if (this$dprRuleCondition == null ? other$dprRuleCondition != null : !this$dprRuleCondition.equals(other$dprRuleCondition))
            return false;
        final Object this$dprRuleConditionName = this.getDprRuleConditionName();
        final Object other$dprRuleConditionName = other.getDprRuleConditionName();
        if (this$dprRuleConditionName == null ? other$dprRuleConditionName != null : !this$dprRuleConditionName.equals(other$dprRuleConditionName))
            return false;
        final Object this$dprRuleValueType = this.getDprRuleValueType();
        final Object other$dprRuleValueType = other.getDprRuleValueType();
        if (this$dprRuleValueType == null ? other$dprRuleValueType != null : !this$dprRuleValueType.equals(other$dprRuleValueType))
            return false;
        final Object this$dprRuleValueTypeName = this.getDprRuleValueTypeName();
        final Object other$dprRuleValueTypeName = other.getDprRuleValueTypeName();
        if (this$dprRuleValueTypeName == null ? other$dprRuleValueTypeName != null : !this$dprRuleValueTypeName.equals(other$dprRuleValueTypeName))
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
        final Object this$dprSysInternallyName = this.getDprSysInternallyName();
        final Object other$dprSysInternallyName = other.getDprSysInternallyName();
        if (this$dprSysInternallyName == null ? other$dprSysInternallyName != null : !this$dprSysInternallyName.equals(other$dprSysInternallyName))
            return false;
        final Object this$dprRoleCustomApp = this.getDprRoleCustomApp();
        final Object other$dprRoleCustomApp = other.getDprRoleCustomApp();
        if (this$dprRoleCustomApp == null ? other$dprRoleCustomApp != null : !this$dprRoleCustomApp.equals(other$dprRoleCustomApp))
            return false;
        final Object this$dprRoleCustomAppName = this.getDprRoleCustomAppName();
        final Object other$dprRoleCustomAppName = other.getDprRoleCustomAppName();
        if (this$dprRoleCustomAppName == null ? other$dprRoleCustomAppName != null : !this$dprRoleCustomAppName.equals(other$dprRoleCustomAppName))
            return false;
        final Object this$roleRuleValue = this.getRoleRuleValue();
        final Object other$roleRuleValue = other.getRoleRuleValue();
        if (this$roleRuleValue == null ? other$roleRuleValue != null : !this$roleRuleValue.equals(other$roleRuleValue))
            return false;
        final Object this$roleRuleValueType = this.getRoleRuleValueType();
        final Object other$roleRuleValueType = other.getRoleRuleValueType();
        if (this$roleRuleValueType == null ? other$roleRuleValueType != null : !this$roleRuleValueType.equals(other$roleRuleValueType))
            return false;
        // Reached only after all 22 fields have matched.
        return true;
    }

    /**
     * Protected hook used by equals. A subclass that adds state should override both canEqual and
     * equals so that a parent instance cannot equal a child that carries extra fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataRuleAddVo;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // the field's hash, or 43 when it is null. With every field null the first two steps give
        // 1*59+43 = 102, then 102*59+43 = 6061, and so on.
        final int PRIME = 59;
        // int arithmetic overflows silently past about 2.1 billion and wraps around. That is
        // harmless for hashing, but the result can be negative.
        int result = 1;
        final Object $dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        // Float.hashCode derives from the float's bit pattern, which matches the bitwise equality
        // Float.equals uses, so equal orders always hash alike.
        result = result * PRIME + ($dprRuleGroupRuleOrder == null ? 43 : $dprRuleGroupRuleOrder.hashCode());
        final Object $ruleOrder = this.getRuleOrder();
        result = result * PRIME + ($ruleOrder == null ? 43 : $ruleOrder.hashCode());
        final Object $dprRuleRelation = this.getDprRuleRelation();
        // String hashes depend only on the characters, so two instances built from equal strings
        // hash identically even when the String objects differ.
        result = result * PRIME + ($dprRuleRelation == null ? 43 : $dprRuleRelation.hashCode());
        final Object $dprRuleRelationName = this.getDprRuleRelationName();
        result = result * PRIME + ($dprRuleRelationName == null ? 43 : $dprRuleRelationName.hashCode());
        final Object $dprRuleName = this.getDprRuleName();
        result = result * PRIME + ($dprRuleName == null ? 43 : $dprRuleName.hashCode());
        final Object $dprRuleDeclare = this.getDprRuleDeclare();
        result = result * PRIME + ($dprRuleDeclare == null ? 43 : $dprRuleDeclare.hashCode());
        final Object $dprRuleField = this.getDprRuleField();
        result = result * PRIME + ($dprRuleField == null ? 43 : $dprRuleField.hashCode());
        final Object $dprRuleFieldType = this.getDprRuleFieldType();
        result = result * PRIME + ($dprRuleFieldType == null ? 43 : $dprRuleFieldType.hashCode());
        final Object $dprRuleFieldTypeName = this.getDprRuleFieldTypeName();
        result = result * PRIME + ($dprRuleFieldTypeName == null ? 43 : $dprRuleFieldTypeName.hashCode());
        final Object $dprRuleFieldDeclare = this.getDprRuleFieldDeclare();
        result = result * PRIME + ($dprRuleFieldDeclare == null ? 43 : $dprRuleFieldDeclare.hashCode());
        final Object $dprRuleCondition = this.getDprRuleCondition();
        result = result * PRIME + ($dprRuleCondition == null ? 43 : $dprRuleCondition.hashCode());
        final Object $dprRuleConditionName = this.getDprRuleConditionName();
        result = result * PRIME + ($dprRuleConditionName == null ? 43 : $dprRuleConditionName.hashCode());
        final Object $dprRuleValueType = this.getDprRuleValueType();
        result = result * PRIME + ($dprRuleValueType == null ? 43 : $dprRuleValueType.hashCode());
        final Object $dprRuleValueTypeName = this.getDprRuleValueTypeName();
        result = result * PRIME + ($dprRuleValueTypeName == null ? 43 : $dprRuleValueTypeName.hashCode());
        final Object $dprRuleValue = this.getDprRuleValue();
        result = result * PRIME + ($dprRuleValue == null ? 43 : $dprRuleValue.hashCode());
        final Object $dprRuleValueDeclare = this.getDprRuleValueDeclare();
        result = result * PRIME + ($dprRuleValueDeclare == null ? 43 : $dprRuleValueDeclare.hashCode());
        final Object $dprSysInternally = this.getDprSysInternally();
        result = result * PRIME + ($dprSysInternally == null ? 43 : $dprSysInternally.hashCode());
        final Object $dprSysInternallyName = this.getDprSysInternallyName();
        result = result * PRIME + ($dprSysInternallyName == null ? 43 : $dprSysInternallyName.hashCode());
        final Object $dprRoleCustomApp = this.getDprRoleCustomApp();
        result = result * PRIME + ($dprRoleCustomApp == null ? 43 : $dprRoleCustomApp.hashCode());
        final Object $dprRoleCustomAppName = this.getDprRoleCustomAppName();
        result = result * PRIME + ($dprRoleCustomAppName == null ? 43 : $dprRoleCustomAppName.hashCode());
        final Object $roleRuleValue = this.getRoleRuleValue();
        result = result * PRIME + ($roleRuleValue == null ? 43 : $roleRuleValue.hashCode());
        final Object $roleRuleValueType = this.getRoleRuleValueType();
        result = result * PRIME + ($roleRuleValueType == null ? 43 : $roleRuleValueType.hashCode());
        // The set of fields hashed here is the same as the set compared in equals. Keeping the two
        // lists identical is what lets equal objects always produce equal hashes. Adding a field
        // to one but not the other would break hash-based lookups.
        return result;
    }


    @Override
    public String toString() {
        // Prints fields in declaration order, which differs from the order used in equals and
        // hashCode, and shows null fields as the text null. Rule values and role values appear in
        // full, so anything logged through this method carries them verbatim.
        return "SysDprRoleApiDataRuleAddVo(dprRuleRelation=" + this.getDprRuleRelation() + ", dprRuleRelationName=" + this.getDprRuleRelationName() + ", dprRuleName=" + this.getDprRuleName() + ", dprRuleDeclare=" + this.getDprRuleDeclare() + ", dprRuleField=" + this.getDprRuleField() + ", dprRuleFieldType=" + this.getDprRuleFieldType() + ", dprRuleFieldTypeName=" + this.getDprRuleFieldTypeName() + ", dprRuleFieldDeclare=" + this.getDprRuleFieldDeclare() + ", dprRuleCondition=" + this.getDprRuleCondition() + ", dprRuleConditionName=" + this.getDprRuleConditionName() + ", dprRuleValueType=" + this.getDprRuleValueType() + ", dprRuleValueTypeName=" + this.getDprRuleValueTypeName() + ", dprRuleValue=" + this.getDprRuleValue() + ", dprRuleValueDeclare=" + this.getDprRuleValueDeclare() + ", dprSysInternally=" + this.getDprSysInternally() + ", dprSysInternallyName=" + this.getDprSysInternallyName() + ", dprRoleCustomApp=" + this.getDprRoleCustomApp() + ", dprRoleCustomAppName=" + this.getDprRoleCustomAppName() + ", dprRuleGroupRuleOrder=" + this.getDprRuleGroupRuleOrder() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ", ruleOrder=" + this.getRuleOrder() + ")";
    }
}
