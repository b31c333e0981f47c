/*
 * Page query for the employees of one employee group, filtered by employee code and name.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 员工组的员工分页查询
 */
@ApiModel(description = "员工组的员工分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmpGroupEmpPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * Group whose members are listed.
     */
    @ApiModelProperty(value = "员工组ID", position = 1)
    private Long groupId;

    @ApiModelProperty(value = "员工编号", position = 2)
    private String employeeCode;

    @ApiModelProperty(value = "员工姓名", position = 3)
    private String empName;
}
