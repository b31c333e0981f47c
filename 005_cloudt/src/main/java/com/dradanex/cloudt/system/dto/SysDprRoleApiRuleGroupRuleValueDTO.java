/*
 * Bundles one role's custom value for a single row rule inside a rule group, together with the
 * application, menu code and API it applies to, as a serializable carrier with value-based
 * equality. Its setters return void, so callers fill an instance field by field instead of
 * chaining. equals, hashCode and toString all read through the getters, so a subclass that
 * overrides a getter changes all three at once. The class is marked deprecated.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>说明：角色和API规则组中行规则的值对照表
 *
 */
@Deprecated
public class SysDprRoleApiRuleGroupRuleValueDTO implements Serializable{

    /** 默认序列化ID */
    private static final long serialVersionUID = 962273096140553303L;

	/**
	 * The fields have package access, so classes in the same package can assign them directly
	 * without the setters. Each starts as null, and nothing here forces a value.
	 */
	@ApiModelProperty(value = "角色id")
	Long roleId;
	@ApiModelProperty(value = "应用id")
	Long appId;
	@ApiModelProperty(value = "菜单编码-因有自定义菜单，采用编码")
	String menuCode;
	@ApiModelProperty(value = "APIid")
	Long apiId;
	@ApiModelProperty(value = "行规则组id")
	Long dprRuleGroupId;
	@ApiModelProperty(value = "行规则id")
	Long dprRuleId;
	@ApiModelProperty(value = "自定义值")
	String roleRuleValue;

	public Long getRoleId() {
		return roleId;
	}

	public Long getAppId() {
		return appId;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public Long getApiId() {
		return apiId;
	}

	public Long getDprRuleGroupId() {
		return dprRuleGroupId;
	}

	public Long getDprRuleId() {
		return dprRuleId;
	}

	public String getRoleRuleValue() {
		return roleRuleValue;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public void setApiId(Long apiId) {
		this.apiId = apiId;
	}

	public void setDprRuleGroupId(Long dprRuleGroupId) {
		this.dprRuleGroupId = dprRuleGroupId;
	}

	public void setDprRuleId(Long dprRuleId) {
		this.dprRuleId = dprRuleId;
	}

	public void setRoleRuleValue(String roleRuleValue) {
		this.roleRuleValue = roleRuleValue;
	}

	/**
	 * Two instances are equal only when all seven fields match, and a null field matches only
	 * another null. menuCode is compared after the ids even though it is declared earlier. This
	 * changes only how soon a mismatch returns false, not the outcome.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SysDprRoleApiRuleGroupRuleValueDTO)) return false;
		final SysDprRoleApiRuleGroupRuleValueDTO other = (SysDprRoleApiRuleGroupRuleValueDTO) o;
		// Asking the other object's canEqual keeps equals symmetric. A subclass that overrides
		// canEqual to reject this type can then never be equal to a plain instance in just one
		// direction.
		if (!other.canEqual(this)) return false;
		final Object this$roleId = this.getRoleId();
		final Object other$roleId = other.getRoleId();
		if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
		final Object this$appId = this.getAppId();
		final Object other$appId = other.getAppId();
		if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
		final Object this$apiId = this.getApiId();
		final Object other$apiId = other.getApiId();
		if (this$apiId == null ? other$apiId != null : !this$apiId.equals(other$apiId)) return false;
		final Object this$dprRuleGroupId = this.getDprRuleGroupId();
		final Object other$dprRuleGroupId = other.getDprRuleGroupId();
		if (this$dprRuleGroupId == null ? other$dprRuleGroupId != null : !this$dprRuleGroupId.equals(other$dprRuleGroupId)) return false;
		final Object this$dprRuleId = this.getDprRuleId();
		final Object other$dprRuleId = other.getDprRuleId();
		if (this$dprRuleId == null ? other$dprRuleId != null : !this$dprRuleId.equals(other$dprRuleId)) return false;
		final Object this$menuCode = this.getMenuCode();
		final Object other$menuCode = other.getMenuCode();
		if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) return false;
		final Object this$roleRuleValue = this.getRoleRuleValue();
		final Object other$roleRuleValue = other.getRoleRuleValue();
		if (this$roleRuleValue == null ? other$roleRuleValue != null : !this$roleRuleValue.equals(other$roleRuleValue)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields to equals must override this as well, or comparing it with a
	 * base instance gives different answers depending on which side is asked.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SysDprRoleApiRuleGroupRuleValueDTO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, or plus 43 when it is null. With
		// every field null the first steps give 1*59+43=102 and 102*59+43=6061, and later steps
		// wrap on int overflow. It covers the same seven fields as equals, so equal objects always
		// hash alike.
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
		return result;
	}

	/**
	 * Prints every field in declaration order, with unset fields shown as the text null.
	 */
	public String toString() {
		return "SysDprRoleApiRuleGroupRuleValueDTO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ")";
	}
}
