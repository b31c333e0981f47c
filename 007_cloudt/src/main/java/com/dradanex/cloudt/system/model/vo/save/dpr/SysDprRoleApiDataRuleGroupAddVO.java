/*
 * Holds the role, app, menu code, API and rule-group ids a caller sends to attach a row-rule
 * group, and every field is required under Bean Validation. The setters fill the fields and the
 * getters read them. equals, hashCode and toString all read the same five fields through the
 * getters, so a new field must be added to all three to keep equal objects hashing alike.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@Deprecated
public class SysDprRoleApiDataRuleGroupAddVO {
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

    public SysDprRoleApiDataRuleGroupAddVO() {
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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRoleApiDataRuleGroupAddVO)) return false;
        final SysDprRoleApiDataRuleGroupAddVO other = (SysDprRoleApiDataRuleGroupAddVO) o;
        // Asking the other object whether it accepts this type means a subclass that overrides
        // canEqual is never equal to a plain instance, in either direction.
        if (!other.canEqual(this)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        // Each comparison treats two nulls as equal and null against non-null as different, and
        // returns false at the first mismatch; menuCode is checked last, after the four Long ids.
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
        final Object this$menuCode = this.getMenuCode();
        final Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataRuleGroupAddVO;
    }

    @Override
    public int hashCode() {
        // Starts from 1, and for each field multiplies by 59 and adds that field's hash, or 43
        // when it is null; with every field null the steps give 102, 6061, 357642, 21100921 and
        // finally 1244954382.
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
        final Object $menuCode = this.getMenuCode();
        result = result * PRIME + ($menuCode == null ? 43 : $menuCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, unlike equals and hashCode, which put menuCode last;
        // a null field prints as the text null.
        return "SysDprRoleApiDataRuleGroupAddVO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ")";
    }
}
