/*
 * Returns the detail of one tenant organization. It carries the record's own ID and the ID, code
 * and name of the organization it refers to. It also holds the administrator's user ID, login name
 * and display name, a mobile number and the enabled flag. TenantOrgRespVO has the same fields plus
 * creation and modification times.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 租户组织详细信息
 */
@ApiModel(description = "租户组织详细信息")
@Data
public class TenantOrgDetailRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "租户组织ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "组织ID", position = 2)
    private Long orgId;

    @ApiModelProperty(value = "组织编码", position = 3)
    private String orgCode;

    @ApiModelProperty(value = "组织名称", position = 4)
    private String orgName;

    @ApiModelProperty(value = "管理员用户ID", position = 5)
    private Long adminUserId;

    @ApiModelProperty(value = "管理员账号", position = 6)
    private String adminUsername;

    @ApiModelProperty(value = "管理员", position = 7)
    private String adminUser;

    @ApiModelProperty(value = "手机号", position = 8)
    private String mobile;

    @ApiModelProperty(value = "是否启用", position = 9)
    private Boolean enabled;
}
