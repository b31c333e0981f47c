/*
 * Maps one row of table sys_dpr_role_api_rule as a JPA entity, tying a role, app code, menu code
 * and API code to a row rule and its rule group, with a separate index on each of those four key
 * columns. Next to the two ids it keeps descriptive rule columns: name, field, condition, value,
 * value type, their display names, and the role's own custom value. DynamicInsert makes Hibernate
 * leave null columns out of INSERT statements, and DynamicUpdate makes it write only the changed
 * columns on UPDATE. Setters return the instance so they can be chained, and equality and hashing
 * depend only on the id inherited from BaseModel.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 角色-应用-菜单-API-行规则实体
 *
 */
@Entity
@Table(name = "sys_dpr_role_api_rule", indexes = {
        @Index(name = "idx_dpr_row_role", columnList = "roleId"),
        @Index(name = "idx_dpr_row_app", columnList = "appCode"),
        @Index(name = "idx_dpr_row_menu", columnList = "menuCode"),
        @Index(name = "idx_dpr_row_api", columnList = "apiCode")})
@org.hibernate.annotations.Table(appliesTo = "sys_dpr_role_api_rule", comment = "角色-应用-菜单-API-行规则")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpr_role_api_rule", description = "角色-应用-菜单-API-行规则")
public class SysDprRoleApiRowRuleDO extends BaseModel {
    // Fixed so that serialized instances stay readable across builds; changing it makes streams
    // written with the old value fail to deserialize.
    private static final long serialVersionUID = -794532836107589206L;

    // No @Column here, but JPA still persists every non-transient field by default, so roleId maps
    // to a column named after the field, which the idx_dpr_row_role index refers to.
    @ApiModelProperty("角色id")
    @Comment("角色id")
    private Long roleId;

    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    private String appCode;

    // Menus are matched by this code string, not by a numeric id, and the code is indexed through
    // idx_dpr_row_menu.
    @ApiModelProperty("菜单编码-因有自定义菜单，采用编码")
    @Comment("菜单编码")
    private String menuCode;
    // Unlike its neighbours, this field has no @ApiModelProperty, so Swagger shows it without a
    // description.
    @Comment("Api Code")
    private String apiCode;

    // Stored as a plain Long with no JPA association, so Hibernate never joins or loads the rule
    // group; callers look it up by this id themselves.
    @ApiModelProperty("行规则组id")
    @Comment("行规则组id")
    private Long dprRuleGroupId;

    // Like dprRuleGroupId, this is a bare id with no association mapping, so deleting the
    // referenced rule does not cascade to this row.
    @ApiModelProperty("行规则id")
    @Comment("行规则id")
    private Long dprRuleId;

    // Holds the value this role fills in for the rule. dprRuleValue further down is a separate
    // column.
    @ApiModelProperty("自定义值")
    @Comment("自定义值")
    @Column
    private String roleRuleValue;

    @ApiModelProperty("自定义值填写类型")
    @Comment("自定义值填写类型（组件，自填）")
    @Column
    private String roleRuleValueType;

    // A nullable Integer, so code that sorts rules by this value has to handle rows where it was
    // never set.
    @ApiModelProperty("规则排序")
    @Comment("规则排序")
    @Column
    private Integer ruleOrder;

    // Records how this rule combines with the others ("and" or "or" per the annotation), with the
    // human-readable label kept in dprRuleRelationName.
    @ApiModelProperty("规则关系（and-or）")
    @Comment("规则关系")
    @Column
    private String dprRuleRelation;

    @ApiModelProperty("规则关系名称")
    @Comment("规则关系名称")
    @Column
    private String dprRuleRelationName;

    @ApiModelProperty("规则名称")
    @Comment("规则名称")
    @Column
    private String dprRuleName;

    // @Lob stores this as a large object, so long descriptions are not cut off by the default
    // 255-character String column length.
    @ApiModelProperty("规则描述")
    @Comment("规则描述")
    @Column
    @Lob
    private String dprRuleDeclare;

    @ApiModelProperty("规则字段")
    @Comment("规则字段")
    @Column
    private String dprRuleField;

    @ApiModelProperty("规则字段类型")
    @Comment("规则字段类型")
    @Column
    private String dprRuleFieldType;

    @ApiModelProperty("规则条件类型名称")
    @Comment("规则字段类型名称")
    @Column
    private String dprRuleFieldTypeName;

    // Also mapped as @Lob, so field descriptions longer than 255 characters fit.
    @ApiModelProperty("规则字段描述")
    @Comment("规则字段描述")
    @Column
    @Lob
    private String dprRuleFieldDeclare;

    @ApiModelProperty("规则条件类型")
    @Comment("规则条件类型")
    @Column
    private String dprRuleCondition;

    @ApiModelProperty("规则条件类型名称")
    @Comment("规则条件类型名称")
    @Column
    private String dprRuleConditionName;

    @ApiModelProperty("规则值类型")
    @Comment("规则值类型")
    @Column
    private String dprRuleValueType;

    @ApiModelProperty("规则值类型名称")
    @Comment("规则值类型名称")
    @Column
    private String dprRuleValueTypeName;

    // Has no @ApiModelProperty, so it carries no description in the generated API docs.
    @Comment("数据集类型")
    @Column
    private String dataSet;

    @ApiModelProperty("规则值")
    @Comment("规则值")
    @Column
    private String dprRuleValue;

    @ApiModelProperty("规则值名称")
    @Comment("规则值名称")
    @Column
    private String dprRuleValueName;

    // Also a @Lob column, so a value explanation may exceed the default column length.
    @ApiModelProperty("规则值说明")
    @Comment("规则值说明")
    @Column
    @Lob
    private String dprRuleValueDeclare;

    @ApiModelProperty("系统上下文内置类型枚举")
    @Comment("系统上下文内置类型枚举")
    @Column
    private String dprSysInternally;

    @ApiModelProperty("系统上下文内置类型名称")
    @Comment("系统上下文内置类型名称")
    @Column
    private String dprSysInternallyName;

    // A Boolean wrapper, so it has three states: true, false or unset. Because of DynamicInsert, a
    // null value is left out of the INSERT, and whatever the database column defaults to applies.
    @Column
    @Comment("是否是数据范围")
    private Boolean dataRange;

    @Comment("特用字段1")
    @Column
    private String bs1;

    @Comment("特用字段2")
    @Column
    private String bs2;

    @Comment("特用字段3")
    @Column
    private String bs3;

    // Equality is by id, not by field values, so two rows with identical rule data but different
    // ids are unequal.
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits before any id is read.
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses and rejects null, so equals(null) returns false.
        if (!(o instanceof SysDprRoleApiRowRuleDO)) {
            return false;
        }
        // The BaseModel check must pass before the id comparison runs.
        if (!super.equals(o)) {
            return false;
        }
        // The final test calls equals on this entity's own id, so that id must be non-null
        // whenever execution gets here. If the other id is null, Long.equals simply returns false.
        final SysDprRoleApiRowRuleDO that = (SysDprRoleApiRowRuleDO) o;
        return getId().equals(that.getId());
    }

    // Hashes only the id to stay consistent with equals. A null id hashes to 31, and the hash
    // changes once an id is assigned, so an unsaved instance should not sit in a HashSet or
    // HashMap key across the save.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getRoleId() {
        return this.roleId;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public String getApiCode() {
        return this.apiCode;
    }

    public Long getDprRuleGroupId() {
        return this.dprRuleGroupId;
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

    // May return null when no order was stored, and unboxing it to int then throws
    // NullPointerException.
    public Integer getRuleOrder() {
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

    public String getDataSet() {
        return this.dataSet;
    }

    public String getDprRuleValue() {
        return this.dprRuleValue;
    }

    public String getDprRuleValueName() {
        return this.dprRuleValueName;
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

    // May return null as well as true or false. Unboxing it in a condition throws
    // NullPointerException for an unset row.
    public Boolean getDataRange() {
        return this.dataRange;
    }

    public String getBs1() {
        return this.bs1;
    }

    public String getBs2() {
        return this.bs2;
    }

    public String getBs3() {
        return this.bs3;
    }

    // Each setter assigns the argument unchecked (null included) and returns this, so calls chain,
    // e.g. new SysDprRoleApiRowRuleDO().setRoleId(1L).setApiCode(code). With DynamicUpdate, only
    // the columns whose values changed go into the next UPDATE.
    public SysDprRoleApiRowRuleDO setRoleId(final Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysDprRoleApiRowRuleDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysDprRoleApiRowRuleDO setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public SysDprRoleApiRowRuleDO setApiCode(final String apiCode) {
        this.apiCode = apiCode;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleGroupId(final Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
        return this;
    }

    // Changing the rule id here does not refresh the descriptive rule columns, which keep whatever
    // values were last set on them.
    public SysDprRoleApiRowRuleDO setDprRuleId(final Long dprRuleId) {
        this.dprRuleId = dprRuleId;
        return this;
    }

    public SysDprRoleApiRowRuleDO setRoleRuleValue(final String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
        return this;
    }

    public SysDprRoleApiRowRuleDO setRoleRuleValueType(final String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
        return this;
    }

    public SysDprRoleApiRowRuleDO setRuleOrder(final Integer ruleOrder) {
        this.ruleOrder = ruleOrder;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleRelation(final String dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleRelationName(final String dprRuleRelationName) {
        this.dprRuleRelationName = dprRuleRelationName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleName(final String dprRuleName) {
        this.dprRuleName = dprRuleName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleDeclare(final String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleField(final String dprRuleField) {
        this.dprRuleField = dprRuleField;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleFieldType(final String dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleFieldTypeName(final String dprRuleFieldTypeName) {
        this.dprRuleFieldTypeName = dprRuleFieldTypeName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleFieldDeclare(final String dprRuleFieldDeclare) {
        this.dprRuleFieldDeclare = dprRuleFieldDeclare;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleCondition(final String dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleConditionName(final String dprRuleConditionName) {
        this.dprRuleConditionName = dprRuleConditionName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleValueType(final String dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleValueTypeName(final String dprRuleValueTypeName) {
        this.dprRuleValueTypeName = dprRuleValueTypeName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDataSet(final String dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    // Sets the rule's value column, which is stored separately from roleRuleValue, the role's
    // custom value.
    public SysDprRoleApiRowRuleDO setDprRuleValue(final String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleValueName(final String dprRuleValueName) {
        this.dprRuleValueName = dprRuleValueName;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprRuleValueDeclare(final String dprRuleValueDeclare) {
        this.dprRuleValueDeclare = dprRuleValueDeclare;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprSysInternally(final String dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
        return this;
    }

    public SysDprRoleApiRowRuleDO setDprSysInternallyName(final String dprSysInternallyName) {
        this.dprSysInternallyName = dprSysInternallyName;
        return this;
    }

    // Passing null leaves the flag unset rather than false.
    public SysDprRoleApiRowRuleDO setDataRange(final Boolean dataRange) {
        this.dataRange = dataRange;
        return this;
    }

    public SysDprRoleApiRowRuleDO setBs1(final String bs1) {
        this.bs1 = bs1;
        return this;
    }

    public SysDprRoleApiRowRuleDO setBs2(final String bs2) {
        this.bs2 = bs2;
        return this;
    }

    public SysDprRoleApiRowRuleDO setBs3(final String bs3) {
        this.bs3 = bs3;
        return this;
    }

    // Prints every field declared in this class but not the inherited id or other BaseModel
    // fields. The @Lob text columns appear in full, so the string can be long, and unset fields
    // print as "null".
    @Override
    public String toString() {
        return "SysDprRoleApiRowRuleDO(roleId=" + this.getRoleId() + ", appCode=" + this.getAppCode() + ", menuCode=" + this.getMenuCode() + ", apiCode=" + this.getApiCode() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ", ruleOrder=" + this.getRuleOrder() + ", dprRuleRelation=" + this.getDprRuleRelation() + ", dprRuleRelationName=" + this.getDprRuleRelationName() + ", dprRuleName=" + this.getDprRuleName() + ", dprRuleDeclare=" + this.getDprRuleDeclare() + ", dprRuleField=" + this.getDprRuleField() + ", dprRuleFieldType=" + this.getDprRuleFieldType() + ", dprRuleFieldTypeName=" + this.getDprRuleFieldTypeName() + ", dprRuleFieldDeclare=" + this.getDprRuleFieldDeclare() + ", dprRuleCondition=" + this.getDprRuleCondition() + ", dprRuleConditionName=" + this.getDprRuleConditionName() + ", dprRuleValueType=" + this.getDprRuleValueType() + ", dprRuleValueTypeName=" + this.getDprRuleValueTypeName() + ", dataSet=" + this.getDataSet() + ", dprRuleValue=" + this.getDprRuleValue() + ", dprRuleValueName=" + this.getDprRuleValueName() + ", dprRuleValueDeclare=" + this.getDprRuleValueDeclare() + ", dprSysInternally=" + this.getDprSysInternally() + ", dprSysInternallyName=" + this.getDprSysInternallyName() + ", dataRange=" + this.getDataRange() + ", bs1=" + this.getBs1() + ", bs2=" + this.getBs2() + ", bs3=" + this.getBs3() + ")";
    }
}
