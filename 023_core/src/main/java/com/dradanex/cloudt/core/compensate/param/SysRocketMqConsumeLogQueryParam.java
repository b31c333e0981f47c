/*
 * Carries the filter values for querying message-consumption log records, with one nullable field
 * for each record column: identity, queue and message keys, retry count, consumer group and topic,
 * success flag, failure detail, tenant, audit users and times, delete flag, lock version and
 * security ids. Lombok @Data generates the getters, setters and toString, and callSuper = true
 * makes equals and hashCode also compare the fields inherited from AbstractOrderQueryParam, so two
 * instances with the same own fields but different inherited fields are not equal. Every field
 * uses a wrapper type such as Long, Integer or Boolean, so an unset value stays null and is
 * distinct from 0 or false.
 */
package com.dradanex.cloudt.core.compensate.param;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 架构补偿机制-消费记录 查询Param类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SysRocketMqConsumeLogQueryParam", description = "架构补偿机制-消费记录")
public class SysRocketMqConsumeLogQueryParam extends AbstractOrderQueryParam {

    /**
     * Pins the serialization identity so that instances serialized before a recompile can still be
     * deserialized afterwards. Changing this number makes previously serialized forms fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 796350835007003447L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 消息行号
     */
    @ApiModelProperty(value = "消息行号")
    private Long lineNum;

    /**
     * 消息体key
     */
    @ApiModelProperty(value = "消息体key")
    private Integer queueId;

    /**
     * 消息标识
     */
    @ApiModelProperty(value = "消息标识")
    private String messageId;

    /**
     * 重复消费的次数
     */
    @ApiModelProperty(value = "重复消费的次数")
    private Integer reconsumeTimes;

    /**
     * 消息UUID
     */
    @ApiModelProperty(value = "消息UUID")
    @Comment("消息UUID")
    private String messageUuid;

    /**
     * 消费者key
     */
    @ApiModelProperty(value = "消息体key")
    private String consumerKey;

    /**
     * 消费者组
     */
    @ApiModelProperty(value = "消费者组")
    private String consumerGroup;

    /**
     * 消费主题
     */
    @ApiModelProperty(value = "消费主题")
    private String consumerTopic;

    /**
     * 是否消费成功:true:成功，false:失败
     */
    @ApiModelProperty(value = "是否消费成功:true:成功，false:失败")
    private Boolean isSuccess;

    /**
     * 失败详情
     */
    @ApiModelProperty(value = "失败详情")
    private String failDetail;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 记录创建者ID
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @ApiModelProperty(value = "记录创建时间")
    private String createTime;

    /**
     * 记录最后更新者ID
     */
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 记录最后更新者
     */
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    /**
     * 记录最后更新时间
     */
    @ApiModelProperty(value = "记录最后更新时间")
    private String modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 锁版本
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    /**
     * sec_bu_id
     */
    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;

    /**
     * sec_user_id
     */
    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;

    /**
     * sec_ou_id
     */
    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;

}
