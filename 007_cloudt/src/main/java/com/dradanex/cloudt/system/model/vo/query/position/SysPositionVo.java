/*
 * Carries one position's details out to API callers: its code, name and description plus the
 * linked organizations and roles. Lombok's @Data generates the accessors, equals, hashCode and
 * toString over all six fields.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * OrgVo and RoleVo have no import, so they resolve from this same package.
 */
@Data
@ApiModel(description = "岗位详情")
public class SysPositionVo {
    private Long id;

    /**
     * 岗位编码
     */
    @ApiModelProperty(value = "岗位编码", position = 1)
    private String positionCode;

    /**
     * 岗位名称
     */
    @ApiModelProperty(value = "岗位名称", position = 2)
    private String positionName;

    /**
     * 岗位描述
     */
    @ApiModelProperty(value = "岗位描述", position = 3)
    private String positionDescription;

    /**
     * 岗位组织管理
     */
    @ApiModelProperty(value = "岗位组织管理", position = 4)
    private List<OrgVo> orgList;

    /**
     * 岗位角色关联
     */
    @ApiModelProperty(value = "岗位角色关联", position = 5)
    private List<RoleVo> roleList;

}
