/*
 * JPA entity recording one consumption attempt of a message, whether it succeeded or failed:
 * queue, message identifiers, redelivery count, group, topic, outcome and failure text. Unlike the
 * failure log, this table has no unique constraint, so the same consumerKey can appear in many
 * rows, for example one row for each redelivery of a message.
 */
package com.dradanex.cloudt.core.compensate.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.convert.BooleanToIntegerConverter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

/**
 * mq消费记录
 */
@Entity
@Table(name = "sys_rocket_mq_consume_log")
@org.hibernate.annotations.Table(appliesTo = "sys_rocket_mq_consume_log", comment = "架构补偿机制-消费记录")
@ApiModel(value = "架构补偿机制-消费记录", description = "架构补偿机制-消费记录")
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysRocketMqConsumeLogDO extends BaseModel implements Serializable {

    /**
     * ToStringSerializer writes this Long as a JSON string, so values above 2^53 keep their exact
     * digits in JavaScript clients.
     */
    @ApiModelProperty(value = "消息行号")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment("消息行号")
    private Long lineNum;

    @ApiModelProperty(value = "消息体key")
    @Comment("消息体key")
    private Integer queueId;

    @ApiModelProperty(value = "消息标识")
    @Comment("消息标识")
    private String messageId;

    @ApiModelProperty(value = "消息UUID")
    @Comment("消息UUID")
    private String messageUuid;

    @ApiModelProperty(value = "重复消费的次数")
    @Comment("消息标识")
    private Integer reconsumeTimes;

    @ApiModelProperty(value = "消息体key")
    @Comment("消息体key")
    @Column()
    private String consumerKey;

    @ApiModelProperty(value = "消费者组")
    @Comment("消费者组")
    @Column()
    private String consumerGroup;

    @ApiModelProperty(value = "消费主题")
    @Comment("消费主题")
    @Column()
    private String consumerTopic;

    /**
     * BooleanToIntegerConverter stores the flag in an integer column; the field is a Boolean
     * object, so it may be null until it is set.
     */
    @ApiModelProperty(value = "是否消费成功:true:成功，false:失败")
    @Comment("是否消费成功:true:成功，false:失败")
    @Column()
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean isSuccess;

    @ApiModelProperty(value = "失败详情")
    @Comment("失败详情")
    @Column()
    private String failDetail;

}
