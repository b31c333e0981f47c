/*
 * Carries one role-to-API data permission rule as a query DTO. It adds rule group, rule id,
 * ordering, data set, rule relation, rule field, referenced business object and validation
 * condition values to the fields inherited from BaseDataSecurityRuleDTO. Lombok generates only
 * getters and setters, so every field stays null until it is set.
 */
package com.dradanex.cloudt.system.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 接口数据权限 DTO 查询实体
 * </p>
 *
 */
@Getter
@Setter
public class SysDprRoleApiDataRuleListQueryDTO extends BaseDataSecurityRuleDTO {
    private static final long serialVersionUID = 7141376063059273586L;

    private String ruleGroupCode;

    private Long dprRuleId;

    /**
     * Integer sort value. The deprecated ruleOrder field holds a separate Double sort value, and
     * Lombok still generates accessors for both.
     */
    private Integer order;

    /**
     * 排序
     *
     * @deprecated 3.3.0
     */
    @Deprecated(since = "3.3.0")
    private Double ruleOrder;

    private String dataSet;

    private String dprRuleRelation;

    private String dprRuleName;

    /**
     * 授权
     *
     * @deprecated 3.2.5
     */
    @Deprecated(since = "3.2.5")
    private Boolean dataRange;
    /**
     * 规则字段
     */
    private String dprRuleField;
    /**
     * 关联资源
     */
    private Boolean refResource;
    /**
     * 关联业务表名
     */
    private String refBusinessObject;
    /**
     * 关联业务字段
     */
    private String refField;
    /**
     * 规则字段类型
     */
    private String dprRuleFieldType;
    /**
     * 平台内置
     *
     * @deprecated 3.3.0
     */
    @Deprecated(since = "3.3.0", forRemoval = true)
    private String dprSysInternally;
    /**
     * 校验条件
     */
    private String dprRuleCondition;
    /**
     * 校验取值类型
     */
    private String dprRuleValueType;
    /**
     * 校验值
     */
    private String dprRuleValue;

    private String bs1;

    private String bs2;

    private String bs3;
}
