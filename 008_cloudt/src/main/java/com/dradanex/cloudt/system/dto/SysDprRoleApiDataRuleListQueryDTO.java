/*
 * Gathers in one mutable bean a set of rule fields (field, condition, value, relation, order),
 * role fields, application fields, API permission fields and menu fields, each with a plain getter
 * and setter. Jackson serializes the bean through its getters and writes every Long identifier as
 * a JSON string. Swagger reads the field annotations as property descriptions. The equals,
 * hashCode and toString methods read state only through the getters and cover every field, so
 * equal instances always share a hash code. There is no required call order: any field may stay
 * null, and all three methods handle null without throwing.
 */
package com.dradanex.cloudt.system.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Every field is a Long, String, Double, Float or Boolean, and each of these types is itself
 * serializable, so an instance can go through standard Java serialization without custom hooks.
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled through the setters or by a deserializer.
 */
public class SysDprRoleApiDataRuleListQueryDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization. Keeping it unchanged lets previously serialized
     * instances still deserialize after compatible edits such as adding a field. Changing it makes
     * old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7141376063059273586L;

    /**
     * ToStringSerializer makes Jackson write this Long as a JSON string, so 1234567890123456789 is
     * emitted as "1234567890123456789". Clients that parse JSON numbers as doubles then keep every
     * digit of values above 2^53. The same annotation repeats on each Long identifier below:
     * tenantId, dprRuleId, roleId, appId and apiId.
     */
    @ApiModelProperty(value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;
    @ApiModelProperty(value = "租户tenantId")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tenantId;
    @ApiModelProperty(value = "行规则id")
    @JsonSerialize(using = ToStringSerializer.class)
    Long dprRuleId;
    /**
     * Held as a free-form String with no format check; its companion roleRuleValueType is also a
     * plain String, and nothing in this class ties the two together.
     */
    @ApiModelProperty(value = "自定义值")
    String roleRuleValue;
    @ApiModelProperty(value = "自定义值填写类型")
    String roleRuleValueType;
    /**
     * A boxed Double, so it can be null. equals compares it with Double.equals, which goes by bit
     * pattern: 0.0 and -0.0 count as different, and two NaN values count as equal.
     */
    @ApiModelProperty(value = "规则排序")
    Double ruleOrder;
    @ApiModelProperty(value = "规则关系（and-or）")
    String dprRuleRelation;
    /**
     * Has no Swagger annotation, so it shows no description in the generated docs, but Jackson
     * still serializes it through its getter like every other field.
     */
    String dprRuleRelationName;
    @ApiModelProperty(value = "规则名称")
    String dprRuleName;
    @ApiModelProperty(value = "规则描述")
    String dprRuleDeclare;
    @ApiModelProperty(value = "规则字段")
    String dprRuleField;
    @ApiModelProperty(value = "规则字段类型")
    String dprRuleFieldType;
    @ApiModelProperty(value = "规则条件类型名称")
    String dprRuleFieldTypeName;
    @ApiModelProperty(value = "规则字段描述")
    String dprRuleFieldDeclare;
    @ApiModelProperty(value = "规则条件类型")
    String dprRuleCondition;
    @ApiModelProperty(value = "规则条件类型名称")
    String dprRuleConditionName;
    @ApiModelProperty(value = "规则值类型")
    String dprRuleValueType;
    @ApiModelProperty(value = "规则值类型名称")
    String dprRuleValueTypeName;
    @ApiModelProperty(value = "规则值")
    String dprRuleValue;
    @ApiModelProperty(value = "规则值说明")
    String dprRuleValueDeclare;

    /**
     * Stored as a String rather than a Java enum, so any text is accepted; equals compares it
     * case-sensitively.
     */
    @ApiModelProperty(value = "系统上下文内置类型枚举")
    String dprSysInternally;
    @ApiModelProperty(value = "系统上下文内置类型名称")
    String dprSysInternallyName;
    @ApiModelProperty(value = "角色自定义选择组件")
    String dprRoleCustomApp;
    @ApiModelProperty(value = "角色自定义选择组件名称")
    String dprRoleCustomAppName;

    /**
     * Declared as Float while ruleOrder is a Double. The two are never compared with each other
     * here, and each uses its own wrapper's equals and hashCode.
     */
    @ApiModelProperty(value = "排序")
    Float dprRuleGroupRuleOrder;
    /**
     * A nullable Boolean with three states. equals treats null and Boolean.FALSE as different, and
     * hashCode gives them different contributions: 43 for null, 1237 for false.
     */
    Boolean dataRange;

    /**
     * Serialized as a JSON string through ToStringSerializer, like the other Long identifiers.
     */
    @ApiModelProperty(value = "角色name")
    @JsonSerialize(using = ToStringSerializer.class)
    Long roleId;

    /**
     * The role fields are private, while the other fields have package access. Classes in the same
     * package can assign those other fields directly and skip the setters, but equals, hashCode
     * and toString still see the new values because they read through the getters.
     */
    @ApiModelProperty(value = "角色编码")
    private String roleCode;
    @ApiModelProperty(value = "角色名称")
    private String roleName;
    @ApiModelProperty(value = "角色类型")
    private String roleType;
    @ApiModelProperty(value = "类型标识")
    private String roleTypeId;

    /**
     * Identifier of the application group that follows: appCode, appName, appType and appDescribe.
     * It is written to JSON as a string.
     */
    @ApiModelProperty(value = "应用appId")
    @JsonSerialize(using = ToStringSerializer.class)
    Long appId;
    @ApiModelProperty(value = "应用编码")
    String appCode;
    @ApiModelProperty(value = "应用名称")
    String appName;
    @ApiModelProperty(value = "应用类型")
    String appType;
    @ApiModelProperty(value = "描述")
    String appDescribe;

    /**
     * Identifier of the API permission group that follows. It is written to JSON as a string for
     * the same precision reason as id.
     */
    @ApiModelProperty(value = "apiId")
    @JsonSerialize(using = ToStringSerializer.class)
    Long apiId;
    @ApiModelProperty(value = "权限路径")
    String apiPermissionPath;
    @ApiModelProperty(value = "权限名称")
    String apiPermissionName;
    @ApiModelProperty(value = "权限编码")
    String apiPermissionCode;
    /**
     * A free String with no normalization, so "get" and "GET" are different values for equals and
     * hashCode.
     */
    @ApiModelProperty(value = "请求类型")
    String apiPermissionRequestType;
    @ApiModelProperty(value = "描述")
    String apiPermissionDescribe;

    /**
     * Start of the menu group. All of its fields are plain Strings, and menusParentCode is not
     * checked against menusCode or against any other instance.
     */
    @ApiModelProperty(value = "菜单归属应用")
    String menusAppCode;
    @ApiModelProperty(value = "菜单名称")
    String menusName;
    @ApiModelProperty(value = "菜单类型 业务,系统")
    String menusType;
    @ApiModelProperty(value = "节点类型 菜单,按钮")
    String menusNodeType;
    @ApiModelProperty(value = "菜单编码")
    String menusCode;
    @ApiModelProperty(value = "上级菜单编码")
    String menusParentCode;
    @ApiModelProperty(value = "菜单路由")
    String menusRoute;
    @ApiModelProperty(value = "描述")
    String menusDescribe;

    /**
     * Getters return the stored reference as is, with no copying or defaulting, so a field that
     * was never set reads back as null. equals, hashCode and toString read state only through
     * these getters, so a subclass that overrides one of them changes what those methods compare,
     * hash and print.
     */
    public Long getId() {
        return this.id;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public Long getDprRuleId() {
        return this.dprRuleId;
    }

    public String getRoleRuleValue() {
        return this.roleRuleValue;
    }

    public String getRoleRuleValueType() {
        return this.roleRuleValueType;
    }

    /**
     * A caller that unboxes the result into a primitive double gets a NullPointerException when
     * ruleOrder was never set.
     */
    public Double getRuleOrder() {
        return this.ruleOrder;
    }

    public String getDprRuleRelation() {
        return this.dprRuleRelation;
    }

    public String getDprRuleRelationName() {
        return this.dprRuleRelationName;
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

    public String getDprRuleFieldType() {
        return this.dprRuleFieldType;
    }

    public String getDprRuleFieldTypeName() {
        return this.dprRuleFieldTypeName;
    }

    public String getDprRuleFieldDeclare() {
        return this.dprRuleFieldDeclare;
    }

    public String getDprRuleCondition() {
        return this.dprRuleCondition;
    }

    public String getDprRuleConditionName() {
        return this.dprRuleConditionName;
    }

    public String getDprRuleValueType() {
        return this.dprRuleValueType;
    }

    public String getDprRuleValueTypeName() {
        return this.dprRuleValueTypeName;
    }

    public String getDprRuleValue() {
        return this.dprRuleValue;
    }

    public String getDprRuleValueDeclare() {
        return this.dprRuleValueDeclare;
    }

    public String getDprSysInternally() {
        return this.dprSysInternally;
    }

    public String getDprSysInternallyName() {
        return this.dprSysInternallyName;
    }

    public String getDprRoleCustomApp() {
        return this.dprRoleCustomApp;
    }

    public String getDprRoleCustomAppName() {
        return this.dprRoleCustomAppName;
    }

    /**
     * Returns the Float as stored. Unboxing it to a primitive float throws NullPointerException
     * when it is null.
     */
    public Float getDprRuleGroupRuleOrder() {
        return this.dprRuleGroupRuleOrder;
    }

    /**
     * A caller writing if (dto.getDataRange()) throws NullPointerException when the field is null.
     * Boolean.TRUE.equals(dto.getDataRange()) treats null as false instead.
     */
    public Boolean getDataRange() {
        return this.dataRange;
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

    /**
     * Setters store the given value without validation or trimming; passing null clears the field.
     * Every field feeds hashCode, so calling any setter on an instance that is already in a
     * HashSet or used as a HashMap key changes its hash, and later lookups for that instance miss
     * it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setDprRuleId(final Long dprRuleId) {
        this.dprRuleId = dprRuleId;
    }

    public void setRoleRuleValue(final String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
    }

    public void setRoleRuleValueType(final String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
    }

    /**
     * Accepts any Double, including NaN, negative values and null. Sorting by this value is left
     * to callers, who must handle null themselves.
     */
    public void setRuleOrder(final Double ruleOrder) {
        this.ruleOrder = ruleOrder;
    }

    public void setDprRuleRelation(final String dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
    }

    public void setDprRuleRelationName(final String dprRuleRelationName) {
        this.dprRuleRelationName = dprRuleRelationName;
    }

    public void setDprRuleName(final String dprRuleName) {
        this.dprRuleName = dprRuleName;
    }

    public void setDprRuleDeclare(final String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
    }

    public void setDprRuleField(final String dprRuleField) {
        this.dprRuleField = dprRuleField;
    }

    public void setDprRuleFieldType(final String dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
    }

    public void setDprRuleFieldTypeName(final String dprRuleFieldTypeName) {
        this.dprRuleFieldTypeName = dprRuleFieldTypeName;
    }

    public void setDprRuleFieldDeclare(final String dprRuleFieldDeclare) {
        this.dprRuleFieldDeclare = dprRuleFieldDeclare;
    }

    public void setDprRuleCondition(final String dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
    }

    public void setDprRuleConditionName(final String dprRuleConditionName) {
        this.dprRuleConditionName = dprRuleConditionName;
    }

    public void setDprRuleValueType(final String dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
    }

    public void setDprRuleValueTypeName(final String dprRuleValueTypeName) {
        this.dprRuleValueTypeName = dprRuleValueTypeName;
    }

    public void setDprRuleValue(final String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
    }

    public void setDprRuleValueDeclare(final String dprRuleValueDeclare) {
        this.dprRuleValueDeclare = dprRuleValueDeclare;
    }

    public void setDprSysInternally(final String dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
    }

    public void setDprSysInternallyName(final String dprSysInternallyName) {
        this.dprSysInternallyName = dprSysInternallyName;
    }

    public void setDprRoleCustomApp(final String dprRoleCustomApp) {
        this.dprRoleCustomApp = dprRoleCustomApp;
    }

    public void setDprRoleCustomAppName(final String dprRoleCustomAppName) {
        this.dprRoleCustomAppName = dprRoleCustomAppName;
    }

    /**
     * Accepts any Float, including null. Float.equals and Float.hashCode go by bit pattern, so
     * 0.0f and -0.0f are unequal and hash differently.
     */
    public void setDprRuleGroupRuleOrder(final Float dprRuleGroupRuleOrder) {
        this.dprRuleGroupRuleOrder = dprRuleGroupRuleOrder;
    }

    /**
     * Passing null is different from passing Boolean.FALSE: the two values make instances unequal
     * and change the hash.
     */
    public void setDataRange(final Boolean dataRange) {
        this.dataRange = dataRange;
    }

    /**
     * Stores the identifier as given; Jackson output turns it into a JSON string such as "42" for
     * 42L.
     */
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

    /**
     * No case folding is applied, so an instance set to "post" is not equal to one set to "POST".
     */
    public void setApiPermissionRequestType(final String apiPermissionRequestType) {
        this.apiPermissionRequestType = apiPermissionRequestType;
    }

    public void setApiPermissionDescribe(final String apiPermissionDescribe) {
        this.apiPermissionDescribe = apiPermissionDescribe;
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

    /**
     * Stored independently of setMenusCode; nothing here relates the two values.
     */
    public void setMenusParentCode(final String menusParentCode) {
        this.menusParentCode = menusParentCode;
    }

    public void setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
    }

    /**
     * Last setter in the class. As with the others, the new value is visible at once to equals,
     * hashCode and toString.
     */
    public void setMenusDescribe(final String menusDescribe) {
        this.menusDescribe = menusDescribe;
    }

    /**
     * Value equality over every field. Two instances are equal only when, for each getter, both
     * results are null or the first result's equals accepts the second.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance is equal to itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof SysDprRoleApiDataRuleListQueryDTO)) return false;
        final SysDprRoleApiDataRuleListQueryDTO other = (SysDprRoleApiDataRuleListQueryDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type makes base.equals(sub) return false, because sub.canEqual(base)
        // is false. This keeps equals symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        // The numeric and Boolean fields are compared first and the Strings after them. The order
        // only changes how soon a mismatch is found, because the first unequal pair returns false.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field. If this side is null, the pair matches only
        // when the other side is null too; otherwise the pair is decided by equals. For example,
        // id null against id 7 gives other$id != null, which is true, so false is returned.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$dprRuleId = this.getDprRuleId();
        final Object other$dprRuleId = other.getDprRuleId();
        if (this$dprRuleId == null ? other$dprRuleId != null : !this$dprRuleId.equals(other$dprRuleId)) return false;
        final Object this$ruleOrder = this.getRuleOrder();
        final Object other$ruleOrder = other.getRuleOrder();
        // Double.equals compares bit patterns. A ruleOrder of 0.0 against -0.0 returns false here,
        // while NaN against NaN passes.
        if (this$ruleOrder == null ? other$ruleOrder != null : !this$ruleOrder.equals(other$ruleOrder)) return false;
        final Object this$dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        final Object other$dprRuleGroupRuleOrder = other.getDprRuleGroupRuleOrder();
        if (this$dprRuleGroupRuleOrder == null ? other$dprRuleGroupRuleOrder != null : !this$dprRuleGroupRuleOrder.equals(other$dprRuleGroupRuleOrder))
            return false;
        final Object this$dataRange = this.getDataRange();
        final Object other$dataRange = other.getDataRange();
        // A null dataRange against Boolean.FALSE fails this check, because the null branch
        // requires the other side to be null as well.
        if (this$dataRange == null ? other$dataRange != null : !this$dataRange.equals(other$dataRange)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$apiId = this.getApiId();
        final Object other$apiId = other.getApiId();
        if (this$apiId == null ? other$apiId != null : !this$apiId.equals(other$apiId)) return false;
        // String fields are compared with String.equals, which is case-sensitive and treats an
        // empty string and null as different.
        final Object this$roleRuleValue = this.getRoleRuleValue();
        final Object other$roleRuleValue = other.getRoleRuleValue();
        if (this$roleRuleValue == null ? other$roleRuleValue != null : !this$roleRuleValue.equals(other$roleRuleValue))
            return false;
        final Object this$roleRuleValueType = this.getRoleRuleValueType();
        final Object other$roleRuleValueType = other.getRoleRuleValueType();
        if (this$roleRuleValueType == null ? other$roleRuleValueType != null : !this$roleRuleValueType.equals(other$roleRuleValueType))
            return false;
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
        // The private role fields go through the same null-safe getter comparison as the
        // package-access ones.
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
        // The menu group is compared last. A mismatch that appears only in a menu field is found
        // after every rule, role, application and API field has already matched.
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
        // Last field check; falling through means every field matched.
        if (this$menusDescribe == null ? other$menusDescribe != null : !this$menusDescribe.equals(other$menusDescribe))
            return false;
        // Reached only when each field pair has matched.
        return true;
    }

    /**
     * Called by equals on the other object. Overriding it in a subclass together with equals keeps
     * the equals contract symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataRuleListQueryDTO;
    }

    /**
     * Hashes exactly the fields that equals compares, in the same order, so equal instances always
     * produce the same hash code. Changing the field list in one of the two methods without the
     * other breaks that rule.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field's contribution is added; 43 is added
        // in place of the hash of a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id null the result becomes 1*59+43 = 102. With id set to 5L, Long.hashCode gives 5,
        // so the result becomes 1*59+5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        // Continuing with id and tenantId both null: 102*59+43 = 6061. Every further field repeats
        // this step on the running result.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $dprRuleId = this.getDprRuleId();
        result = result * PRIME + ($dprRuleId == null ? 43 : $dprRuleId.hashCode());
        final Object $ruleOrder = this.getRuleOrder();
        // Double.hashCode is derived from the bit pattern, which matches Double.equals. 0.0 and
        // -0.0 therefore hash differently, just as they compare unequal.
        result = result * PRIME + ($ruleOrder == null ? 43 : $ruleOrder.hashCode());
        final Object $dprRuleGroupRuleOrder = this.getDprRuleGroupRuleOrder();
        result = result * PRIME + ($dprRuleGroupRuleOrder == null ? 43 : $dprRuleGroupRuleOrder.hashCode());
        final Object $dataRange = this.getDataRange();
        // Boolean.TRUE contributes 1231, Boolean.FALSE 1237 and null 43, so each of the three
        // states of dataRange moves the hash differently.
        result = result * PRIME + ($dataRange == null ? 43 : $dataRange.hashCode());
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $apiId = this.getApiId();
        result = result * PRIME + ($apiId == null ? 43 : $apiId.hashCode());
        final Object $roleRuleValue = this.getRoleRuleValue();
        // String.hashCode depends only on the characters, so two separately built equal strings
        // contribute the same value.
        result = result * PRIME + ($roleRuleValue == null ? 43 : $roleRuleValue.hashCode());
        final Object $roleRuleValueType = this.getRoleRuleValueType();
        result = result * PRIME + ($roleRuleValueType == null ? 43 : $roleRuleValueType.hashCode());
        final Object $dprRuleRelation = this.getDprRuleRelation();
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
        // int multiplication and addition wrap silently on overflow, so after a few fields the
        // result can be any int, including a negative one. Hash-based collections accept that, and
        // equal instances still agree.
        result = result * PRIME + ($menusDescribe == null ? 43 : $menusDescribe.hashCode());
        // Returns the accumulated value. It is not cached, so it reflects the current field values
        // on every call.
        return result;
    }

    /**
     * Lists every field in declaration order, which differs from the order used by equals and
     * hashCode. Null fields print as null. String values are not quoted, so a field holding the
     * text "null" looks the same as an unset one. The output includes every value, so anything
     * logged this way carries the whole row.
     */
    @Override
    public String toString() {
        // Each getter result is joined with string concatenation, which turns null into the text
        // null instead of throwing.
        return "SysDprRoleApiDataRuleListQueryDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ", ruleOrder=" + this.getRuleOrder() + ", dprRuleRelation=" + this.getDprRuleRelation() + ", dprRuleRelationName=" + this.getDprRuleRelationName() + ", dprRuleName=" + this.getDprRuleName() + ", dprRuleDeclare=" + this.getDprRuleDeclare() + ", dprRuleField=" + this.getDprRuleField() + ", dprRuleFieldType=" + this.getDprRuleFieldType() + ", dprRuleFieldTypeName=" + this.getDprRuleFieldTypeName() + ", dprRuleFieldDeclare=" + this.getDprRuleFieldDeclare() + ", dprRuleCondition=" + this.getDprRuleCondition() + ", dprRuleConditionName=" + this.getDprRuleConditionName() + ", dprRuleValueType=" + this.getDprRuleValueType() + ", dprRuleValueTypeName=" + this.getDprRuleValueTypeName() + ", dprRuleValue=" + this.getDprRuleValue() + ", dprRuleValueDeclare=" + this.getDprRuleValueDeclare() + ", dprSysInternally=" + this.getDprSysInternally() + ", dprSysInternallyName=" + this.getDprSysInternallyName() + ", dprRoleCustomApp=" + this.getDprRoleCustomApp() + ", dprRoleCustomAppName=" + this.getDprRoleCustomAppName() + ", dprRuleGroupRuleOrder=" + this.getDprRuleGroupRuleOrder() + ", dataRange=" + this.getDataRange() + ", roleId=" + this.getRoleId() + ", roleCode=" + this.getRoleCode() + ", roleName=" + this.getRoleName() + ", roleType=" + this.getRoleType() + ", roleTypeId=" + this.getRoleTypeId() + ", appId=" + this.getAppId() + ", appCode=" + this.getAppCode() + ", appName=" + this.getAppName() + ", appType=" + this.getAppType() + ", appDescribe=" + this.getAppDescribe() + ", apiId=" + this.getApiId() + ", apiPermissionPath=" + this.getApiPermissionPath() + ", apiPermissionName=" + this.getApiPermissionName() + ", apiPermissionCode=" + this.getApiPermissionCode() + ", apiPermissionRequestType=" + this.getApiPermissionRequestType() + ", apiPermissionDescribe=" + this.getApiPermissionDescribe() + ", menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType() + ", menusNodeType=" + this.getMenusNodeType() + ", menusCode=" + this.getMenusCode() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ")";
    }
}
