/*
 * Carries the fields for creating a record of a message whose consumption failed: its raw body,
 * key, UUID, topic, group and tag, plus tenant, audit and soft-delete columns. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field for API docs.
 */
package com.dradanex.cloudt.core.compensate.param;

import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 架构补偿机制-消费失败记录
 * </p>
 */
@ApiModel(value="SysRocketMqConsumeFailLogCreateParam", description="架构补偿机制-消费失败记录")
@Data
public class SysRocketMqConsumeFailLogCreateParam implements Serializable {

    /**
     * An explicit serialVersionUID stops Java from computing one from the class shape, so adding a
     * field does not by itself break deserialization.
     */
    private static final long serialVersionUID = -71622024514120990L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * The codes are 1 for consumed too many times, 2 for a business exception, 3 for unconsumable
     * for a long time and 4 for other, and nothing here checks the range.
     */
    @ApiModelProperty(value = "消费失败类型：1：消费次数过多，2：业务异常，3：长时间无法消费,4:其他")
    private Integer typeId;

    @ApiModelProperty(value = "消费失败的次数")
    private Integer reconsumeTimes;

    /**
     * This is a status string holding either PROCESSED or TO_BE_PROCESSED rather than a boolean.
     */
    @ApiModelProperty(value = "消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理")
    private String alreadyDeal;

    @ApiModelProperty(value = "消息体key")
    private String consumerKey;

    /**
     * Lombok's generated equals and hashCode compare this array by its contents.
     */
    @ApiModelProperty(value = "消息体")
    private byte[] consumerBoby;

    @ApiModelProperty(value = "消息UUID")
    @Comment("消息UUID")
    private String messageUuid;

    @ApiModelProperty(value = "消费者组")
    private String consumerGroup;

    @ApiModelProperty(value = "消费主题")
    private String consumerTopic;

    @ApiModelProperty(value = "消费二级主题")
    private String consumerTag;

    @ApiModelProperty(value = "消费数据详情")
    private String messageDetail;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * The timestamps are plain strings, so their format is not checked here.
     */
    @ApiModelProperty(value = "记录创建时间")
    private String createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private String modifyTime;

    /**
     * This is a soft-delete marker where 0 means live and 1 means deleted.
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;

    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;

    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;


}
