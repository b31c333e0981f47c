/*
 * JPA entity mapped to sys_mq_consume that records one attempt by a consumer to handle an MQ
 * message. It stores which message and sending record were involved, which app and consumer host
 * handled it, when, how long it took and whether it succeeded. Setters return this, so a record
 * can be filled in one chained expression. Dynamic insert leaves null fields out of the INSERT, so
 * columns with database defaults keep those defaults when a field is never set, and dynamic update
 * writes only changed columns.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * MQ消息消费记录
 */
@Entity
@Table(name = "sys_mq_consume", indexes = {
        @Index(name = "idx_mq_con_msgid", columnList = "messageId"),
        @Index(name = "idx_mq_con_recod", columnList = "recordId")
})
@Comment("MQ消息消费记录")
@DynamicUpdate
@DynamicInsert
public class SysMqConsumeDO extends BaseModel {
    private static final long serialVersionUID = -4674644363894126422L;

    // Indexed, as is recordId, so consumption rows can be found by the message ID or by the
    // sending record's id.
    @Comment("消息ID")
    @Column
    private String messageId;

    @Comment("消息记录ID")
    @Column
    private Long recordId;

    @Comment("应用编码")
    @Column
    private String appCode;

    @Comment("消费者名称")
    @Column
    private String consumerName;

    @Comment("消费者IP")
    @Column
    private String consumerIp;

    @Comment("消费时间")
    @Column
    private LocalDateTime consumeTime;

    // The Comment annotation declares a default of 0, but the field starts null. Because of
    // dynamic insert, a null here is left out of the INSERT.
    @Comment(value = "是否消费成功", defaultValue = "0")
    @Column
    private Boolean success;

    @Comment("消费失败原因")
    @Column
    @Lob
    private String failReason;

    // Not indexed, unlike messageId, so a lookup by original message ID cannot use an index from
    // this mapping.
    @Comment("原始消息ID")
    @Column
    private String originalMessageId;

    // Milliseconds, per the column comment. As a Long wrapper, an unset cost stays null rather
    // than 0.
    @Comment("消费耗时，单位毫秒")
    @Column
    private Long costTime;

    public String getMessageId() {
        return messageId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerIp() {
        return consumerIp;
    }

    public LocalDateTime getConsumeTime() {
        return consumeTime;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getOriginalMessageId() {
        return originalMessageId;
    }

    public Long getCostTime() {
        return costTime;
    }

    // Each setter returns this. For example, new
    // SysMqConsumeDO().setMessageId(id).setSuccess(true) builds a record in one expression. Call
    // order does not matter, because each call writes only its own field.
    public SysMqConsumeDO setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public SysMqConsumeDO setRecordId(Long recordId) {
        this.recordId = recordId;
        return this;
    }

    public SysMqConsumeDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysMqConsumeDO setConsumerName(String consumerName) {
        this.consumerName = consumerName;
        return this;
    }

    public SysMqConsumeDO setConsumerIp(String consumerIp) {
        this.consumerIp = consumerIp;
        return this;
    }

    public SysMqConsumeDO setConsumeTime(LocalDateTime consumeTime) {
        this.consumeTime = consumeTime;
        return this;
    }

    public SysMqConsumeDO setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    public SysMqConsumeDO setFailReason(String failReason) {
        this.failReason = failReason;
        return this;
    }

    public SysMqConsumeDO setOriginalMessageId(String originalMessageId) {
        this.originalMessageId = originalMessageId;
        return this;
    }

    public SysMqConsumeDO setCostTime(Long costTime) {
        this.costTime = costTime;
        return this;
    }
}
