/*
 * Carries one custom value that a role sets on a row rule, identified by role, application, menu
 * code, API, rule group and rule. Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@Deprecated
public class SysDprRoleApiRuleGroupRuleValueDTO implements Serializable {
    private static final long serialVersionUID = 962273096140553303L;

    @ApiModelProperty(value = "角色id")
    Long roleId;

    @ApiModelProperty(value = "应用id")
    Long appId;

    @ApiModelProperty(value = "菜单编码-因有自定义菜单，采用编码")
    String menuCode;

    @ApiModelProperty(value = "APIid")
    Long apiId;

    @ApiModelProperty(value = "行规则组id")
    Long dprRuleGroupId;

    @ApiModelProperty(value = "行规则id")
    Long dprRuleId;

    @ApiModelProperty(value = "自定义值")
    String roleRuleValue;
}
