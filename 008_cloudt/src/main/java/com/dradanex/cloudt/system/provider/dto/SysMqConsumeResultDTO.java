package com.dradanex.cloudt.system.provider.dto;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description: 消费结果上报请求参数。
 */
@Data
public class SysMqConsumeResultDTO implements Serializable {

    /** 序列化 */
    private static final long serialVersionUID = 7858509735215000310L;

    /** 消息ID */
    @NotBlank(message = "消息ID为空")
    private String messageId;

    /** 成功：true - 成功;false - 失败 */
    @NotNull(message = "消费结果为空")
    private Boolean success;

    /** 消费时间 */
    private LocalDateTime consumeTime;

    /** 技术应用 */
    private String appCode;

    /** 消费者名称 */
    private String consumerName;

    /** 消费者ip */
    private String consumerIp;

    /** 失败原因 */
    private String failReason;

}
