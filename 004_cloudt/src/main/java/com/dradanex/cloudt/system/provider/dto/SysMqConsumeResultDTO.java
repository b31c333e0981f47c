/*
 * Carries the outcome of one consumer's handling of a message: which message, whether it
 * succeeded, when, and by which service, consumer and IP. It also records why it failed and how
 * long it took.
 */
package com.dradanex.cloudt.system.provider.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SysMqConsumeResultDTO implements Serializable {
    /**
     * Fixed so Java serialization does not derive an ID from the class shape, which would change
     * whenever fields are added.
     */
    private static final long serialVersionUID = 7858509735215000310L;
    /**
     * 消息ID
     */
    @NotBlank(message = "消息ID为空")
    private String messageId;
    /**
     * 是否成功
     */
    @NotNull(message = "消费结果为空")
    private Boolean success;
    /**
     * 消费时间
     */
    private LocalDateTime consumeTime;
    /**
     * 消费者服务编码
     */
    private String appCode;
    /**
     * 消费者
     */
    private String consumerName;
    /**
     * 消费者服务ip
     */
    private String consumerIp;
    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 消息消费耗时
     */
    private Long costTime;

}
