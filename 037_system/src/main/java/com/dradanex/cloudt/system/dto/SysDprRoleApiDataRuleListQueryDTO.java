/*
 * Describes a data permission rule attached to a role and API, as a plain bean with hand-written
 * accessors and no logic of its own. The type is recursive: groupRules holds instances of this
 * same class, so rules can nest in groups to any depth. Nothing initialises that list, so code
 * walking the tree must expect null at every level. Several fields are marked deprecated but are
 * still stored and exposed.
 */
package com.dradanex.cloudt.system.dto;

import java.util.List;

/**
 * 每个字段说明参考SysDprRuleDTO
 */
public class SysDprRoleApiDataRuleListQueryDTO extends BaseDataSecurityRuleDTO {

    /**
     * Keep this value unchanged when fields are added so that previously serialized instances can
     * still be read.
     */
    private static final long serialVersionUID = 7141376063059273586L;

    /**
     * 是否分组
     */
    private Boolean ruleGroup;

    /**
     * 规则分组
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> groupRules;

    /**
     * 规则分组编码
     */
    private String ruleGroupCode;

    /**
     * 父规则分组编码
     */
    private String ruleGroupCodeParent;

    private Long dprRuleId;

    /**
     * 规则组排序,数字越小排序越前
     */
    private Integer order;

    /**
     * 规则排序,数字越小排序越前,从0开始
     * @deprecated 3.3,改用《order》
     */
    @Deprecated(since = "3.3.0")
    private Double ruleOrder;

    private String dataSet;

    private String dprRuleRelation;

    private String dprRuleName;

    /**
     * @deprecated 3.2.5
     */
    @Deprecated(since = "3.2.5")
    private Boolean dataRange;

    private String dprRuleField;

    /**
     * 是否关联业务对象
     */
    private Boolean refResource;

    /**
     * 关联业务对象
     */
    private String refBusinessObject;

    /**
     * 关联业务对象主键字段
     */
    private String refField;

    private String dprRuleFieldType;

    /**
     * @deprecated 3.3
     */
    @Deprecated(since = "3.3.0", forRemoval = true)
    private String dprSysInternally;

    private String dprRuleCondition;

    private String dprRuleValueType;

    private String dprRuleValue;

    private String bs1;

    private String bs2;

    private String bs3;

    /**
     * Boxed Boolean, so null is possible; testing it directly in a condition unboxes it and throws
     * NullPointerException on null.
     */
    public Boolean getRuleGroup() {
        return ruleGroup;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<SysDprRoleApiDataRuleListQueryDTO> getGroupRules() {
        return groupRules;
    }

    public String getRuleGroupCode() {
        return ruleGroupCode;
    }

    public String getRuleGroupCodeParent() {
        return ruleGroupCodeParent;
    }

    public Long getDprRuleId() {
        return dprRuleId;
    }

    /**
     * Boxed Integer that may be null; sorting code has to place nulls explicitly before comparing
     * values.
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * ruleOrder and order are separate fields; setting one never updates the other, so readers
     * must decide which one applies.
     */
    @Deprecated
    public Double getRuleOrder() {
        return ruleOrder;
    }

    public String getDataSet() {
        return dataSet;
    }

    public String getDprRuleRelation() {
        return dprRuleRelation;
    }

    public String getDprRuleName() {
        return dprRuleName;
    }

    @Deprecated
    public Boolean getDataRange() {
        return dataRange;
    }

    public String getDprRuleField() {
        return dprRuleField;
    }

    /**
     * Nothing links the three ref fields: refBusinessObject and refField can stay null even when
     * refResource is true.
     */
    public Boolean getRefResource() {
        return refResource;
    }

    public String getRefBusinessObject() {
        return refBusinessObject;
    }

    public String getRefField() {
        return refField;
    }

    public String getDprRuleFieldType() {
        return dprRuleFieldType;
    }

    @Deprecated
    public String getDprSysInternally() {
        return dprSysInternally;
    }

    public String getDprRuleCondition() {
        return dprRuleCondition;
    }

    public String getDprRuleValueType() {
        return dprRuleValueType;
    }

    public String getDprRuleValue() {
        return dprRuleValue;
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

    public void setRuleGroup(final Boolean ruleGroup) {
        this.ruleGroup = ruleGroup;
    }

    /**
     * Stores the caller's list reference without copying, so later edits by either side are
     * shared.
     */
    public void setGroupRules(final List<SysDprRoleApiDataRuleListQueryDTO> groupRules) {
        this.groupRules = groupRules;
    }

    public void setRuleGroupCode(final String ruleGroupCode) {
        this.ruleGroupCode = ruleGroupCode;
    }

    public void setRuleGroupCodeParent(final String ruleGroupCodeParent) {
        this.ruleGroupCodeParent = ruleGroupCodeParent;
    }

    public void setDprRuleId(final Long dprRuleId) {
        this.dprRuleId = dprRuleId;
    }

    public void setOrder(final Integer order) {
        this.order = order;
    }


    @Deprecated
    public void setRuleOrder(final Double ruleOrder) {
        this.ruleOrder = ruleOrder;
    }

    public void setDataSet(final String dataSet) {
        this.dataSet = dataSet;
    }

    public void setDprRuleRelation(final String dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
    }

    public void setDprRuleName(final String dprRuleName) {
        this.dprRuleName = dprRuleName;
    }

    @Deprecated
    public void setDataRange(final Boolean dataRange) {
        this.dataRange = dataRange;
    }

    public void setDprRuleField(final String dprRuleField) {
        this.dprRuleField = dprRuleField;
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

    public void setDprRuleFieldType(final String dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
    }

    @Deprecated
    public void setDprSysInternally(final String dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
    }

    public void setDprRuleCondition(final String dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
    }

    public void setDprRuleValueType(final String dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
    }

    public void setDprRuleValue(final String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
    }

    public void setBs1(final String bs1) {
        this.bs1 = bs1;
    }

    public void setBs2(final String bs2) {
        this.bs2 = bs2;
    }

    /**
     * Like every setter in this class, assigns the value as given with no validation, trimming or
     * null handling.
     */
    public void setBs3(final String bs3) {
        this.bs3 = bs3;
    }
}
