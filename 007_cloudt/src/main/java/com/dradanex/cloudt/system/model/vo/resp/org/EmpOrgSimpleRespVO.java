/*
 * Flat form of the employee organization response: a single organization id and name with its
 * leader's id and name, with no entry list and no derived getters.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "员工组织")
@Data
public class EmpOrgSimpleRespVO implements Serializable {

    private static final long serialVersionUID = -4155505986740635306L;

    @ApiModelProperty(value = "组织ID", position = 1)
    private Long orgId;

    @ApiModelProperty(value = "组织名称", position = 1)
    private String orgName;

    @ApiModelProperty(value = "领导用户ID", position = 2)
    private Long leaderUserId;

    @ApiModelProperty(value = "领导用户姓名", position = 2)
    private String leaderUserName;

}
