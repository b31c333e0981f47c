/*
 * Carries one flattened row that joins a role, an application, an API permission, a menu and a
 * row-level rule group, together with id and tenantId, as a plain mutable bean. Callers fill it
 * through the setters or, within the same package, by writing the package-private fields directly,
 * and read it back through the getters. Jackson writes the fields as JSON through those getters,
 * with id and tenantId turned into strings, and the Swagger annotations label each field in the
 * API model. equals, hashCode and toString read all 34 fields through the getters, so two rows
 * match only when every value matches, nulls included.
 */
package com.dradanex.cloudt.system.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable with no custom hooks; every field is a Long, String, Boolean, Float or
 * Integer, each of which is itself serializable, so default Java serialization covers the whole
 * object.
 */
public class SysDprRoleApiRuleGroupDTO implements Serializable {

    /**
     * Fixed serial version, so a stream written by one build still reads into another while the
     * field set stays compatible; without it the JVM derives the value from the class shape, and
     * any member change makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 962273096140553302L;

    /**
     * ToStringSerializer makes Jackson emit this Long as a JSON string, for example
     * 1234567890123456789 becomes "1234567890123456789", so JavaScript clients that read JSON
     * numbers as doubles, exact only up to 2^53, keep every digit; the field has no private
     * modifier, so same-package code can read and write it without the accessors.
     */
    @ApiModelProperty("id")
    @JsonSerialize(using= ToStringSerializer.class)
    Long id;

    /**
     * Serialized as a string for the same reason as id; the other Long fields below lack this
     * annotation and go out as plain JSON numbers.
     */
    @ApiModelProperty("租户tenantId")
    @JsonSerialize(using= ToStringSerializer.class)
    Long tenantId;

    /**
     * Written as a plain JSON number, unlike id and tenantId, and package-private like most fields
     * here.
     */
    @ApiModelProperty("角色name")
    Long roleId;

    /**
     * One of only four private fields (roleCode, roleName, roleType, roleTypeId); the rest are
     * package-private, so from other classes these four are reachable only through their
     * accessors.
     */
    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("角色类型")
    private String roleType;

    @ApiModelProperty("类型标识")
    private String roleTypeId;

    /**
     * Plain JSON number like roleId; with id, tenantId, roleId, apiId, menuId and dprRuleGroupId
     * it is one of the Long keys that equals compares before any String field.
     */
    @ApiModelProperty("应用appId")
    Long appId;

    @ApiModelProperty("应用编码")
    String appCode;

    @ApiModelProperty("应用名称")
    String appName;

    @ApiModelProperty("应用类型")
    String appType;

    @ApiModelProperty("描述")
    String appDescribe;

    /**
     * Goes out as a JSON number; like appId it is checked in equals ahead of the API permission
     * text fields that describe it.
     */
    @ApiModelProperty("apiId")
    Long apiId;

    @ApiModelProperty("权限路径")
    String apiPermissionPath;

    @ApiModelProperty("权限名称")
    String apiPermissionName;

    @ApiModelProperty("权限编码")
    String apiPermissionCode;

    @ApiModelProperty("请求类型")
    String apiPermissionRequestType;

    @ApiModelProperty("描述")
    String apiPermissionDescribe;

    @ApiModelProperty("menuId")
    Long menuId;

    @ApiModelProperty("菜单归属应用")
    String menusAppCode;

    @ApiModelProperty("菜单名称")
    String menusName;

    @ApiModelProperty("菜单类型 业务,系统")
    String menusType;

    @ApiModelProperty("节点类型 菜单,按钮")
    String menusNodeType;

    @ApiModelProperty("菜单编码")
    String menusCode;

    @ApiModelProperty("上级菜单编码")
    String menusParentCode;

    @ApiModelProperty("菜单路由")
    String menusRoute;

    @ApiModelProperty("描述")
    String menusDescribe;

    /**
     * Compared in equals among the non-String fields, so two rows with different rule group keys
     * fail before dprRuleGroupName is ever read.
     */
    @ApiModelProperty("行规则组id")
    Long dprRuleGroupId;

    @ApiModelProperty("规则组名称")
    String dprRuleGroupName;

    @ApiModelProperty("规则组说明")
    String dprRuleGroupDeclare;

    /**
     * Boxed Boolean, so it holds three states: null, true and false; equals treats null as
     * different from false, and code that unboxes it, such as if
     * (dto.getDprRuleGroupGroupEnable()), throws NullPointerException when it was never set.
     */
    @ApiModelProperty("是否启用")
    Boolean dprRuleGroupGroupEnable;

    @ApiModelProperty("公共，定制")
    String dprRuleGroupType;

    /**
     * Boxed Float compared with Float.equals, which compares bit patterns, so NaN equals NaN while
     * 0.0f and -0.0f do not match, and hashCode follows the same rule through Float.hashCode.
     */
    @ApiModelProperty("排序")
    Float dprRuleGroupOrder;

    /**
     * Boxed Integer that stays null until set, so callers summing or comparing counts must handle
     * null before unboxing.
     */
    @ApiModelProperty("规则数量")
    Integer dprRuleGroupRuleCount;

    /**
     * Like every getter here it returns the field as is, with no defaulting, so a never-set field
     * reads back as null; equals, hashCode and toString go through these getters, so overriding
     * one in a subclass changes all three.
     */
    public Long getId() {
        return this.id;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public Long getRoleId() {
        return this.roleId;
    }

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getRoleType() {
        return this.roleType;
    }

    public String getRoleTypeId() {
        return this.roleTypeId;
    }

    public Long getAppId() {
        return this.appId;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppType() {
        return this.appType;
    }

    public String getAppDescribe() {
        return this.appDescribe;
    }

    public Long getApiId() {
        return this.apiId;
    }

    public String getApiPermissionPath() {
        return this.apiPermissionPath;
    }

    public String getApiPermissionName() {
        return this.apiPermissionName;
    }

    public String getApiPermissionCode() {
        return this.apiPermissionCode;
    }

    public String getApiPermissionRequestType() {
        return this.apiPermissionRequestType;
    }

    public String getApiPermissionDescribe() {
        return this.apiPermissionDescribe;
    }

    public Long getMenuId() {
        return this.menuId;
    }

    public String getMenusAppCode() {
        return this.menusAppCode;
    }

    public String getMenusName() {
        return this.menusName;
    }

    public String getMenusType() {
        return this.menusType;
    }

    public String getMenusNodeType() {
        return this.menusNodeType;
    }

    public String getMenusCode() {
        return this.menusCode;
    }

    public String getMenusParentCode() {
        return this.menusParentCode;
    }

    public String getMenusRoute() {
        return this.menusRoute;
    }

    public String getMenusDescribe() {
        return this.menusDescribe;
    }

    public Long getDprRuleGroupId() {
        return this.dprRuleGroupId;
    }

    public String getDprRuleGroupName() {
        return this.dprRuleGroupName;
    }

    public String getDprRuleGroupDeclare() {
        return this.dprRuleGroupDeclare;
    }

    public Boolean getDprRuleGroupGroupEnable() {
        return this.dprRuleGroupGroupEnable;
    }

    public String getDprRuleGroupType() {
        return this.dprRuleGroupType;
    }

    /**
     * May return null; assigning the result to a primitive float unboxes it and throws
     * NullPointerException in that case.
     */
    public Float getDprRuleGroupOrder() {
        return this.dprRuleGroupOrder;
    }

    public Integer getDprRuleGroupRuleCount() {
        return this.dprRuleGroupRuleCount;
    }

    /**
     * Setters accept any value, null included, with no checks; changing a field after the object
     * is placed in a HashSet or used as a HashMap key changes its hashCode and leaves it
     * unreachable there.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setRoleId(final Long roleId) {
        this.roleId = roleId;
    }

    public void setRoleCode(final String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(final String roleType) {
        this.roleType = roleType;
    }

    public void setRoleTypeId(final String roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public void setAppId(final Long appId) {
        this.appId = appId;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppType(final String appType) {
        this.appType = appType;
    }

    public void setAppDescribe(final String appDescribe) {
        this.appDescribe = appDescribe;
    }

    public void setApiId(final Long apiId) {
        this.apiId = apiId;
    }

    public void setApiPermissionPath(final String apiPermissionPath) {
        this.apiPermissionPath = apiPermissionPath;
    }

    public void setApiPermissionName(final String apiPermissionName) {
        this.apiPermissionName = apiPermissionName;
    }

    public void setApiPermissionCode(final String apiPermissionCode) {
        this.apiPermissionCode = apiPermissionCode;
    }

    public void setApiPermissionRequestType(final String apiPermissionRequestType) {
        this.apiPermissionRequestType = apiPermissionRequestType;
    }

    public void setApiPermissionDescribe(final String apiPermissionDescribe) {
        this.apiPermissionDescribe = apiPermissionDescribe;
    }

    public void setMenuId(final Long menuId) {
        this.menuId = menuId;
    }

    public void setMenusAppCode(final String menusAppCode) {
        this.menusAppCode = menusAppCode;
    }

    public void setMenusName(final String menusName) {
        this.menusName = menusName;
    }

    public void setMenusType(final String menusType) {
        this.menusType = menusType;
    }

    public void setMenusNodeType(final String menusNodeType) {
        this.menusNodeType = menusNodeType;
    }

    public void setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
    }

    public void setMenusParentCode(final String menusParentCode) {
        this.menusParentCode = menusParentCode;
    }

    public void setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
    }

    public void setMenusDescribe(final String menusDescribe) {
        this.menusDescribe = menusDescribe;
    }

    public void setDprRuleGroupId(final Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
    }

    public void setDprRuleGroupName(final String dprRuleGroupName) {
        this.dprRuleGroupName = dprRuleGroupName;
    }

    public void setDprRuleGroupDeclare(final String dprRuleGroupDeclare) {
        this.dprRuleGroupDeclare = dprRuleGroupDeclare;
    }

    /**
     * Passing null here is distinct from passing false for equals, hashCode and toString alike.
     */
    public void setDprRuleGroupGroupEnable(final Boolean dprRuleGroupGroupEnable) {
        this.dprRuleGroupGroupEnable = dprRuleGroupGroupEnable;
    }

    public void setDprRuleGroupType(final String dprRuleGroupType) {
        this.dprRuleGroupType = dprRuleGroupType;
    }

    /**
     * No range check: negative values, NaN and infinities are all stored as given.
     */
    public void setDprRuleGroupOrder(final Float dprRuleGroupOrder) {
        this.dprRuleGroupOrder = dprRuleGroupOrder;
    }

    public void setDprRuleGroupRuleCount(final Integer dprRuleGroupRuleCount) {
        this.dprRuleGroupRuleCount = dprRuleGroupRuleCount;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch, so
     * later fields are not read; the order is id, tenantId and the other non-String fields first,
     * then the String fields. Each test treats two nulls as equal and a null against a value as
     * different.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof accepts subclasses and rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof SysDprRoleApiRuleGroupDTO)) return false;
        final SysDprRoleApiRuleGroupDTO other = (SysDprRoleApiRuleGroupDTO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, keeping equals
        // symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Pattern used for every field: if this value is null, match only when the other is also
        // null; otherwise defer to the value's equals. With ids 7L and 7L this passes, since
        // Long.equals compares the numbers, not references.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$apiId = this.getApiId();
        final Object other$apiId = other.getApiId();
        if (this$apiId == null ? other$apiId != null : !this$apiId.equals(other$apiId)) return false;
        final Object this$menuId = this.getMenuId();
        final Object other$menuId = other.getMenuId();
        if (this$menuId == null ? other$menuId != null : !this$menuId.equals(other$menuId)) return false;
        final Object this$dprRuleGroupId = this.getDprRuleGroupId();
        final Object other$dprRuleGroupId = other.getDprRuleGroupId();
        if (this$dprRuleGroupId == null ? other$dprRuleGroupId != null : !this$dprRuleGroupId.equals(other$dprRuleGroupId))
            return false;
        final Object this$dprRuleGroupGroupEnable = this.getDprRuleGroupGroupEnable();
        final Object other$dprRuleGroupGroupEnable = other.getDprRuleGroupGroupEnable();
        if (this$dprRuleGroupGroupEnable == null ? other$dprRuleGroupGroupEnable != null : !this$dprRuleGroupGroupEnable.equals(other$dprRuleGroupGroupEnable))
            return false;
        final Object this$dprRuleGroupOrder = this.getDprRuleGroupOrder();
        final Object other$dprRuleGroupOrder = other.getDprRuleGroupOrder();
        // Float.equals compares floatToIntBits results, so a stored NaN on both sides passes here
        // even though NaN == NaN is false for primitives.
        if (this$dprRuleGroupOrder == null ? other$dprRuleGroupOrder != null : !this$dprRuleGroupOrder.equals(other$dprRuleGroupOrder))
            return false;
        final Object this$dprRuleGroupRuleCount = this.getDprRuleGroupRuleCount();
        final Object other$dprRuleGroupRuleCount = other.getDprRuleGroupRuleCount();
        if (this$dprRuleGroupRuleCount == null ? other$dprRuleGroupRuleCount != null : !this$dprRuleGroupRuleCount.equals(other$dprRuleGroupRuleCount))
            return false;
        final Object this$roleCode = this.getRoleCode();
        final Object other$roleCode = other.getRoleCode();
        if (this$roleCode == null ? other$roleCode != null : !this$roleCode.equals(other$roleCode)) return false;
        final Object this$roleName = this.getRoleName();
        final Object other$roleName = other.getRoleName();
        if (this$roleName == null ? other$roleName != null : !this$roleName.equals(other$roleName)) return false;
        final Object this$roleType = this.getRoleType();
        final Object other$roleType = other.getRoleType();
        if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) return false;
        final Object this$roleTypeId = this.getRoleTypeId();
        final Object other$roleTypeId = other.getRoleTypeId();
        if (this$roleTypeId == null ? other$roleTypeId != null : !this$roleTypeId.equals(other$roleTypeId))
            return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        final Object this$appType = this.getAppType();
        final Object other$appType = other.getAppType();
        if (this$appType == null ? other$appType != null : !this$appType.equals(other$appType)) return false;
        final Object this$appDescribe = this.getAppDescribe();
        final Object other$appDescribe = other.getAppDescribe();
        if (this$appDescribe == null ? other$appDescribe != null : !this$appDescribe.equals(other$appDescribe))
            return false;
        final Object this$apiPermissionPath = this.getApiPermissionPath();
        final Object other$apiPermissionPath = other.getApiPermissionPath();
        if (this$apiPermissionPath == null ? other$apiPermissionPath != null : !this$apiPermissionPath.equals(other$apiPermissionPath))
            return false;
        final Object this$apiPermissionName = this.getApiPermissionName();
        final Object other$apiPermissionName = other.getApiPermissionName();
        if (this$apiPermissionName == null ? other$apiPermissionName != null : !this$apiPermissionName.equals(other$apiPermissionName))
            return false;
        final Object this$apiPermissionCode = this.getApiPermissionCode();
        final Object other$apiPermissionCode = other.getApiPermissionCode();
        if (this$apiPermissionCode == null ? other$apiPermissionCode != null : !this$apiPermissionCode.equals(other$apiPermissionCode))
            return false;
        final Object this$apiPermissionRequestType = this.getApiPermissionRequestType();
        final Object other$apiPermissionRequestType = other.getApiPermissionRequestType();
        if (this$apiPermissionRequestType == null ? other$apiPermissionRequestType != null : !this$apiPermissionRequestType.equals(other$apiPermissionRequestType))
            return false;
        final Object this$apiPermissionDescribe = this.getApiPermissionDescribe();
        final Object other$apiPermissionDescribe = other.getApiPermissionDescribe();
        if (this$apiPermissionDescribe == null ? other$apiPermissionDescribe != null : !this$apiPermissionDescribe.equals(other$apiPermissionDescribe))
            return false;
        final Object this$menusAppCode = this.getMenusAppCode();
        final Object other$menusAppCode = other.getMenusAppCode();
        if (this$menusAppCode == null ? other$menusAppCode != null : !this$menusAppCode.equals(other$menusAppCode))
            return false;
        final Object this$menusName = this.getMenusName();
        final Object other$menusName = other.getMenusName();
        if (this$menusName == null ? other$menusName != null : !this$menusName.equals(other$menusName)) return false;
        final Object this$menusType = this.getMenusType();
        final Object other$menusType = other.getMenusType();
        if (this$menusType == null ? other$menusType != null : !this$menusType.equals(other$menusType)) return false;
        final Object this$menusNodeType = this.getMenusNodeType();
        final Object other$menusNodeType = other.getMenusNodeType();
        if (this$menusNodeType == null ? other$menusNodeType != null : !this$menusNodeType.equals(other$menusNodeType))
            return false;
        final Object this$menusCode = this.getMenusCode();
        final Object other$menusCode = other.getMenusCode();
        if (this$menusCode == null ? other$menusCode != null : !this$menusCode.equals(other$menusCode)) return false;
        final Object this$menusParentCode = this.getMenusParentCode();
        final Object other$menusParentCode = other.getMenusParentCode();
        if (this$menusParentCode == null ? other$menusParentCode != null : !this$menusParentCode.equals(other$menusParentCode))
            return false;
        final Object this$menusRoute = this.getMenusRoute();
        final Object other$menusRoute = other.getMenusRoute();
        if (this$menusRoute == null ? other$menusRoute != null : !this$menusRoute.equals(other$menusRoute))
            return false;
        final Object this$menusDescribe = this.getMenusDescribe();
        final Object other$menusDescribe = other.getMenusDescribe();
        if (this$menusDescribe == null ? other$menusDescribe != null : !this$menusDescribe.equals(other$menusDescribe))
            return false;
        final Object this$dprRuleGroupName = this.getDprRuleGroupName();
        final Object other$dprRuleGroupName = other.getDprRuleGroupName();
        if (this$dprRuleGroupName == null ? other$dprRuleGroupName != null : !this$dprRuleGroupName.equals(other$dprRuleGroupName))
            return false;
        final Object this$dprRuleGroupDeclare = this.getDprRuleGroupDeclare();
        final Object other$dprRuleGroupDeclare = other.getDprRuleGroupDeclare();
        if (this$dprRuleGroupDeclare == null ? other$dprRuleGroupDeclare != null : !this$dprRuleGroupDeclare.equals(other$dprRuleGroupDeclare))
            return false;
        final Object this$dprRuleGroupType = this.getDprRuleGroupType();
        final Object other$dprRuleGroupType = other.getDprRuleGroupType();
        if (this$dprRuleGroupType == null ? other$dprRuleGroupType != null : !this$dprRuleGroupType.equals(other$dprRuleGroupType))
            return false;
        // Reached only when all 34 fields have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds state can override it so
     * that a base instance no longer equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiRuleGroupDTO;
    }

    /**
     * Folds the same 34 fields, in the same order as equals, into one int, so objects that equals
     * calls equal get equal hashes; a field added here but not to equals would break that rule.
     */
    public int hashCode() {
        // Each step computes result * 59 + h, where h is the field's hashCode or 43 when the field
        // is null. Worked: with id and tenantId null, result goes 1 → 1*59+43 = 102 → 102*59+43 =
        // 6061; if roleId is 5L, Long.hashCode gives 5 and result becomes 6061*59+5 = 357604.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // int multiplication overflows after a few fields and wraps around without error, so the
        // final value can be negative.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        final Object $menuId = this.getMenuId();
        result = result * PRIME + ($menuId == null ? 43 : $menuId.hashCode());
        final Object $dprRuleGroupId = this.getDprRuleGroupId();
        result = result * PRIME + ($dprRuleGroupId == null ? 43 : $dprRuleGroupId.hashCode());
        final Object $dprRuleGroupGroupEnable = this.getDprRuleGroupGroupEnable();
        // Boolean.hashCode gives 1231 for true and 1237 for false, both distinct from the 43 used
        // for null, so the three states of the flag feed different values into the hash.
        result = result * PRIME + ($dprRuleGroupGroupEnable == null ? 43 : $dprRuleGroupGroupEnable.hashCode());
        final Object $dprRuleGroupOrder = this.getDprRuleGroupOrder();
        // Float.hashCode is floatToIntBits, matching Float.equals, so 0.0f and -0.0f hash
        // differently just as equals tells them apart.
        result = result * PRIME + ($dprRuleGroupOrder == null ? 43 : $dprRuleGroupOrder.hashCode());
        final Object $dprRuleGroupRuleCount = this.getDprRuleGroupRuleCount();
        result = result * PRIME + ($dprRuleGroupRuleCount == null ? 43 : $dprRuleGroupRuleCount.hashCode());
        final Object $roleCode = this.getRoleCode();
        result = result * PRIME + ($roleCode == null ? 43 : $roleCode.hashCode());
        final Object $roleName = this.getRoleName();
        result = result * PRIME + ($roleName == null ? 43 : $roleName.hashCode());
        final Object $roleType = this.getRoleType();
        result = result * PRIME + ($roleType == null ? 43 : $roleType.hashCode());
        final Object $roleTypeId = this.getRoleTypeId();
        result = result * PRIME + ($roleTypeId == null ? 43 : $roleTypeId.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $appType = this.getAppType();
        result = result * PRIME + ($appType == null ? 43 : $appType.hashCode());
        final Object $appDescribe = this.getAppDescribe();
        result = result * PRIME + ($appDescribe == null ? 43 : $appDescribe.hashCode());
        final Object $apiPermissionPath = this.getApiPermissionPath();
        result = result * PRIME + ($apiPermissionPath == null ? 43 : $apiPermissionPath.hashCode());
        final Object $apiPermissionName = this.getApiPermissionName();
        result = result * PRIME + ($apiPermissionName == null ? 43 : $apiPermissionName.hashCode());
        final Object $apiPermissionCode = this.getApiPermissionCode();
        result = result * PRIME + ($apiPermissionCode == null ? 43 : $apiPermissionCode.hashCode());
        final Object $apiPermissionRequestType = this.getApiPermissionRequestType();
        result = result * PRIME + ($apiPermissionRequestType == null ? 43 : $apiPermissionRequestType.hashCode());
        final Object $apiPermissionDescribe = this.getApiPermissionDescribe();
        result = result * PRIME + ($apiPermissionDescribe == null ? 43 : $apiPermissionDescribe.hashCode());
        final Object $menusAppCode = this.getMenusAppCode();
        result = result * PRIME + ($menusAppCode == null ? 43 : $menusAppCode.hashCode());
        final Object $menusName = this.getMenusName();
        result = result * PRIME + ($menusName == null ? 43 : $menusName.hashCode());
        final Object $menusType = this.getMenusType();
        result = result * PRIME + ($menusType == null ? 43 : $menusType.hashCode());
        final Object $menusNodeType = this.getMenusNodeType();
        result = result * PRIME + ($menusNodeType == null ? 43 : $menusNodeType.hashCode());
        final Object $menusCode = this.getMenusCode();
        result = result * PRIME + ($menusCode == null ? 43 : $menusCode.hashCode());
        final Object $menusParentCode = this.getMenusParentCode();
        result = result * PRIME + ($menusParentCode == null ? 43 : $menusParentCode.hashCode());
        final Object $menusRoute = this.getMenusRoute();
        result = result * PRIME + ($menusRoute == null ? 43 : $menusRoute.hashCode());
        final Object $menusDescribe = this.getMenusDescribe();
        result = result * PRIME + ($menusDescribe == null ? 43 : $menusDescribe.hashCode());
        final Object $dprRuleGroupName = this.getDprRuleGroupName();
        result = result * PRIME + ($dprRuleGroupName == null ? 43 : $dprRuleGroupName.hashCode());
        final Object $dprRuleGroupDeclare = this.getDprRuleGroupDeclare();
        result = result * PRIME + ($dprRuleGroupDeclare == null ? 43 : $dprRuleGroupDeclare.hashCode());
        final Object $dprRuleGroupType = this.getDprRuleGroupType();
        result = result * PRIME + ($dprRuleGroupType == null ? 43 : $dprRuleGroupType.hashCode());
        // Never throws for null fields, since each null maps to 43 instead of being dereferenced.
        return result;
    }

    /**
     * Lists all 34 fields as name=value pairs in declaration order, which differs from the
     * comparison order in equals; string concatenation prints a null field as the text null, and
     * values are not quoted or escaped, so a string containing a comma makes the output ambiguous
     * to parse back.
     */
    public String toString() {
        return "SysDprRoleApiRuleGroupDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", roleId=" + this.getRoleId() + ", roleCode=" + this.getRoleCode() + ", roleName=" + this.getRoleName() + ", roleType=" + this.getRoleType() + ", roleTypeId=" + this.getRoleTypeId() + ", appId=" + this.getAppId() + ", appCode=" + this.getAppCode() + ", appName=" + this.getAppName() + ", appType=" + this.getAppType() + ", appDescribe=" + this.getAppDescribe() + ", apiId=" + this.getApiId() + ", apiPermissionPath=" + this.getApiPermissionPath() + ", apiPermissionName=" + this.getApiPermissionName() + ", apiPermissionCode=" + this.getApiPermissionCode() + ", apiPermissionRequestType=" + this.getApiPermissionRequestType() + ", apiPermissionDescribe=" + this.getApiPermissionDescribe() + ", menuId=" + this.getMenuId() + ", menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType() + ", menusNodeType=" + this.getMenusNodeType() + ", menusCode=" + this.getMenusCode() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleGroupName=" + this.getDprRuleGroupName() + ", dprRuleGroupDeclare=" + this.getDprRuleGroupDeclare() + ", dprRuleGroupGroupEnable=" + this.getDprRuleGroupGroupEnable() + ", dprRuleGroupType=" + this.getDprRuleGroupType() + ", dprRuleGroupOrder=" + this.getDprRuleGroupOrder() + ", dprRuleGroupRuleCount=" + this.getDprRuleGroupRuleCount() + ")";
    }
}
