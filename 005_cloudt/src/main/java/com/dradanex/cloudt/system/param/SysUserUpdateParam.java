/*
 * Input for editing an existing user identified by id. Unlike the create input, it has no
 * username, source type, company or role lists, so those cannot be changed through this object.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.cloudt.common.constant.Terminal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * 修改用户参数
 */
@Data
@ApiModel(description = "修改用户参数")
public class SysUserUpdateParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("过期时间")
    private LocalDateTime expiredTime;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    /**
     * Held as a Set here, while the user detail view uses a List.
     */
    @ApiModelProperty("可用终端")
    private Set<Terminal> terminals;
}
