/*
 * Request payload for sending a custom message to employees. It holds one sender, a list of
 * recipients and a list of per-channel entries, each an EmployeeSentMsgParamDTO with title and
 * content. It also holds string key/value parameters kept for the detail page and the user id used
 * for read receipts.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all five fields; with no
 * final fields, only a no-argument constructor exists.
 */
@Data
public class EmployeeSendParamDTO implements Serializable {

    /**
     * A fixed serial version keeps Java serialization stable; changing it stops earlier serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = -7214076186546478468L;

    /**
     * 发送人对象
     */
    @ApiModelProperty("发送人对象")
    private MsgSendEmployeeUserDTO sendUser;

    /**
     * 接收人对象
     */
    @ApiModelProperty("接收人对象")
    private List<MsgRecipientUserDTO> msgRecipientUserDTO;

    /**
     * 消息发送渠道类型与内容
     */
    @ApiModelProperty("消息发送渠道类型与内容")
    private List<EmployeeSentMsgParamDTO> sendTypeMessageMap;


    /**
     * 消息关联参数，详情页存储
     */
    @ApiModelProperty("消息关联参数，详情页存储")
    private Map<String, String> mesJoinParamMap;

    /**
     * 固定参数阅读签收用户id
     */
    private Long receiptUserId;
}
