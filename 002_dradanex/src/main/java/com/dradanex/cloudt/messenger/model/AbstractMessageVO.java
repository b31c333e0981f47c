/*
 * Holds the fields shared by outgoing message requests: how and when to send, the text to send,
 * and who sends and receives it. Lombok generates getters, setters, equals, hashCode and toString
 * from these fields. Bean Validation rejects a blank subject or content and a null or empty
 * receiver list, and @Valid carries checks into the sender and each receiver entry. The Swagger
 * descriptions say a missing channel means the default one and sync defaults to false, but nothing
 * in this class sets those values, so unset fields stay null.
 */
package com.dradanex.cloudt.messenger.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 消息参数抽象
 *
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public abstract class AbstractMessageVO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable across builds as long as this
     * value stays unchanged.
     */
    private static final long serialVersionUID = -3140898858787668662L;

    /**
     * 消息渠道，未指定时使用默认的
     * @see com.dradanex.cloudt.messenger.common.MessengerChannelConstant
     */
    @ApiModelProperty(value = "消息渠道，未指定时使用默认的", position = 1)
    private String channelCode;

    /**
     * 是否同步发送
     */
    @ApiModelProperty(value = "是否同步发送，默认false", position = 2)
    private Boolean sync;

    /**
     * 计划发送时间
     */
    @ApiModelProperty(value = "计划发送时间", position = 3)
    private LocalDateTime plannedTime;

    /**
     * 发送配置
     */
    @ApiModelProperty(value = "发送配置", position = 4)
    private Map<String, Object> properties;

    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人", position = 5)
    private String creator;

    /**
     * 是否失败后重试
     */
    @ApiModelProperty(value = "是否失败后重试", position = 5)
    private Boolean retryableOnFailure;

    /**
     * 消息主题
     */
    @NotBlank(message = "消息主题不能为空")
    @ApiModelProperty(value = "消息主题", position = 11, required = true)
    private String subject;

    /**
     * 消息内容
     */
    @NotBlank(message = "消息内容不能为空")
    @ApiModelProperty(value = "消息内容", position = 12, required = true)
    private String content;

    /**
     * 消息发送人
     */
    @Valid
    @ApiModelProperty(value = "发送人", position = 13)
    private MessageAccountVO sender;

    /**
     * 消息接收人
     */
    @NotEmpty(message = "接收人不能为空")
    @Valid
    @ApiModelProperty(value = "接收人", position = 14, required = true)
    private List<MessageAccountVO> receiverList;

}
