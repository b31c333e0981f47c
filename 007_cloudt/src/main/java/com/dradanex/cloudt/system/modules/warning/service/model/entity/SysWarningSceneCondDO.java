/*
 * Persists the scene conditions of a warning rule, one row per condition in
 * sys_warning_scene_cond. Each row points to its rule only through ruleCode, which is indexed; the
 * repository reads and removes these rows by matching that code against the rule table. Within a
 * rule, sortNo sets the order of the conditions.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 消息规则的场景条件
 */
@Entity
@Table(name = "sys_warning_scene_cond",
        indexes = @Index(name = "idx_warning_scene_cond_code", columnList = "ruleCode"))
@Comment("预警规则的场景条件")
public class SysWarningSceneCondDO extends BaseModel {

    private static final long serialVersionUID = -7499443580912654939L;

    /**
     * A copy of the owning rule's code. It must equal SysWarningRuleDO.ruleCode for the
     * repository's subqueries to find this row.
     */
    @Comment("规则编码")
    @Column(nullable = false)
    private String ruleCode;

    @Comment("条件项, [UDC]WARNING_CONDITION")
    @Column(nullable = false)
    private String condTerm;

    @Comment("条件值")
    @Column(nullable = false)
    private String oprValue;

    @Comment("数据范围")
    @Column
    @Lob
    private String valueListJson;

    @Comment("条件值")
    @Column
    private String relValue;

    /**
     * listByRuleId sorts ascending on this value, so lower numbers come first; rows with equal
     * numbers have no defined order among themselves.
     */
    @Comment(value = "排序号", defaultValue = "0")
    @Column
    private Integer sortNo;

    /**
     * Kept as a string, so the value 1 is stored and compared as text.
     */
    @Comment("值类型, 1: 业务参数校验结果")
    @Column
    private String valueType;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getCondTerm() {
        return condTerm;
    }

    public void setCondTerm(String condTerm) {
        this.condTerm = condTerm;
    }

    public String getOprValue() {
        return oprValue;
    }

    public void setOprValue(String oprValue) {
        this.oprValue = oprValue;
    }

    public String getValueListJson() {
        return valueListJson;
    }

    public void setValueListJson(String valueListJson) {
        this.valueListJson = valueListJson;
    }

    public String getRelValue() {
        return relValue;
    }

    public void setRelValue(String relValue) {
        this.relValue = relValue;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }


    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
