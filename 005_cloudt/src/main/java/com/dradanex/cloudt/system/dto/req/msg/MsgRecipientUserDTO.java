/*
 * One message recipient, as a user id and a name. Lombok adds a builder plus no-arg and all-args
 * constructors, and the all-args one takes userId then userName.
 */
package com.dradanex.cloudt.system.dto.req.msg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 消息接收人
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "消息接收人")
public class MsgRecipientUserDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("接收人用户ID")
    private Long userId;

    @ApiModelProperty("接收人名称")
    private String userName;
}
