/*
 * Holds the fields sent to update a consume-failure record of the compensation mechanism as a
 * Serializable bean; Lombok @Data generates accessors, equals, hashCode and toString, and the
 * Swagger annotations describe each field in the API docs.
 */
package com.dradanex.cloudt.core.compensate.param;

import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 架构补偿机制-消费失败记录 更新参数
 * </p>
 *
 */

@Data
@ApiModel(value = "SysRocketMqConsumeFailLogUpdateParam", description = "架构补偿机制-消费失败记录")
public class SysRocketMqConsumeFailLogUpdateParam implements Serializable {

    /**
     * Fixed version ID, so serialized instances stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = -52213811122453627L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Codes 1 to 4 follow the annotation; nothing here checks the range.
     */
    @ApiModelProperty("消费失败类型：1：消费次数过多，2：业务异常，3：长时间无法消费,4:其他")
    private Integer typeId;

    /**
     * Free-form String, so values other than the two listed states are accepted as-is.
     */
    @ApiModelProperty("消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理")
    private String alreadyDeal;

    @ApiModelProperty("消息体key")
    private String consumerKey;

    /**
     * Lombok's generated equals and hashCode compare this array by content.
     */
    @ApiModelProperty("消息体")
    private byte[] consumerBoby;

    @Comment("消息UUID")
    @ApiModelProperty("消息UUID")
    private String messageUuid;

    @ApiModelProperty("消费者组")
    private String consumerGroup;

    @ApiModelProperty("消费主题")
    private String consumerTopic;
    @ApiModelProperty("消费数据详情")
    private String messageDetail;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Kept as a String, so no date format is enforced here.
     */
    @ApiModelProperty("记录创建时间")
    private String createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;

    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;
}
