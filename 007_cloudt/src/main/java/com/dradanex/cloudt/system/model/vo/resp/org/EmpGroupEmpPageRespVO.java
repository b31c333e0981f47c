/*
 * Returns one employee in the paged member list of an employee group. Each row carries the
 * employee's ID, number, name and duty, the linked user ID, the enabled and in-service flags, and
 * the time the employee joined. Lombok @Data supplies accessors and value equality. The class is
 * Serializable with a fixed version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 员工组的员工分页信息
 */
@ApiModel(description = "员工组的员工分页信息")
@Data
public class EmpGroupEmpPageRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long employeeId;

    @ApiModelProperty(value = "员工编号", position = 2)
    private String employeeCode;

    @ApiModelProperty(value = "员工姓名", position = 3)
    private String employeeName;

    @ApiModelProperty(value = "用户ID", position = 4)
    private Long userId;

    @ApiModelProperty(value = "职务", position = 5)
    private String duty;

    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

    @ApiModelProperty(value = "是否在职", position = 7)
    private Boolean served;

    @ApiModelProperty(value = "加入时间", position = 8)
    private LocalDateTime createTime;
}
