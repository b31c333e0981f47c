/*
 * Query object for filtering message details by send type, recipient, read state and a send-time
 * range. It extends AbstractOrderQueryParam, and callSuper makes those inherited fields part of
 * equals and hashCode.
 */
package com.dradanex.cloudt.system.dto.req.msg.interior;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 消息明细查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysMsgSendRecordDtlQueryDTO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 4153664465651296499L;

    @ApiModelProperty("消息类型")
    MsgSendTypeEnum msgSendTypeEnum;

    @ApiModelProperty("接收人id")
    Long recipientUserId;

    @ApiModelProperty("接收人名称")
    String recipientUserName;

    @ApiModelProperty("已读未读")
    Boolean readFlag;

    /**
     * Lower bound of the send-time range; no constraint is placed on it.
     */
    @ApiModelProperty("发送时间开始")
    private LocalDateTime sentTimeStart;

    /**
     * Upper bound paired with sentTimeStart; either bound may be null.
     */
    @ApiModelProperty("发送时间结束")
    private LocalDateTime sentTimeStartEnd;

}
