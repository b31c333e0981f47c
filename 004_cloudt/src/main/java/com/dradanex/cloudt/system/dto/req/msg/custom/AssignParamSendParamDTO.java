/*
 * Carries one standard message send request: the sender, a list of recipients, per-channel titles
 * and content, and string parameters stored for the detail page. Lombok generates the accessors, a
 * builder and both constructors, and the class holds no logic of its own.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignRecipientUserDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 标准消息发送参数
 *
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AssignParamSendParamDTO implements Serializable {

    private static final long serialVersionUID = -4877516055259930421L;

    @ApiModelProperty(value = "发送人对象")
    private MsgSendEmployeeUserDTO sendUser;

    @ApiModelProperty(value = "接收人对象")
    private List<TemplateAssignRecipientUserDTO> msgRecipientUserDTO;

    /**
     * Despite the name, this is a list with one entry per send channel.
     */
    @ApiModelProperty(value = "消息发送渠道类型与内容")
    private List<EmployeeSentMsgParamDTO> sendTypeMessageMap;

    @ApiModelProperty(value = "消息关联参数，详情页存储")
    private Map<String, String> mesJoinParamMap;

    private String receiptAccount;

}
