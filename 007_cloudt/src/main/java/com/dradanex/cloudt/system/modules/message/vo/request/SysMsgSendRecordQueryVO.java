/*
 * Carries the filters for a paged query of message send records, with paging and ordering
 * inherited from AbstractOrderQueryParam. Lombok's @Data generates the accessors, and equality
 * also covers the parent's fields because of callSuper.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * @Description 消息发送记录查询
 **/
@ApiModel(value = "SysMsgSendRecordQueryVO", description = "分页查询发送主表")
@Data
@EqualsAndHashCode(callSuper = true)
public class SysMsgSendRecordQueryVO extends AbstractOrderQueryParam {
    /**
     * Typed as MsgTypeEnum, so this filter can only hold one of that enum's constants.
     */
    @ApiModelProperty(value = "消息类型编码")
    private MsgTypeEnum msgTypeCode;
    @ApiModelProperty(value = "发送人姓名")
    private String sendUserName;
    @ApiModelProperty(value = "发送人id")
    private String sendUserId;
    @ApiModelProperty(value = "接收人id")
    private String recipientUserId;
    @ApiModelProperty(value = "接收人姓名")
    private String recipientUserName;
    /**
     * Lower bound of the send-time range; it pairs with SendTimeEnd.
     */
    @ApiModelProperty(value = "发送时间开始")
    private LocalDateTime sendTimeStart;
    /**
     * Upper bound of the send-time range that starts at sendTimeStart.
     */
    @ApiModelProperty(value = "发送时间结束")
    private LocalDateTime SendTimeEnd;
    @ApiModelProperty(value = "模板编码")
    private String templateCode;
    @ApiModelProperty(value = "模板名称")
    private String templateName;
}
