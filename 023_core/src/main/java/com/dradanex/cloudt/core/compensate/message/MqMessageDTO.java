/*
 * Transfer object for a message: an id, the message body as a string, its topic, the consumer
 * group and a code. Lombok generates its accessors, builder, both constructors, equality and
 * toString.
 */
package com.dradanex.cloudt.core.compensate.message;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * mq消息
 **/
@ToString
@EqualsAndHashCode
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MqMessageDTO {
    /**
     * 生产者发送消息的标识
     */
    @ApiModelProperty("生产者发送消息的标识")
    private Long id;
    /**
     * 生产者发送消息体
     */
    @ApiModelProperty("生产者发送消息体")
    private String sendData;
    /**
     * 消息的主题topic
     */
    @ApiModelProperty("消息的主题topic")
    private String messageTopic;

    /**
     * 消费者消费的组
     */
    @ApiModelProperty("消费者消费的组")
    private String messageGroup;

    /**
     * Nothing in this class reads or checks the code value.
     */
    @ApiModelProperty("编码")
    private String code;

}
