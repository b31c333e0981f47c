/*
 * Stored record of one message-queue message. It holds the routing data, payload and tenant,
 * together with the retry schedule, retry count, version and final outcome.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 消息队列消息存储
 */
@Data
@ApiModel(description = "消息队列消息存储")
public class SysMqMessageStorageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("消息ID")
    private String messageId;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("通道")
    private String channel;

    @ApiModelProperty("业务标识")
    private String businessKey;

    @ApiModelProperty("消息内容")
    private String messageContent;

    @ApiModelProperty("是否本地消息")
    private Boolean local;

    @ApiModelProperty("租户ID")
    private Long sysTenantId;

    @ApiModelProperty("任务ID")
    private String taskId;

    @ApiModelProperty("发送时间")
    private LocalDateTime sendTime;

    /**
     * retryTime and retryTimes are easy to confuse: the first is the time of the next attempt, the
     * second an attempt count.
     */
    @ApiModelProperty("下次重试时间")
    private LocalDateTime retryTime;

    @ApiModelProperty("重试次数")
    private Integer retryTimes;

    @ApiModelProperty("版本")
    private Integer version;

    @ApiModelProperty("是否成功")
    private Boolean success;

    @ApiModelProperty("失败原因")
    private String failReason;

    /**
     * finishTime goes with success and failReason to describe the final state of the message.
     */
    @ApiModelProperty("完成时间")
    private LocalDateTime finishTime;
}
