/*
 * Holds one record of a failed message consumption, with the topic, tag, consumer group, key and
 * body, a failure type code (1 to 4), a processing status string, tenant and audit fields, a
 * logical delete flag and a lock version. Lombok generates getters, setters, toString, a builder
 * and field-wise equals/hashCode without the superclass, and Lombok compares the byte array by
 * content. Because only @Builder is declared, instances come from the builder, not a public no-arg
 * constructor. The body is stored both as raw bytes and as a string, and nothing here keeps the
 * two in step, so callers must fill each one.
 */
package com.dradanex.cloudt.core.compensate.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 架构补偿机制-消费失败记录 VO对象
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Builder
@ApiModel(value="vo.model.compensate.com.dradanex.cloudt.core.SysRocketMqConsumeFailLogVO", description="架构补偿机制-消费失败记录")
public class SysRocketMqConsumeFailLogVO implements Serializable {


    /**
     * The UID is fixed so that serialized instances still read back after recompiling, as long as
     * the fields stay compatible; changing it makes older serialized data fail with
     * InvalidClassException. Every field type here is itself Serializable.
     */
    private static final long serialVersionUID = -80071869539805588L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;
    /**
     * 消费失败类型：1：消费次数过多，2：业务异常，3：长时间无法消费,4:其他
     */
    @ApiModelProperty("消费失败类型：1：消费次数过多，2：业务异常，3：长时间无法消费,4:其他")
    private Integer typeId;

    /**
     * 消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理
     */
    @ApiModelProperty("消费失败是否已处理；PROCESSED：已处理，TO_BE_PROCESSED:待处理")
    private String alreadyDeal;

    /**
     * 消息体key
     */
    @ApiModelProperty("消息体key")
    private String consumerKey;

    /**
     * 消息体
     */
    @ApiModelProperty("消息体")
    private byte[] consumerBoby;

    /**
     * 消息体
     */
    @ApiModelProperty("消息体")
    private String consumerBobyString;

    /**
     * 消费二级主题
     */
    @ApiModelProperty("消费二级主题")
    private String consumerTag;

    /**
     * 消费者组
     */
    @ApiModelProperty("消费者组")
    private String consumerGroup;

    /**
     * 消费主题
     */
    @ApiModelProperty("消费主题")
    private String consumerTopic;

    /**
     * 消费数据详情
     */
    @ApiModelProperty("消费数据详情")
    private String messageDetail;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    private Long tenantId;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 记录创建者ID
     */
    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    /**
     * 记录最后更新者ID
     */
    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 记录最后更新者
     */
    @ApiModelProperty("记录最后更新者")
    private String updater;

    /**
     * 记录最后更新时间
     */
    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 锁版本
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    /**
     * sec_bu_id
     */
    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    /**
     * sec_user_id
     */
    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    /**
     * sec_ou_id
     */
    @ApiModelProperty("sec_ou_id")
    private Long secOuId;


}
