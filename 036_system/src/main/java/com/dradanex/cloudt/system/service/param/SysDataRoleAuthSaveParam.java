/*
 * Carries one data-role authorization save request as a mutable bean: an id, a basic-authorization
 * flag, a permit-all flag, a permission id and code, then three parallel groups of settings
 * prefixed emp, bu and ou. Each group has an enable flag, a customize flag and a list of
 * SysDataRoleAuthCustomizeSaveParam entries, and only emp and bu also have a scope string. Callers
 * fill it through the setters and read it through the getters, and no method checks or relates the
 * fields to one another. equals, hashCode and toString all cover the same sixteen fields, so two
 * requests with identical settings compare equal and hash alike.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 数据角色授权数据存盘参数
 */
public class SysDataRoleAuthSaveParam implements Serializable {

    /**
     * Fixes the version of the serialized form; changing it makes streams written with the current
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3952891778060551481L;

    @ApiModelProperty("id")
    private Long id;

    /**
     * Has no initializer, so a new instance reports null here rather than false, and readers must
     * handle null as well as true and false.
     */
    @ApiModelProperty("是否基础数据授权：true 是，false 否")
    private Boolean isBasic;

    /**
     * Starts as Boolean.FALSE, so an instance built without calling the setter reads false, not
     * null; the emp and bu enable and customize flags below get the same default.
     */
    @ApiModelProperty("是否全部授权全部数据")
    private Boolean isPermitAll = false;

    @ApiModelProperty("高级授权应用ID")
    private Long permissionId;

    @ApiModelProperty("高级授权应用编号")
    private String permissionCode;

    @ApiModelProperty("是否启用员工授权")
    private Boolean empAuthEnable = false;

    @ApiModelProperty("员工数据权限授权范围")
    private String empAuthScope;

    @ApiModelProperty("员工是否启用自定义授权")
    private Boolean empCustomizeEnable = false;

    /**
     * Holds the caller's list reference, because the setter assigns it without copying, so later
     * changes to that list show through the getter and in equals and hashCode.
     */
    @ApiModelProperty("自定义员工列表")
    private List<SysDataRoleAuthCustomizeSaveParam> empCustomize;

    @ApiModelProperty("是否启用组织授权")
    private Boolean buAuthEnable = false;

    @ApiModelProperty("组织数据权限授权范围")
    private String buAuthScope;

    @ApiModelProperty("组织是否启用自定义授权")
    private Boolean buCustomizeEnable = false;

    @ApiModelProperty("自定义组织列表")
    private List<SysDataRoleAuthCustomizeSaveParam> buCustomize;

    /**
     * Unlike the emp and bu flags, this flag and ouCustomizeEnable have no false default, so they
     * stay null until set.
     */
    @ApiModelProperty("是否启用公司授权")
    private Boolean ouAuthEnable;

    @ApiModelProperty("公司是否启用自定义授权")
    private Boolean ouCustomizeEnable;

    @ApiModelProperty("自定义公司列表")
    private List<SysDataRoleAuthCustomizeSaveParam> ouCustomize;

    public Long getId() {
        return id;
    }

    public Boolean getIsBasic() {
        return isBasic;
    }

    public Boolean getIsPermitAll() {
        return isPermitAll;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    public Boolean getEmpAuthEnable() {
        return empAuthEnable;
    }

    public String getEmpAuthScope() {
        return empAuthScope;
    }

    public Boolean getEmpCustomizeEnable() {
        return empCustomizeEnable;
    }

    public List<SysDataRoleAuthCustomizeSaveParam> getEmpCustomize() {
        return empCustomize;
    }

    public Boolean getBuAuthEnable() {
        return buAuthEnable;
    }

    public String getBuAuthScope() {
        return buAuthScope;
    }

    public Boolean getBuCustomizeEnable() {
        return buCustomizeEnable;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries through it changes
     * this instance.
     */
    public List<SysDataRoleAuthCustomizeSaveParam> getBuCustomize() {
        return buCustomize;
    }

    public Boolean getOuAuthEnable() {
        return ouAuthEnable;
    }

    public Boolean getOuCustomizeEnable() {
        return ouCustomizeEnable;
    }

    public List<SysDataRoleAuthCustomizeSaveParam> getOuCustomize() {
        return ouCustomize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsBasic(Boolean isBasic) {
        this.isBasic = isBasic;
    }

    /**
     * Accepts null, which replaces the false default; every Boolean setter here behaves the same
     * way.
     */
    public void setIsPermitAll(Boolean isPermitAll) {
        this.isPermitAll = isPermitAll;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    public void setEmpAuthEnable(Boolean empAuthEnable) {
        this.empAuthEnable = empAuthEnable;
    }

    public void setEmpAuthScope(String empAuthScope) {
        this.empAuthScope = empAuthScope;
    }

    public void setEmpCustomizeEnable(Boolean empCustomizeEnable) {
        this.empCustomizeEnable = empCustomizeEnable;
    }

    public void setEmpCustomize(List<SysDataRoleAuthCustomizeSaveParam> empCustomize) {
        this.empCustomize = empCustomize;
    }

    public void setBuAuthEnable(Boolean buAuthEnable) {
        this.buAuthEnable = buAuthEnable;
    }

    public void setBuAuthScope(String buAuthScope) {
        this.buAuthScope = buAuthScope;
    }

    public void setBuCustomizeEnable(Boolean buCustomizeEnable) {
        this.buCustomizeEnable = buCustomizeEnable;
    }

    public void setBuCustomize(List<SysDataRoleAuthCustomizeSaveParam> buCustomize) {
        this.buCustomize = buCustomize;
    }

    public void setOuAuthEnable(Boolean ouAuthEnable) {
        this.ouAuthEnable = ouAuthEnable;
    }

    public void setOuCustomizeEnable(Boolean ouCustomizeEnable) {
        this.ouCustomizeEnable = ouCustomizeEnable;
    }

    public void setOuCustomize(List<SysDataRoleAuthCustomizeSaveParam> ouCustomize) {
        this.ouCustomize = ouCustomize;
    }

    /**
     * Compares every field with null-safe equality: two nulls match, null against a value fails,
     * and otherwise the wrapped value's own equals decides, so a Long 5 in both id fields matches
     * even when the two Long objects differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDataRoleAuthSaveParam)) return false;
        final SysDataRoleAuthSaveParam other = (SysDataRoleAuthSaveParam) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$isBasic = this.getIsBasic();
        final Object other$isBasic = other.getIsBasic();
        if (this$isBasic == null ? other$isBasic != null : !this$isBasic.equals(other$isBasic)) return false;
        final Object this$isPermitAll = this.getIsPermitAll();
        final Object other$isPermitAll = other.getIsPermitAll();
        if (this$isPermitAll == null ? other$isPermitAll != null : !this$isPermitAll.equals(other$isPermitAll))
            return false;
        final Object this$permissionId = this.getPermissionId();
        final Object other$permissionId = other.getPermissionId();
        if (this$permissionId == null ? other$permissionId != null : !this$permissionId.equals(other$permissionId))
            return false;
        final Object this$empAuthEnable = this.getEmpAuthEnable();
        final Object other$empAuthEnable = other.getEmpAuthEnable();
        if (this$empAuthEnable == null ? other$empAuthEnable != null : !this$empAuthEnable.equals(other$empAuthEnable))
            return false;
        final Object this$empCustomizeEnable = this.getEmpCustomizeEnable();
        final Object other$empCustomizeEnable = other.getEmpCustomizeEnable();
        if (this$empCustomizeEnable == null ? other$empCustomizeEnable != null : !this$empCustomizeEnable.equals(other$empCustomizeEnable))
            return false;
        final Object this$buAuthEnable = this.getBuAuthEnable();
        final Object other$buAuthEnable = other.getBuAuthEnable();
        if (this$buAuthEnable == null ? other$buAuthEnable != null : !this$buAuthEnable.equals(other$buAuthEnable))
            return false;
        final Object this$buCustomizeEnable = this.getBuCustomizeEnable();
        final Object other$buCustomizeEnable = other.getBuCustomizeEnable();
        if (this$buCustomizeEnable == null ? other$buCustomizeEnable != null : !this$buCustomizeEnable.equals(other$buCustomizeEnable))
            return false;
        final Object this$ouAuthEnable = this.getOuAuthEnable();
        final Object other$ouAuthEnable = other.getOuAuthEnable();
        if (this$ouAuthEnable == null ? other$ouAuthEnable != null : !this$ouAuthEnable.equals(other$ouAuthEnable))
            return false;
        final Object this$ouCustomizeEnable = this.getOuCustomizeEnable();
        final Object other$ouCustomizeEnable = other.getOuCustomizeEnable();
        if (this$ouCustomizeEnable == null ? other$ouCustomizeEnable != null : !this$ouCustomizeEnable.equals(other$ouCustomizeEnable))
            return false;
        final Object this$permissionCode = this.getPermissionCode();
        final Object other$permissionCode = other.getPermissionCode();
        if (this$permissionCode == null ? other$permissionCode != null : !this$permissionCode.equals(other$permissionCode))
            return false;
        final Object this$empAuthScope = this.getEmpAuthScope();
        final Object other$empAuthScope = other.getEmpAuthScope();
        if (this$empAuthScope == null ? other$empAuthScope != null : !this$empAuthScope.equals(other$empAuthScope))
            return false;
        final Object this$empCustomize = this.getEmpCustomize();
        final Object other$empCustomize = other.getEmpCustomize();
        // Follows the List contract: the lists must have the same size and pairwise equal elements
        // in the same order, with element equality coming from
        // SysDataRoleAuthCustomizeSaveParam.equals, so the same entries in a different order do
        // not match.
        if (this$empCustomize == null ? other$empCustomize != null : !this$empCustomize.equals(other$empCustomize))
            return false;
        final Object this$buAuthScope = this.getBuAuthScope();
        final Object other$buAuthScope = other.getBuAuthScope();
        if (this$buAuthScope == null ? other$buAuthScope != null : !this$buAuthScope.equals(other$buAuthScope))
            return false;
        final Object this$buCustomize = this.getBuCustomize();
        final Object other$buCustomize = other.getBuCustomize();
        if (this$buCustomize == null ? other$buCustomize != null : !this$buCustomize.equals(other$buCustomize))
            return false;
        final Object this$ouCustomize = this.getOuCustomize();
        final Object other$ouCustomize = other.getOuCustomize();
        if (this$ouCustomize == null ? other$ouCustomize != null : !this$ouCustomize.equals(other$ouCustomize))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDataRoleAuthSaveParam;
    }

    /**
     * Uses the same sixteen fields as equals, so equal instances always hash alike. Every field is
     * mutable, so changing one after the instance is stored in a hash-based set or map leaves it
     * filed under the old hash.
     */
    @Override
    public int hashCode() {
        // Folds each field into a running total as result * 59 + fieldHash, using 43 for null. For
        // a fresh instance, id null gives 1*59+43 = 102, isBasic null gives 102*59+43 = 6061, and
        // isPermitAll false adds Boolean.FALSE's 1237 to give 6061*59+1237 = 358836. The int
        // arithmetic wraps silently on overflow, which only changes the hash value.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isBasic = this.getIsBasic();
        result = result * PRIME + ($isBasic == null ? 43 : $isBasic.hashCode());
        final Object $isPermitAll = this.getIsPermitAll();
        result = result * PRIME + ($isPermitAll == null ? 43 : $isPermitAll.hashCode());
        final Object $permissionId = this.getPermissionId();
        result = result * PRIME + ($permissionId == null ? 43 : $permissionId.hashCode());
        final Object $empAuthEnable = this.getEmpAuthEnable();
        result = result * PRIME + ($empAuthEnable == null ? 43 : $empAuthEnable.hashCode());
        final Object $empCustomizeEnable = this.getEmpCustomizeEnable();
        result = result * PRIME + ($empCustomizeEnable == null ? 43 : $empCustomizeEnable.hashCode());
        final Object $buAuthEnable = this.getBuAuthEnable();
        result = result * PRIME + ($buAuthEnable == null ? 43 : $buAuthEnable.hashCode());
        final Object $buCustomizeEnable = this.getBuCustomizeEnable();
        result = result * PRIME + ($buCustomizeEnable == null ? 43 : $buCustomizeEnable.hashCode());
        final Object $ouAuthEnable = this.getOuAuthEnable();
        result = result * PRIME + ($ouAuthEnable == null ? 43 : $ouAuthEnable.hashCode());
        final Object $ouCustomizeEnable = this.getOuCustomizeEnable();
        result = result * PRIME + ($ouCustomizeEnable == null ? 43 : $ouCustomizeEnable.hashCode());
        final Object $permissionCode = this.getPermissionCode();
        result = result * PRIME + ($permissionCode == null ? 43 : $permissionCode.hashCode());
        final Object $empAuthScope = this.getEmpAuthScope();
        result = result * PRIME + ($empAuthScope == null ? 43 : $empAuthScope.hashCode());
        final Object $empCustomize = this.getEmpCustomize();
        result = result * PRIME + ($empCustomize == null ? 43 : $empCustomize.hashCode());
        final Object $buAuthScope = this.getBuAuthScope();
        result = result * PRIME + ($buAuthScope == null ? 43 : $buAuthScope.hashCode());
        final Object $buCustomize = this.getBuCustomize();
        result = result * PRIME + ($buCustomize == null ? 43 : $buCustomize.hashCode());
        final Object $ouCustomize = this.getOuCustomize();
        result = result * PRIME + ($ouCustomize == null ? 43 : $ouCustomize.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with nulls as "null" and the three lists through
     * their own toString, so logging an instance writes out every customize entry.
     */
    public String toString() {
        return "SysDataRoleAuthSaveParam(id=" + this.getId() + ", isBasic=" + this.getIsBasic() + ", isPermitAll=" + this.getIsPermitAll() + ", permissionId=" + this.getPermissionId() + ", permissionCode=" + this.getPermissionCode() + ", empAuthEnable=" + this.getEmpAuthEnable() + ", empAuthScope=" + this.getEmpAuthScope() + ", empCustomizeEnable=" + this.getEmpCustomizeEnable() + ", empCustomize=" + this.getEmpCustomize() + ", buAuthEnable=" + this.getBuAuthEnable() + ", buAuthScope=" + this.getBuAuthScope() + ", buCustomizeEnable=" + this.getBuCustomizeEnable() + ", buCustomize=" + this.getBuCustomize() + ", ouAuthEnable=" + this.getOuAuthEnable() + ", ouCustomizeEnable=" + this.getOuCustomizeEnable() + ", ouCustomize=" + this.getOuCustomize() + ")";
    }
}
