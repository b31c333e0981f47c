/*
 * Maps one row of the sys_role_data_permission table through JPA, tying a required role code and
 * permission type to optional app, menu, business object and operation codes and to the columns of
 * one rule or rule group. Every getter returns its field and every setter stores its argument
 * without checks, so keeping the rule columns consistent with each other is up to the code that
 * fills them. The id and other shared columns come from BaseModel, and equals and hashCode are not
 * declared here, so they are inherited. Because of @DynamicInsert, Hibernate leaves null fields
 * out of each INSERT, so database column defaults can apply.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 角色与数据权限的关联
 */
@Entity
@Table(name = "sys_role_data_permission",
        indexes = {
                @Index(name = "idx_role_datapermission_role", columnList = "roleCode"),
                @Index(name = "idx_role_datapermission_type", columnList = "permissionType"),
                @Index(name = "idx_role_datapermission_menu", columnList = "menuCode"),
                @Index(name = "idx_role_datapermission_obj", columnList = "businessObjectCode"),
                @Index(name = "idx_role_datapermission_opera", columnList = "operationCode")})
@Comment("角色与数据权限的关联")
@DynamicInsert
public class SysRoleDataPermissionDO extends BaseModel {

    // Keeping this value fixed lets serialized instances be read back after the class is rebuilt;
    // changing it makes earlier serialized forms fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 631994642513754087L;

    /**
     * 默认分组编码
     */
    public static final String DEFAULT_GROUP_CODE = "0";

    /**
     * 角色编码
     */
    @Column(nullable = false)
    @Comment("角色编码")
    private String roleCode;

    /**
     * 权限类型
     */
    @Column(nullable = false)
    @Comment("权限类型")
    private String permissionType;

    /**
     * 应用编码
     */
    @Column
    @Comment("应用编码")
    private String appCode;

    /**
     * 菜单编码
     */
    @Column
    @Comment("菜单编码")
    private String menuCode;

    /**
     * 业务对象编码
     */
    @Column
    @Comment("业务对象编码")
    private String businessObjectCode;

    /**
     * 操作编码
     */
    @Column
    @Comment("操作编码")
    private String operationCode;

    /**
     * 是否是规则组
     */
    @Column
    @Comment(value = "是否是规则组" , defaultValue = "0")
    private Boolean ruleGroup;

    /**
     * 规则组编码
     */
    @Column
    @Comment("规则组编码")
    private String ruleGroupCode;

    /**
     * 规则关系
     */
    @Column
    @Comment("规则关系")
    private String ruleRelation;

    /**
     * 规则名称
     */
    @Column
    @Comment("规则名称")
    private String ruleName;

    /**
     * 规则排序
     */
    @Column
    @Comment(value = "规则排序", defaultValue = "0")
    private Integer ruleOrder;

    /**
     * 规则描述
     */
    @Column
    @Comment("规则描述")
    private String ruleDescription;

    /**
     * 规则字段
     */
    @Column
    @Comment("规则字段")
    private String ruleField;

    /**
     * 规则字段类型
     */
    @Column
    @Comment("规则字段类型")
    private String ruleFieldType;

    /**
     * 是否引用资源配置
     */
    @Column
    @Comment(value = "是否引用资源配置", defaultValue = "0")
    private Boolean refResource;

    /**
     * 引用的业务对象编码
     */
    @Column
    @Comment("引用的业务对象编码")
    private String refBusinessObject;

    /**
     * 引用的业务对象字段
     */
    @Column
    @Comment("引用的业务对象字段")
    private String refField;

    /**
     * 字段与值的关系
     */
    @Column
    @Comment("字段与值的关系")
    private String fieldValueCondition;

    /**
     * 值类型
     */
    @Column
    @Comment("值类型")
    private String ruleValueType;

    /**
     * 规则值
     */
    @Column
    @Comment("规则值")
    private String ruleValue;

    /**
     * 规则值名称
     */
    @Column
    @Comment("规则值名称")
    private String ruleValueName;

    /**
     * 数据集类型
     */
    @Column
    @Comment("数据集类型")
    private String dataSet;

    /**
     * 特用字段1
     */
    @Column
    @Comment("特用字段1")
    private String bs1;

    /**
     * 特用字段2
     */
    @Column
    @Comment("特用字段2")
    private String bs2;

    /**
     * 特用字段3
     */
    @Column
    @Comment("特用字段3")
    private String bs3;

    // Required column with its own index; each of the five indexes covers a single column and none
    // combines them, so no index covers role and menu together.
    public String getRoleCode() {

        return roleCode;
    }

    public String getPermissionType() {

        return permissionType;
    }

    public String getAppCode() {

        return appCode;
    }

    public String getMenuCode() {

        return menuCode;
    }

    public String getBusinessObjectCode() {

        return businessObjectCode;
    }

    public String getOperationCode() {

        return operationCode;
    }

    // May return null, for instance before the row is saved or when the column holds NULL;
    // unboxing the result to boolean then throws NullPointerException, so compare with
    // Boolean.TRUE.equals.
    public Boolean getRuleGroup() {

        return ruleGroup;
    }

    public String getRuleGroupCode() {

        return ruleGroupCode;
    }

    public String getRuleRelation() {

        return ruleRelation;
    }

    public String getRuleName() {

        return ruleName;
    }

    // Null is possible for the same reasons as in getRuleGroup, so sorting rules by this value
    // needs a null-safe comparator such as Comparator.nullsFirst.
    public Integer getRuleOrder() {

        return ruleOrder;
    }

    public String getRuleDescription() {

        return ruleDescription;
    }

    public String getRuleField() {

        return ruleField;
    }

    public String getRuleFieldType() {

        return ruleFieldType;
    }

    public Boolean getRefResource() {

        return refResource;
    }

    public String getRefBusinessObject() {

        return refBusinessObject;
    }

    public String getRefField() {

        return refField;
    }

    public String getFieldValueCondition() {

        return fieldValueCondition;
    }

    public String getRuleValueType() {

        return ruleValueType;
    }

    public String getRuleValue() {

        return ruleValue;
    }

    public String getRuleValueName() {

        return ruleValueName;
    }

    public String getDataSet() {

        return dataSet;
    }

    public String getBs1() {

        return bs1;
    }

    public String getBs2() {

        return bs2;
    }

    public String getBs3() {

        return bs3;
    }

    // Maps to a column declared nullable = false, so it must be set before the entity is saved.
    public void setRoleCode(final String roleCode) {

        this.roleCode = roleCode;
    }

    // Also declared nullable = false and indexed on its own; with roleCode it is one of the two
    // values every row must carry.
    public void setPermissionType(final String permissionType) {

        this.permissionType = permissionType;
    }

    public void setAppCode(final String appCode) {

        this.appCode = appCode;
    }

    public void setMenuCode(final String menuCode) {

        this.menuCode = menuCode;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {

        this.businessObjectCode = businessObjectCode;
    }

    public void setOperationCode(final String operationCode) {

        this.operationCode = operationCode;
    }

    // Storing null rather than false matters: on insert the null column is skipped and the
    // database default applies, but without @DynamicUpdate Hibernate writes every column on
    // update, so a later save with null sets the column to NULL.
    public void setRuleGroup(final Boolean ruleGroup) {

        this.ruleGroup = ruleGroup;
    }

    public void setRuleGroupCode(final String ruleGroupCode) {

        this.ruleGroupCode = ruleGroupCode;
    }

    public void setRuleRelation(final String ruleRelation) {

        this.ruleRelation = ruleRelation;
    }

    public void setRuleName(final String ruleName) {

        this.ruleName = ruleName;
    }

    // The same insert and update behaviour for null as in setRuleGroup applies to this Integer.
    public void setRuleOrder(final Integer ruleOrder) {

        this.ruleOrder = ruleOrder;
    }

    public void setRuleDescription(final String ruleDescription) {

        this.ruleDescription = ruleDescription;
    }

    public void setRuleField(final String ruleField) {

        this.ruleField = ruleField;
    }

    public void setRuleFieldType(final String ruleFieldType) {

        this.ruleFieldType = ruleFieldType;
    }

    // Same null handling as setRuleGroup; nothing here ties this flag to refBusinessObject or
    // refField, so setting it alone leaves those columns null.
    public void setRefResource(final Boolean refResource) {

        this.refResource = refResource;
    }

    public void setRefBusinessObject(final String refBusinessObject) {

        this.refBusinessObject = refBusinessObject;
    }

    public void setRefField(final String refField) {

        this.refField = refField;
    }

    public void setFieldValueCondition(final String fieldValueCondition) {

        this.fieldValueCondition = fieldValueCondition;
    }

    public void setRuleValueType(final String ruleValueType) {

        this.ruleValueType = ruleValueType;
    }

    // The column has no declared length, so the JPA default of 255 applies; longer values exceed
    // the column when the schema is generated from these annotations.
    public void setRuleValue(final String ruleValue) {

        this.ruleValue = ruleValue;
    }

    public void setRuleValueName(final String ruleValueName) {

        this.ruleValueName = ruleValueName;
    }

    public void setDataSet(final String dataSet) {

        this.dataSet = dataSet;
    }

    // Plain String column with no index and the default length, like the other two setters of the
    // same pattern below.
    public void setBs1(final String bs1) {

        this.bs1 = bs1;
    }

    public void setBs2(final String bs2) {

        this.bs2 = bs2;
    }

    public void setBs3(final String bs3) {

        this.bs3 = bs3;
    }
}
