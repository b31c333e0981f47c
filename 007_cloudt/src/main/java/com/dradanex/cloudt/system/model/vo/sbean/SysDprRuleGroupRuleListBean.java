/*
 * Maps rows of sys_dpr_rg_rule under alias r for search queries, one rule of a data-permission
 * rule group per row. Only rows whose delete_flag is 0 are returned.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.SearchBean;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

/**
 * 权限规则组的行规则查询bean
 */
@SearchBean(tables = "sys_dpr_rg_rule r", where = "r.delete_flag = 0")
@Data
public class SysDprRuleGroupRuleListBean {

    /**
     * The three Long IDs are written to JSON as strings, so large values survive JavaScript number
     * precision.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long dprRuleGroupId;
    /**
     * Several coded fields come paired with a ...Name field holding display text, for example
     * dprRuleCondition with dprRuleConditionName.
     */
    private String dprRuleRelation;
    private String dprRuleRelationName;
    private String dprRuleName;
    private String dprRuleDeclare;
    private String dprRuleField;
    private String dprRuleFieldType;
    private String dprRuleFieldTypeName;
    private String dprRuleFieldDeclare;
    private String dprRuleCondition;
    private String dprRuleConditionName;
    private String dprRuleValueType;
    private String dprRuleValueTypeName;
    private String dprRuleValue;
    private String dprRuleValueDeclare;
    private String dprSysInternally;
    private String dprSysInternallyName;
    private String dprRoleCustomApp;
    private String dprRoleCustomAppName;
    private Float dprRuleGroupRuleOrder;
}
