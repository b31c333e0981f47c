/*
 * Holds a role's custom value for one row rule inside a rule group, scoped to an app, menu code
 * and API, along with an optional note of how the value was entered. Six fields must be non-null
 * and roleRuleValue must be non-blank under Bean Validation, while roleRuleValueType may be null.
 * Setters fill the fields and getters read them. equals, hashCode and toString read all eight
 * fields through the getters, so any new field must be added to each to keep equal objects hashing
 * alike.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Deprecated
public class SysDprRoleApiDataRuleGroupRuleValueSaveVO {
    @ApiModelProperty(value = "（非空）角色id")
    @NotNull
    Long roleId;

    @ApiModelProperty(value = "（非空）应用id")
    @NotNull
    Long appId;

    @ApiModelProperty(value = "（非空）菜单编码-因有自定义菜单，采用编码")
    @NotNull
    String menuCode;

    @ApiModelProperty(value = "（非空）APIid")
    @NotNull
    Long apiId;

    @ApiModelProperty(value = "（非空）行规则组id")
    @NotNull
    Long dprRuleGroupId;

    /**
     * dprRuleId narrows the target from the whole group to a single rule within it; it sits beside
     * dprRuleGroupId rather than replacing it, so both must be supplied.
     */
    @ApiModelProperty(value = "（非空）行规则id")
    @NotNull
    Long dprRuleId;

    @ApiModelProperty(value = "（非空）自定义值")
    @NotBlank
    String roleRuleValue;

    /**
     * This field has no constraint, so null is accepted, and equals and hashCode handle null here
     * like any other value.
     */
    @ApiModelProperty(value = "（可空）自定义值填写类型，手动填写，还是用的那个前端组件名字")
    String roleRuleValueType;

    public SysDprRoleApiDataRuleGroupRuleValueSaveVO() {
    }

    @NotNull
    public Long getRoleId() {
        return this.roleId;
    }

    @NotNull
    public Long getAppId() {
        return this.appId;
    }

    @NotNull
    public String getMenuCode() {
        return this.menuCode;
    }

    @NotNull
    public Long getApiId() {
        return this.apiId;
    }

    @NotNull
    public Long getDprRuleGroupId() {
        return this.dprRuleGroupId;
    }

    @NotNull
    public Long getDprRuleId() {
        return this.dprRuleId;
    }

    public String getRoleRuleValue() {
        return this.roleRuleValue;
    }

    public String getRoleRuleValueType() {
        return this.roleRuleValueType;
    }

    public void setRoleId(@NotNull final Long roleId) {
        this.roleId = roleId;
    }

    public void setAppId(@NotNull final Long appId) {
        this.appId = appId;
    }

    public void setMenuCode(@NotNull final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setApiId(@NotNull final Long apiId) {
        this.apiId = apiId;
    }

    public void setDprRuleGroupId(@NotNull final Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
    }

    public void setDprRuleId(@NotNull final Long dprRuleId) {
        this.dprRuleId = dprRuleId;
    }

    /**
     * These two setters have no parameter constraints and store whatever is passed, including an
     * empty string.
     */
    public void setRoleRuleValue(final String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
    }

    public void setRoleRuleValueType(final String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRoleApiDataRuleGroupRuleValueSaveVO)) return false;
        final SysDprRoleApiDataRuleGroupRuleValueSaveVO other = (SysDprRoleApiDataRuleGroupRuleValueSaveVO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual(this)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        // Fields are compared in the order roleId, appId, apiId, dprRuleGroupId, dprRuleId,
        // menuCode, roleRuleValue, roleRuleValueType, returning false at the first difference; two
        // nulls count as equal.
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$apiId = this.getApiId();
        final Object other$apiId = other.getApiId();
        if (this$apiId == null ? other$apiId != null : !this$apiId.equals(other$apiId)) return false;
        final Object this$dprRuleGroupId = this.getDprRuleGroupId();
        final Object other$dprRuleGroupId = other.getDprRuleGroupId();
        if (this$dprRuleGroupId == null ? other$dprRuleGroupId != null : !this$dprRuleGroupId.equals(other$dprRuleGroupId))
            return false;
        final Object this$dprRuleId = this.getDprRuleId();
        final Object other$dprRuleId = other.getDprRuleId();
        if (this$dprRuleId == null ? other$dprRuleId != null : !this$dprRuleId.equals(other$dprRuleId)) return false;
        final Object this$menuCode = this.getMenuCode();
        final Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) return false;
        final Object this$roleRuleValue = this.getRoleRuleValue();
        final Object other$roleRuleValue = other.getRoleRuleValue();
        // roleRuleValue is compared with String.equals, so two values that differ only in case or
        // surrounding spaces make the objects unequal.
        if (this$roleRuleValue == null ? other$roleRuleValue != null : !this$roleRuleValue.equals(other$roleRuleValue))
            return false;
        final Object this$roleRuleValueType = this.getRoleRuleValueType();
        final Object other$roleRuleValueType = other.getRoleRuleValueType();
        if (this$roleRuleValueType == null ? other$roleRuleValueType != null : !this$roleRuleValueType.equals(other$roleRuleValueType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataRuleGroupRuleValueSaveVO;
    }

    @Override
    public int hashCode() {
        // Each of the eight fields multiplies the running result by 59 and adds its hash, or 43
        // for null, in int arithmetic that wraps silently on overflow; with roleId 1L the first
        // step gives 1*59+1 = 60, and a null appId then gives 60*59+43 = 3583.
        final int PRIME = 59;
        int result = 1;
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        final Object $dprRuleGroupId = this.getDprRuleGroupId();
        result = result * PRIME + ($dprRuleGroupId == null ? 43 : $dprRuleGroupId.hashCode());
        final Object $dprRuleId = this.getDprRuleId();
        result = result * PRIME + ($dprRuleId == null ? 43 : $dprRuleId.hashCode());
        final Object $menuCode = this.getMenuCode();
        result = result * PRIME + ($menuCode == null ? 43 : $menuCode.hashCode());
        final Object $roleRuleValue = this.getRoleRuleValue();
        result = result * PRIME + ($roleRuleValue == null ? 43 : $roleRuleValue.hashCode());
        final Object $roleRuleValueType = this.getRoleRuleValueType();
        result = result * PRIME + ($roleRuleValueType == null ? 43 : $roleRuleValueType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output includes roleRuleValue in full, in declaration order, with null fields shown
        // as null.
        return "SysDprRoleApiDataRuleGroupRuleValueSaveVO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ")";
    }
}
