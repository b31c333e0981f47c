/*
 * Maps one row of the sys_mq_retry table: a message ID, a Boolean consumer flag, a retry count,
 * and the last and next send times. Getters return the stored values. Setters return the entity
 * itself, so a record can be built in one chained expression. With @DynamicInsert and
 * @DynamicUpdate, Hibernate writes only non-null columns on insert and only changed columns on
 * update.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * MQ发送记录表
 */
@Entity
@Table(name = "sys_mq_retry",
        indexes = {@Index(columnList = "messageId", name = "idx_mq_msg_re_msgid")})
@Comment("MQ消息发送记录")
@DynamicUpdate
@DynamicInsert
public class SysMqRetryDO extends BaseModel {

    private static final long serialVersionUID = -4674644363894126422L;

    // The index idx_mq_msg_re_msgid is not unique, so several rows may carry the same message ID.
    @Comment("消息ID")
    @Column
    private String messageId;

    @Comment("是否是消费失败")
    @Column
    private Boolean consumer;

    // With @DynamicInsert, a null retry count is left out of the INSERT, so whatever default the
    // database column holds applies instead.
    @Comment(value = "发送重试的次数", defaultValue = "0")
    @Column
    private Integer retryTimes;

    @Comment("上次发送时间")
    @Column
    private LocalDateTime sendTime;

    @Comment("下次发送时间")
    @Column
    private LocalDateTime sendTimeNext;

    public String getMessageId() {
        return messageId;
    }

    // A Boolean wrapper rather than a primitive, so null is a third state that callers must not
    // read as false.
    public Boolean getConsumer() {
        return consumer;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public LocalDateTime getSendTime() {
        return sendTime;
    }

    public LocalDateTime getSendTimeNext() {
        return sendTimeNext;
    }

    // Each setter stores the value as given, with no check, and returns this entity so calls can
    // chain.
    public SysMqRetryDO setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public SysMqRetryDO setConsumer(Boolean consumer) {
        this.consumer = consumer;
        return this;
    }

    public SysMqRetryDO setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public SysMqRetryDO setSendTime(LocalDateTime sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public SysMqRetryDO setSendTimeNext(LocalDateTime sendTimeNext) {
        this.sendTimeNext = sendTimeNext;
        return this;
    }
}
