/*
 * Pairs a single recipient with the per-channel messages to send to that recipient, and Lombok
 * supplies the accessors, a builder and the constructors.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 按发送渠道类型接收人消息参数DTO
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AssignSendRecipientUserParamDTO implements Serializable {

    private static final long serialVersionUID = -1112022410091259603L;

    @ApiModelProperty(value = "接收人对象")
    private MsgRecipientUserDTO msgRecipientUserDTO;

    /**
     * This is a list, not a map, and the field has package-private access, though Lombok still
     * generates public accessors for it.
     */
    @ApiModelProperty(value = "消息发送渠道类型与内容")
    List<EmployeeSentMsgParamDTO> sendTypeMessageMap;
}
