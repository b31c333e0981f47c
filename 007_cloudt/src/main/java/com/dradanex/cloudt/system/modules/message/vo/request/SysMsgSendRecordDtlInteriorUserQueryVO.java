/*
 * Query parameters filtering message details by type, read state, title, content and send-time
 * window, alongside fields inherited from AbstractOrderQueryParam.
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
public class SysMsgSendRecordDtlInteriorUserQueryVO extends AbstractOrderQueryParam {

    /**
     * Defaults to SYS_INTERIOR, so a request that omits the type still filters on that type; the
     * generated setter can replace it, including with null.
     */
    @ApiModelProperty(value = "消息类型")
    MsgSendTypeEnum msgSendTypeEnum = MsgSendTypeEnum.SYS_INTERIOR;

    @ApiModelProperty(value = "已读未读")
    Boolean readFlag;

    @ApiModelProperty(value = "标题搜索")
    String title;

    @ApiModelProperty(value = "内容搜索")
    String content;

    @ApiModelProperty(value = "发送时间开始")
    private LocalDateTime sentTimeStart;

    @ApiModelProperty(value = "发送时间结束")
    private LocalDateTime sentTimeStartEnd;

}
