/*
 * Holds one recipient together with its own list of per-channel message entries.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok also generates accessors for the package-private channel list field.
 */
@Data
public class EmployeeSendRecipientUserDTO {
    /**
     * 接收人对象
     */
    @ApiModelProperty("接收人对象")
    private MsgRecipientUserDTO msgRecipientUserDTO;

    /**
     * 消息发送渠道类型与内容
     */
    @ApiModelProperty("消息发送渠道类型与内容")
    List<EmployeeSentMsgParamDTO> sendTypeMessageMap;
}
