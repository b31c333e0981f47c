/*
 * Maps rows of sys_dpr_rule_group under alias rg for search queries. The where clause keeps only
 * rows whose delete_flag is 0.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.SearchBean;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 权限规则组详情bean
 */
@SearchBean(tables = "sys_dpr_rule_group rg", where = "rg.delete_flag = 0")
@Data
public class SysDprRuleGroupBean {

    /**
     * Long IDs are written to JSON as strings. JavaScript clients, whose numbers are exact only up
     * to 2^53, then keep every digit.
     */
    @ApiModelProperty("id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("租户tenantId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    @ApiModelProperty("规则组名称")
    private String dprRuleGroupName;

    @ApiModelProperty("规则组说明")
    private String dprRuleGroupDeclare;

    @ApiModelProperty("是否启用")
    private Boolean groupEnable;

    @ApiModelProperty("公共，定制")
    private String dprRuleGroupType;

    @ApiModelProperty("公共，定制名称")
    private String dprRuleGroupTypeName;

    @ApiModelProperty("排序")
    private Float dprRuleGroupOrder;
}
