/*
 * Result of sending one queue message, keyed by message id, with a success flag and a reason for
 * the case where sending did not succeed.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 消息队列消息发送结果
 */
@Data
@ApiModel(description = "消息队列消息发送结果")
public class SysMqSendResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("消息ID")
    private String messageId;

    @ApiModelProperty("是否成功")
    private Boolean success;

    @ApiModelProperty("失败原因")
    private String failReason;
}
