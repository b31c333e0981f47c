/*
 * Carries one data-permission configuration as a serializable value object described for Swagger:
 * four on/off flags, two scopes of type SysDataRoleAuthScope, a data-role id, a root-node flag, an
 * application id and code, and three sets of ids. Apart from the constant, every member is a plain
 * getter or setter, so callers may fill fields in any order, and nothing checks that the flags
 * agree with the scopes or sets. equals and hashCode read all thirteen fields through the getters
 * to give value equality, and canEqual keeps that equality symmetric when subclasses exist.
 * toString prints every field in declaration order.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

@ApiModel("数据角色权限对象")
public class SysDataAuthVO implements Serializable {

    /**
     * Fixed serialization id: keep it unchanged when fields change, or streams written with the
     * old value can no longer be read back.
     */
    private static final long serialVersionUID = 666038826536409244L;

    /**
     * 是否启用全部权限
     */
    private Boolean isAll = false;

    /**
     * 是否自己公司数据权限
     */
    private Boolean buAuthEnable = false;

    /**
     * 组织授权范围 本公司 下级 子集
     */
    private SysDataRoleAuthScope buDataAuthScope;

    /**
     * 是否启用员工授权
     */
    @ApiModelProperty("是否启用员工授权")
    private Boolean empAuthEnable = false;

    /**
     * 用户授权范围 本公司 下级 子集
     */
    private SysDataRoleAuthScope userDataAuthScope;

    /**
     * 是否启用公司授权
     */
    @ApiModelProperty("是否启用公司授权")
    private Boolean ouAuthEnable = false;

    /**
     * 数据权限
     */
    private Long dataRoleId;

    /**
     * 是否 根节点数据
     */
    private Boolean isBasic;

    /**
     * 应用ID
     */
    private Long permissionId;

    /**
     * 应用code
     */
    private String permissionCode;

    /**
     * 公司集合
     */
    private Set<Long> buIdSet;

    /**
     * 用户ID合集
     */
    private Set<Long> userIdSet;

    /**
     * 授权公司ID
     */
    private Set<Long> ouIdSet;

    /**
     * Starts as Boolean.FALSE from the field initializer, so a fresh instance never returns null
     * here; it returns null only after setIsAll(null). The other three enable flags behave the
     * same way.
     */
    public Boolean getIsAll() {
        return isAll;
    }

    public Boolean getBuAuthEnable() {
        return buAuthEnable;
    }

    /**
     * Null until set, because no default scope is assigned.
     */
    public SysDataRoleAuthScope getBuDataAuthScope() {
        return buDataAuthScope;
    }

    public Boolean getEmpAuthEnable() {
        return empAuthEnable;
    }

    public SysDataRoleAuthScope getUserDataAuthScope() {
        return userDataAuthScope;
    }

    public Boolean getOuAuthEnable() {
        return ouAuthEnable;
    }

    public Long getDataRoleId() {
        return dataRoleId;
    }

    /**
     * Unlike the four enable flags, isBasic has no initializer, so this returns null until
     * setIsBasic is called, and unboxing it to boolean would throw NullPointerException.
     */
    public Boolean getIsBasic() {
        return isBasic;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    /**
     * Returns the stored set itself, so adding to it changes this object, its equality and its
     * hashCode.
     */
    public Set<Long> getBuIdSet() {
        return buIdSet;
    }

    public Set<Long> getUserIdSet() {
        return userIdSet;
    }

    public Set<Long> getOuIdSet() {
        return ouIdSet;
    }

    /**
     * Accepts null and overwrites the false default; equals, hashCode and toString all handle a
     * null value.
     */
    public void setIsAll(Boolean isAll) {
        this.isAll = isAll;
    }

    public void setBuAuthEnable(Boolean buAuthEnable) {
        this.buAuthEnable = buAuthEnable;
    }

    public void setBuDataAuthScope(SysDataRoleAuthScope buDataAuthScope) {
        this.buDataAuthScope = buDataAuthScope;
    }

    public void setEmpAuthEnable(Boolean empAuthEnable) {
        this.empAuthEnable = empAuthEnable;
    }

    public void setUserDataAuthScope(SysDataRoleAuthScope userDataAuthScope) {
        this.userDataAuthScope = userDataAuthScope;
    }

    public void setOuAuthEnable(Boolean ouAuthEnable) {
        this.ouAuthEnable = ouAuthEnable;
    }

    public void setDataRoleId(Long dataRoleId) {
        this.dataRoleId = dataRoleId;
    }

    public void setIsBasic(Boolean isBasic) {
        this.isBasic = isBasic;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    /**
     * Keeps the caller's set reference rather than a copy, so later changes to that set show
     * through this object.
     */
    public void setBuIdSet(Set<Long> buIdSet) {
        this.buIdSet = buIdSet;
    }

    public void setUserIdSet(Set<Long> userIdSet) {
        this.userIdSet = userIdSet;
    }

    public void setOuIdSet(Set<Long> ouIdSet) {
        this.ouIdSet = ouIdSet;
    }

    /**
     * Compares the thirteen fields one by one and returns false at the first mismatch. Two nulls
     * count as equal, but a null and a non-null do not. Sets compare by content under Set.equals,
     * so {1, 2} equals {2, 1}.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDataAuthVO)) return false;
        final SysDataAuthVO other = (SysDataAuthVO) o;
        // Asks the other object whether it accepts this one as an equal, so if a subclass
        // overrides canEqual, a.equals(b) and b.equals(a) still agree.
        if (!other.canEqual(this)) return false;
        final Object this$isAll = this.getIsAll();
        final Object other$isAll = other.getIsAll();
        if (this$isAll == null ? other$isAll != null : !this$isAll.equals(other$isAll)) return false;
        final Object this$buAuthEnable = this.getBuAuthEnable();
        final Object other$buAuthEnable = other.getBuAuthEnable();
        if (this$buAuthEnable == null ? other$buAuthEnable != null : !this$buAuthEnable.equals(other$buAuthEnable))
            return false;
        final Object this$empAuthEnable = this.getEmpAuthEnable();
        final Object other$empAuthEnable = other.getEmpAuthEnable();
        if (this$empAuthEnable == null ? other$empAuthEnable != null : !this$empAuthEnable.equals(other$empAuthEnable))
            return false;
        final Object this$ouAuthEnable = this.getOuAuthEnable();
        final Object other$ouAuthEnable = other.getOuAuthEnable();
        if (this$ouAuthEnable == null ? other$ouAuthEnable != null : !this$ouAuthEnable.equals(other$ouAuthEnable))
            return false;
        final Object this$dataRoleId = this.getDataRoleId();
        final Object other$dataRoleId = other.getDataRoleId();
        if (this$dataRoleId == null ? other$dataRoleId != null : !this$dataRoleId.equals(other$dataRoleId))
            return false;
        final Object this$isBasic = this.getIsBasic();
        final Object other$isBasic = other.getIsBasic();
        if (this$isBasic == null ? other$isBasic != null : !this$isBasic.equals(other$isBasic)) return false;
        final Object this$permissionId = this.getPermissionId();
        final Object other$permissionId = other.getPermissionId();
        if (this$permissionId == null ? other$permissionId != null : !this$permissionId.equals(other$permissionId))
            return false;
        final Object this$buDataAuthScope = this.getBuDataAuthScope();
        final Object other$buDataAuthScope = other.getBuDataAuthScope();
        // Enum constants are singletons, so for the two scopes this equals amounts to an identity
        // check.
        if (this$buDataAuthScope == null ? other$buDataAuthScope != null : !this$buDataAuthScope.equals(other$buDataAuthScope))
            return false;
        final Object this$userDataAuthScope = this.getUserDataAuthScope();
        final Object other$userDataAuthScope = other.getUserDataAuthScope();
        if (this$userDataAuthScope == null ? other$userDataAuthScope != null : !this$userDataAuthScope.equals(other$userDataAuthScope))
            return false;
        final Object this$permissionCode = this.getPermissionCode();
        final Object other$permissionCode = other.getPermissionCode();
        if (this$permissionCode == null ? other$permissionCode != null : !this$permissionCode.equals(other$permissionCode))
            return false;
        final Object this$buIdSet = this.getBuIdSet();
        final Object other$buIdSet = other.getBuIdSet();
        if (this$buIdSet == null ? other$buIdSet != null : !this$buIdSet.equals(other$buIdSet)) return false;
        final Object this$userIdSet = this.getUserIdSet();
        final Object other$userIdSet = other.getUserIdSet();
        if (this$userIdSet == null ? other$userIdSet != null : !this$userIdSet.equals(other$userIdSet)) return false;
        final Object this$ouIdSet = this.getOuIdSet();
        final Object other$ouIdSet = other.getOuIdSet();
        if (this$ouIdSet == null ? other$ouIdSet != null : !this$ouIdSet.equals(other$ouIdSet)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to require its own type. Otherwise a plain
     * instance and a subclass instance with the same base fields compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDataAuthVO;
    }

    /**
     * Mixes every field that equals compares, so equal objects give equal hashes. Changing any
     * field, including the contents of a set, changes the hash, so an instance must not be
     * modified while it is a key in a HashMap or a member of a HashSet.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isAll = this.getIsAll();
        // Worked start for a fresh instance: isAll is false, whose Boolean hash is 1237, so result
        // = 1*59 + 1237 = 1296; the next step gives 1296*59 + 1237 = 77701. A null field adds 43
        // instead of calling hashCode, and int overflow simply wraps around.
        result = result * PRIME + ($isAll == null ? 43 : $isAll.hashCode());
        final Object $buAuthEnable = this.getBuAuthEnable();
        result = result * PRIME + ($buAuthEnable == null ? 43 : $buAuthEnable.hashCode());
        final Object $empAuthEnable = this.getEmpAuthEnable();
        result = result * PRIME + ($empAuthEnable == null ? 43 : $empAuthEnable.hashCode());
        final Object $ouAuthEnable = this.getOuAuthEnable();
        result = result * PRIME + ($ouAuthEnable == null ? 43 : $ouAuthEnable.hashCode());
        final Object $dataRoleId = this.getDataRoleId();
        result = result * PRIME + ($dataRoleId == null ? 43 : $dataRoleId.hashCode());
        final Object $isBasic = this.getIsBasic();
        result = result * PRIME + ($isBasic == null ? 43 : $isBasic.hashCode());
        final Object $permissionId = this.getPermissionId();
        result = result * PRIME + ($permissionId == null ? 43 : $permissionId.hashCode());
        final Object $buDataAuthScope = this.getBuDataAuthScope();
        result = result * PRIME + ($buDataAuthScope == null ? 43 : $buDataAuthScope.hashCode());
        final Object $userDataAuthScope = this.getUserDataAuthScope();
        result = result * PRIME + ($userDataAuthScope == null ? 43 : $userDataAuthScope.hashCode());
        final Object $permissionCode = this.getPermissionCode();
        result = result * PRIME + ($permissionCode == null ? 43 : $permissionCode.hashCode());
        final Object $buIdSet = this.getBuIdSet();
        result = result * PRIME + ($buIdSet == null ? 43 : $buIdSet.hashCode());
        final Object $userIdSet = this.getUserIdSet();
        result = result * PRIME + ($userIdSet == null ? 43 : $userIdSet.hashCode());
        final Object $ouIdSet = this.getOuIdSet();
        result = result * PRIME + ($ouIdSet == null ? 43 : $ouIdSet.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Scopes print by constant name and sets by their own toString, e.g. buDataAuthScope=SELF,
        // buIdSet=[1, 2], where element order depends on the Set implementation. Null fields print
        // as null.
        return "SysDataAuthVO(isAll=" + this.getIsAll() + ", buAuthEnable=" + this.getBuAuthEnable() + ", buDataAuthScope=" + this.getBuDataAuthScope() + ", empAuthEnable=" + this.getEmpAuthEnable() + ", userDataAuthScope=" + this.getUserDataAuthScope() + ", ouAuthEnable=" + this.getOuAuthEnable() + ", dataRoleId=" + this.getDataRoleId() + ", isBasic=" + this.getIsBasic() + ", permissionId=" + this.getPermissionId() + ", permissionCode=" + this.getPermissionCode() + ", buIdSet=" + this.getBuIdSet() + ", userIdSet=" + this.getUserIdSet() + ", ouIdSet=" + this.getOuIdSet() + ")";
    }
}
