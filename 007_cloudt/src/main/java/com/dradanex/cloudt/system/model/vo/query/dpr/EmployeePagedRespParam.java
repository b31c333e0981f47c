/*
 * Filters for an employee page limited by data permissions, with inherited paging and ordering.
 */
package com.dradanex.cloudt.system.model.vo.query.dpr;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 员工分页查询（按数据权限）
 */
@ApiModel(description = "员工分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeePagedRespParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * Fuzzy match on the employee code.
     */
    @ApiModelProperty(value = "员工编码，模糊匹配", position = 1)
    private String code;

    @ApiModelProperty(value = "是否在职", position = 2)
    private Boolean served;
}
