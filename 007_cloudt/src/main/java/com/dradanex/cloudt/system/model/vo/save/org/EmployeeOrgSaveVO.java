/*
 * Describes one organization membership of an employee: the organization, the leader, the position
 * held there and two flags, with no validation on any field.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>说明：员工组织信息</p>
 */
@Data
@ApiModel(description = "员工的组织信息")
public class EmployeeOrgSaveVO implements Serializable {
    private static final long serialVersionUID = 7953069186460100692L;

    @ApiModelProperty(value = "组织ID", position = 1)
    private Long orgId;

    @ApiModelProperty(value = "上级领导ID", position = 2)
    private Long leaderUserId;

    @ApiModelProperty(value = "员工所在组织的岗位ID", position = 3)
    private Long positionId;

    /**
     * Wrapper Booleans, so def and assignee may each be null as well as true or false.
     */
    @ApiModelProperty(value = "是否默认组织", position = 4)
    private Boolean def;

    @ApiModelProperty(value = "是否负责人", position = 5)
    private Boolean assignee;
}
