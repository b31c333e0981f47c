/*
 * One message sender, with a user id, an account, a display name and a second, standby name, in a
 * serializable Lombok bean.
 */
package com.dradanex.cloudt.system.dto.req.msg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 消息发送人
 */
@Data
@ApiModel(description = "消息发送人")
public class MsgSendEmployeeUserDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("发送人用户ID")
    private Long userId;

    @ApiModelProperty("发送人账号")
    private String userCode;

    @ApiModelProperty("发送人名称")
    private String userName;

    @ApiModelProperty("发送人备用名称")
    private String userStandby;
}
