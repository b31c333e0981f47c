/*
 * Outcome of sending one message in a batch: a success flag, the message id and, for failures, the
 * reason.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 消息批量发送结果
 */
@Data
@ApiModel(description = "消息批量发送结果")
public class SysSendResultParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("是否成功")
    private Boolean success;

    @ApiModelProperty("消息ID")
    private String msgId;

    @ApiModelProperty("失败原因")
    private String failReason;
}
