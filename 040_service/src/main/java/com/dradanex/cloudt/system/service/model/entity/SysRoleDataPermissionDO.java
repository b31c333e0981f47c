/*
 * Maps one row of the sys_role_data_permission table. Each row links a role code to one data
 * permission rule, scoped by app, menu, business object and operation codes, and stores the rule's
 * field, condition, value and reference settings as plain columns beside it. The class holds state
 * only in private fields with plain getters and setters and runs no checks of its own. Only
 * roleCode and permissionType are required and every other column is nullable. No unique
 * constraint is declared, so the same role and rule can be stored more than once.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_role_data_permission", indexes = {
        @Index(name = "idx_role_datapermission_role", columnList = "roleCode"),
        @Index(name = "idx_role_datapermission_type", columnList = "permissionType"),
        @Index(name = "idx_role_datapermission_menu", columnList = "menuCode"),
        @Index(name = "idx_role_datapermission_obj", columnList = "businessObjectCode"),
        @Index(name = "idx_role_datapermission_opera", columnList = "operationCode")
})
@Comment("角色与数据权限的关联")
@DynamicInsert
public class SysRoleDataPermissionDO extends BaseModel {

    // Fixed serial version, so instances serialized before a compatible change to the fields can
    // still be deserialized afterwards.
    private static final long serialVersionUID = 631994642513754087L;

    // A null role code is not skipped by @DynamicInsert in any useful way: the column is declared
    // non-null, so the insert is rejected.
    @Column(nullable = false)
    @Comment("角色编码")
    private String roleCode;
    @Column(nullable = false)
    @Comment("权限类型")
    private String permissionType;
    @Column
    @Comment("应用编码")
    private String appCode;
    @Column
    @Comment("菜单编码")
    private String menuCode;
    @Column
    @Comment("业务对象编码")
    private String businessObjectCode;
    @Column
    @Comment("操作编码")
    private String operationCode;
    @Column
    @Comment("规则组编码")
    private String ruleGroupCode;
    @Column
    @Comment("规则关系")
    private String ruleRelation;

    @Column
    @Comment("规则名称")
    private String ruleName;

    // ruleOrder is a nullable Integer. With @DynamicInsert a null order is left out of the INSERT,
    // so the stored value comes from a column default if the schema has one, while the Java field
    // stays null until the entity is reloaded. The same holds for refResource below.
    @Column
    @Comment(value = "规则排序", defaultValue = "0")
    private Integer ruleOrder;
    @Column
    @Comment("规则描述")
    private String ruleDescription;
    @Column
    @Comment("规则字段")
    private String ruleField;
    @Column
    @Comment("规则字段类型")
    private String ruleFieldType;
    // refResource is a Boolean with three states: true, false and null. Callers must handle null
    // before unboxing; for example, if (getRefResource()) throws NullPointerException on a null
    // value.
    @Column
    @Comment(value = "是否引用资源配置", defaultValue = "0")
    private Boolean refResource;
    @Column
    @Comment("引用的业务对象编码")
    private String refBusinessObject;
    @Column
    @Comment("引用的业务对象字段")
    private String refField;
    @Column
    @Comment("字段与值的关系")
    private String fieldValueCondition;
    @Column
    @Comment("值类型")
    private String ruleValueType;
    @Column
    @Comment("规则值")
    private String ruleValue;
    @Column
    @Comment("规则值名称")
    private String ruleValueName;
    @Column
    @Comment("数据集类型")
    private String dataSet;
    // bs1 through bs3 are free-text columns with no constraints in this mapping; this class
    // attaches no meaning or format to them.
    @Column
    @Comment("特用字段1")
    private String bs1;
    @Column
    @Comment("特用字段2")
    private String bs2;
    @Column
    @Comment("特用字段3")
    private String bs3;

    // Each getter and setter below reads or writes its field directly with no validation or
    // conversion, so nulls and empty strings pass through unchanged to the column.
    public String getRoleCode() {
        return this.roleCode;
    }

    public String getPermissionType() {
        return this.permissionType;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public String getRuleGroupCode() {
        return this.ruleGroupCode;
    }

    public String getRuleRelation() {
        return this.ruleRelation;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public Integer getRuleOrder() {
        return this.ruleOrder;
    }

    public String getRuleDescription() {
        return this.ruleDescription;
    }

    public String getRuleField() {
        return this.ruleField;
    }

    public String getRuleFieldType() {
        return this.ruleFieldType;
    }

    // Returns the boxed value as stored, which may be null; see refResource.
    public Boolean getRefResource() {
        return this.refResource;
    }

    public String getRefBusinessObject() {
        return this.refBusinessObject;
    }

    public String getRefField() {
        return this.refField;
    }

    public String getFieldValueCondition() {
        return this.fieldValueCondition;
    }

    public String getRuleValueType() {
        return this.ruleValueType;
    }

    public String getRuleValue() {
        return this.ruleValue;
    }

    public String getRuleValueName() {
        return this.ruleValueName;
    }

    public String getDataSet() {
        return this.dataSet;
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

    public void setRoleCode(final String roleCode) {
        this.roleCode = roleCode;
    }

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

    public void setRuleGroupCode(final String ruleGroupCode) {
        this.ruleGroupCode = ruleGroupCode;
    }

    public void setRuleRelation(final String ruleRelation) {
        this.ruleRelation = ruleRelation;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    // Accepts null; see ruleOrder for how a null order is inserted.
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

    public void setRuleValue(final String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public void setRuleValueName(final String ruleValueName) {
        this.ruleValueName = ruleValueName;
    }

    public void setDataSet(final String dataSet) {
        this.dataSet = dataSet;
    }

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
