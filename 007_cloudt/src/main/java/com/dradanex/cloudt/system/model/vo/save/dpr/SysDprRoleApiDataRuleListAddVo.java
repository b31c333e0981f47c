/*
 * Carries one request to save data-permission settings for a role on a single API: role, app, menu
 * code and API ids, a built-in scope value, a required list of row rules and an optional list of
 * field entries. The javax.validation annotations on fields, getters and setter parameters only
 * mark rules for a validator to check; the setters themselves store whatever they receive, null
 * included. equals, hashCode and toString all read every field through the getters, so a new field
 * stays consistent only if it is added to all three.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class SysDprRoleApiDataRuleListAddVo {

    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly, without going through the setters.
     */
    @ApiModelProperty(value = "（非空）角色id",required = true)
    @NotNull
    Long roleId;

    @ApiModelProperty(value = "（非空）应用id",required = true)
    @NotNull
    Long appId;

    @ApiModelProperty(value = "（非空）菜单编码-因有自定义菜单，采用编码",required = true)
    @NotBlank
    String menuCode;

    @ApiModelProperty(value = "（非空）APIid",required = true)
    @NotNull
    Long apiId;

    @ApiModelProperty(value = "（非空）范围-系统内置枚举",required = true)
    @NotNull
    DprSysInternallyEnum dprSysInternallyEnum;

    @ApiModelProperty(value = "value=（非空）行规则集合",required = true)
    @NotNull
    List<SysDprRoleApiDataRuleAddVo> dataRuleList;

    /**
     * Optional: it has no constraint, so it may be null, and equals treats two null lists as
     * equal.
     */
    List<SysDpcrApiFieldsAddVO> fieldList;

    @NotNull
    public Long getRoleId() {
        return roleId;
    }

    @NotNull
    public Long getAppId() {
        return appId;
    }

    public String getMenuCode() {
        return menuCode;
    }

    @NotNull
    public Long getApiId() {
        return apiId;
    }

    @NotNull
    public DprSysInternallyEnum getDprSysInternallyEnum() {
        return dprSysInternallyEnum;
    }

    @NotNull
    public List<SysDprRoleApiDataRuleAddVo> getDataRuleList() {
        return dataRuleList;
    }

    public List<SysDpcrApiFieldsAddVO> getFieldList() {
        return fieldList;
    }

    public void setRoleId(@NotNull final Long roleId) {
        this.roleId = roleId;
    }

    public void setAppId(@NotNull final Long appId) {
        this.appId = appId;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setApiId(@NotNull final Long apiId) {
        this.apiId = apiId;
    }

    public void setDprSysInternallyEnum(@NotNull final DprSysInternallyEnum dprSysInternallyEnum) {
        this.dprSysInternallyEnum = dprSysInternallyEnum;
    }

    public void setDataRuleList(@NotNull final List<SysDprRoleApiDataRuleAddVo> dataRuleList) {
        this.dataRuleList = dataRuleList;
    }

    public void setFieldList(final List<SysDpcrApiFieldsAddVO> fieldList) {
        this.fieldList = fieldList;
    }

    @Override
    public boolean equals(final Object o) {
        // Fields are compared ids first, not in declaration order; the method returns false at the
        // first mismatch, and a null field matches only another null.
        if (o == this) return true;
        if (!(o instanceof SysDprRoleApiDataRuleListAddVo)) return false;
        final SysDprRoleApiDataRuleListAddVo other = (SysDprRoleApiDataRuleListAddVo) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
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
        final Object this$menuCode = this.getMenuCode();
        final Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) return false;
        final Object this$dprSysInternallyEnum = this.getDprSysInternallyEnum();
        final Object other$dprSysInternallyEnum = other.getDprSysInternallyEnum();
        if (this$dprSysInternallyEnum == null ? other$dprSysInternallyEnum != null : !this$dprSysInternallyEnum.equals(other$dprSysInternallyEnum))
            return false;
        // List equality compares elements pairwise and in order, so the same rules in a different
        // order make two requests unequal; it relies on each element type's own equals.
        final Object this$dataRuleList = this.getDataRuleList();
        final Object other$dataRuleList = other.getDataRuleList();
        if (this$dataRuleList == null ? other$dataRuleList != null : !this$dataRuleList.equals(other$dataRuleList))
            return false;
        final Object this$fieldList = this.getFieldList();
        final Object other$fieldList = other.getFieldList();
        if (this$fieldList == null ? other$fieldList != null : !this$fieldList.equals(other$fieldList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataRuleListAddVo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 for
        // null. With all fields null this gives 102 after roleId and 6061 after appId; over seven
        // fields the int arithmetic overflows and wraps silently, as Java allows.
        final int PRIME = 59;
        int result = 1;
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        final Object $menuCode = this.getMenuCode();
        result = result * PRIME + ($menuCode == null ? 43 : $menuCode.hashCode());
        final Object $dprSysInternallyEnum = this.getDprSysInternallyEnum();
        result = result * PRIME + ($dprSysInternallyEnum == null ? 43 : $dprSysInternallyEnum.hashCode());
        final Object $dataRuleList = this.getDataRuleList();
        result = result * PRIME + ($dataRuleList == null ? 43 : $dataRuleList.hashCode());
        final Object $fieldList = this.getFieldList();
        result = result * PRIME + ($fieldList == null ? 43 : $fieldList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so nested rule and field entries show only as
        // much as their classes output.
        return "SysDprRoleApiDataRuleListAddVo(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprSysInternallyEnum=" + this.getDprSysInternallyEnum() + ", dataRuleList=" + this.getDataRuleList() + ", fieldList=" + this.getFieldList() + ")";
    }
}
