/*
 * JPA entity for one failed message consumption, kept for compensation: the raw body with its
 * group, topic, tag and key, a failure category and a handling status. The unique constraint on
 * consumerKey allows at most one row per key, so inserting a second row with the same key fails at
 * the database instead of adding a duplicate.
 */
package com.dradanex.cloudt.core.compensate.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 消费失败,补偿记录
 */
@Entity
@Table(name = "sys_rocket_mq_consume_fail_log",uniqueConstraints = @UniqueConstraint(columnNames = "consumerKey"))
@org.hibernate.annotations.Table(appliesTo = "sys_rocket_mq_consume_fail_log", comment = "架构补偿机制-消费失败记录")
@ApiModel(value = "架构补偿机制-消费失败记录", description = "架构补偿机制-消费失败记录")
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysRocketMqConsumeFailLogDO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "消费失败类型；1：消费次数过多，2：业务异常，3：长时间无法消费")
    @Comment("消费失败类型：1：消费次数过多，2：业务异常，3：长时间无法消费,4:其他")
    @Column
    private Integer typeId;

    /**
     * Holds a status string rather than a boolean; the annotations name PROCESSED and
     * TO_BE_PROCESSED as its values.
     */
    @ApiModelProperty(value = "消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理")
    @Comment("消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理")
    @Column()
    private String alreadyDeal;

    @ApiModelProperty(value = "消息体key")
    @Comment("消息体key")
    @Column()
    private String consumerKey;

    @ApiModelProperty(value = "消息体")
    @Comment("消息体")
    @Lob
    @Column()
    private byte[] consumerBoby;

    @ApiModelProperty(value = "消费者组")
    @Comment("消费者组")
    @Column()
    private String consumerGroup;

    @ApiModelProperty(value = "消费主题")
    @Comment("消费主题")
    @Column()
    private String consumerTopic;

    @ApiModelProperty(value = "消费二级主题")
    @Column()
    private String consumerTag;

    @ApiModelProperty(value = "消息UUID")
    @Comment("消息UUID")
    private String messageUuid;

}
