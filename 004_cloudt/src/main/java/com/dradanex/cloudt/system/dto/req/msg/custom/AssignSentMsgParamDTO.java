/*
 * Holds one message for one send channel: its title, content, channel type and optional
 * per-recipient channel parameters. It declares no serialVersionUID, so Java derives one from the
 * shape of the class.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeParamEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 按发送渠道封装单个消息参数DTO
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AssignSentMsgParamDTO implements Serializable {

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("发送渠道类型")
    private MsgSendTypeEnum msgSendTypeEnum;

    /**
     * The field is declared as HashMap rather than Map, so callers must pass a HashMap.
     */
    @ApiModelProperty("接收人的，发送类型渠道参数，用于不从员工获取，指定传参")
    private HashMap<MsgSendTypeParamEnum, String> SysMsgSendTypeParamMap;
}
