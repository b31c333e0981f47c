/*
 * Describes a recipient assigned to a message template, either as an employee given by id, name
 * and code, or by custom accounts per channel. The map keys each send type to one account pair, so
 * a channel holds at most one entry per recipient.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TemplateAssignRecipientUserDTO implements Serializable {

    private static final long serialVersionUID = 7374496773956002475L;

    @ApiModelProperty("采用员工发送使用：用户id")
    private Long userId;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("用户编码-账号NAME")
    private String userCode;

    @ApiModelProperty("用户备用")
    private String userStandby;

    @ApiModelProperty("自定义使用：接收人的发送类型参数：如邮件-邮箱，短信-手机号")
    Map<MsgSendTypeEnum, TemplateAssignRecipientUserAccountDTO> recipientUserAccountDtoMap ;
}
