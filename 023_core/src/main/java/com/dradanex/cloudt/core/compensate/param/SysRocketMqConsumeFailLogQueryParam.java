/*
 * Query fields for failed message-consumption records, on top of the paging and ordering fields
 * inherited from AbstractOrderQueryParam. SysRocketMqConsumeFailLogRepoProc.where turns its id,
 * type, status, key, uuid, group, topic and tag into equality conditions.
 */
package com.dradanex.cloudt.core.compensate.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 架构补偿机制-消费失败记录 查询Param类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SysRocketMqConsumeFailLogQueryParam", description = "架构补偿机制-消费失败记录")
public class SysRocketMqConsumeFailLogQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -3260125413706958824L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "类型ID")
    private Integer typeId;

    /**
     * Held as text rather than a Boolean, so queries compare it as an exact string.
     */
    @ApiModelProperty(value = "是否已处理")
    private String alreadyDeal;

    @ApiModelProperty(value = "消息体key")
    private String consumerKey;

    @ApiModelProperty(value = "消息UUID")
    private String messageUuid;

    @ApiModelProperty(value = "消费者组")
    private String consumerGroup;

    @ApiModelProperty(value = "消费主题")
    private String consumerTopic;

    @ApiModelProperty(value = "消息标签")
    private String consumerTag;

    @ApiModelProperty(value = "重新发送时使用的主题，为空时使用原主题")
    private String customConsumerTopic;
}
