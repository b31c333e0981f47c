/*
 * Query parameters for message detail records, filtering by type, recipient, title, content, read
 * state, send-time window and send state, alongside fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysMsgSendRecordDtlInteriorQueryVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "消息类型")
    MsgSendTypeEnum msgSendTypeEnum;

    @ApiModelProperty(value = "接收人id")
    Long recipientUserId;

    @ApiModelProperty(value = "接收人名称")
    String recipientUserName;

    @ApiModelProperty(value = "接收人名称")
    String recipientUserCode;
    
    @ApiModelProperty(value = "标题搜索")
    String title;

    @ApiModelProperty(value = "内容搜索")
    String content;

    @ApiModelProperty(value = "已读未读")
    Boolean readFlag;

    @ApiModelProperty(value = "发送时间开始")
    private LocalDateTime sentTimeStart;

    @ApiModelProperty(value = "发送时间结束")
    private LocalDateTime sentTimeStartEnd;

    private String sendState;

}
