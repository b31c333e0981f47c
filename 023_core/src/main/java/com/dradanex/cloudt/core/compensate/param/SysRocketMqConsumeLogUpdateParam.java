package com.dradanex.cloudt.core.compensate.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 架构补偿机制-消费记录 更新参数
 * </p>
 *
 */
@Data
@ApiModel(value = "SysRocketMqConsumeLogUpdateParam", description = "架构补偿机制-消费记录")
public class SysRocketMqConsumeLogUpdateParam implements Serializable {

    private static final long serialVersionUID = 6542901834472016637L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "消息行号")
    private Long lineNum;

    @ApiModelProperty(value = "消息体key")
    private Integer queueId;

    @ApiModelProperty(value = "消息标识")
    private String messageId;

    @ApiModelProperty(value = "消息UUID")
    private String messageUuid;

    @ApiModelProperty(value = "重复消费的次数")
    private Integer reconsumeTimes;

    @ApiModelProperty(value = "消息体key")
    private String consumerKey;

    @ApiModelProperty(value = "消费者组")
    private String consumerGroup;

    @ApiModelProperty(value = "消费主题")
    private String consumerTopic;

    @ApiModelProperty(value = "是否消费成功:true:成功，false:失败")
    private Boolean isSuccess;

    @ApiModelProperty(value = "失败详情")
    private String failDetail;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "记录创建时间")
    private String createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private String modifyTime;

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
