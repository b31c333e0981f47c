/*
 * JPA entity mapped to sys_mq_message that tracks one outgoing MQ message from sending to
 * consumption. It stores the tenant, app and channel, the content and a business key, send and
 * finish times, and success or failure with its reason. Retry state is kept on the row itself as a
 * count, a retried flag, the last retry's message ID and its failure reason. Consumption is
 * tracked by a consumed flag and a time. Setters return this for chaining, and dynamic insert and
 * update limit the SQL to non-null and changed columns.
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
 * MQ消息发送记录
 */
@Entity
@Table(name = "sys_mq_message", indexes = {
        @Index(name = "idx_mq_msg_msgid", columnList = "messageId"),
        @Index(name = "idx_mq_msg_tenantid", columnList = "sysTenantId"),
        @Index(name = "idx_mq_msg_appcode", columnList = "appCode"),
        @Index(name = "idx_mq_msg_channel", columnList = "channel"),
        @Index(name = "idx_mq_msg_key", columnList = "businessKey"),
        @Index(name = "idx_mq_msg_sendtime", columnList = "sendTime"),
        @Index(name = "idx_mq_msg_success", columnList = "success")
})
@Comment("MQ消息发送记录")
@DynamicUpdate
@DynamicInsert
public class SysMqMessageDO extends BaseModel {
    private static final long serialVersionUID = -4674644363894126422L;

    // This table has seven single-column indexes, and every insert or update maintains all of
    // them. None is unique, so the same messageId may appear on several rows.
    @Comment("消息ID")
    @Column
    private String messageId;

    @Comment("租户ID")
    @Column
    private Long sysTenantId;

    @Comment("应用编码")
    @Column
    private String appCode;

    // The only column declared NOT NULL here, so a message without a channel cannot be persisted.
    @Comment("渠道编码")
    @Column(nullable = false)
    private String channel;

    @Comment("消息内容")
    @Column
    @Lob
    private String messageContent;

    @Column
    @Comment("业务数据key")
    private String businessKey;

    // sendTime is indexed, which supports time-range queries over sent messages. finishTime is not
    // indexed.
    @Comment("发送时间")
    @Column
    private LocalDateTime sendTime;

    @Comment("发送结束时间")
    @Column
    private LocalDateTime finishTime;

    @Comment("是否本地化消费")
    @Column
    private Boolean local;

    // success and consumed declare defaults of 0, but their Java values start null. With dynamic
    // insert the null is left out of the INSERT, so any database default for the column fills it.
    @Comment(value = "是否发送成功", defaultValue = "0")
    @Column
    private Boolean success;

    // A large object, whereas retryFailReason below is a plain column bounded by the JPA default
    // length of 255. Retry error text longer than that does not fit.
    @Comment("发送失败原因")
    @Column
    @Lob
    private String failReason;

    // An Integer wrapper, so a new instance reads null, not 0. Calling
    // setRetryTimes(getRetryTimes() + 1) on a fresh record throws NullPointerException until the
    // count has been set, for example to 0.
    @Comment(value = "发送重试的次数", defaultValue = "0")
    @Column
    private Integer retryTimes;

    @Comment(value = "是否是重试消息", defaultValue = "0")
    @Column
    private Boolean retried;

    @Comment("最后一次重试的消息ID")
    @Column
    private String lastRetryMessageId;

    @Comment("重试失败原因")
    @Column
    private String retryFailReason;

    @Comment("原始消息ID")
    @Column
    private String originalMessageId;

    @Comment(value = "是否已消费", defaultValue = "0")
    @Column
    private Boolean consumed;

    // Independent of consumed. Nothing in the class keeps the flag and the time in step, so either
    // can be set without the other.
    @Comment("消费时间")
    @Column
    private LocalDateTime consumeTime;

    // Getters return the fields as stored. The Boolean and Integer wrappers may be null, so
    // unboxing getSuccess(), getConsumed() or getRetryTimes() needs a null check first.
    public String getMessageId() {
        return messageId;
    }
    public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getAppCode() {
        return appCode;
    }
    public String getChannel() {
        return channel;
    }
    public String getMessageContent() {
        return messageContent;
    }
    public String getBusinessKey() {
        return businessKey;
    }
    public LocalDateTime getSendTime() {
        return sendTime;
    }
    public LocalDateTime getFinishTime() {
        return finishTime;
    }
    public Boolean getLocal() {
        return local;
    }
    public Boolean getSuccess() {
        return success;
    }
    public String getFailReason() {
        return failReason;
    }
    public Integer getRetryTimes() {
        return retryTimes;
    }
    public Boolean getRetried() {
        return retried;
    }
    public String getLastRetryMessageId() {
        return lastRetryMessageId;
    }
    public String getRetryFailReason() {
        return retryFailReason;
    }
    public String getOriginalMessageId() {
        return originalMessageId;
    }
    public Boolean getConsumed() {
        return consumed;
    }
    public LocalDateTime getConsumeTime() {
        return consumeTime;
    }

    // Chained setters: new SysMqMessageDO().setChannel(c).setSendTime(now).setSuccess(false)
    // yields one record ready to save. Each call writes one field and returns the same instance,
    // so the order of calls does not matter.
    public SysMqMessageDO setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public SysMqMessageDO setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysMqMessageDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysMqMessageDO setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SysMqMessageDO setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    public SysMqMessageDO setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public SysMqMessageDO setSendTime(LocalDateTime sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public SysMqMessageDO setFinishTime(LocalDateTime finishTime) {
        this.finishTime = finishTime;
        return this;
    }

    public SysMqMessageDO setLocal(Boolean local) {
        this.local = local;
        return this;
    }

    public SysMqMessageDO setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    public SysMqMessageDO setFailReason(String failReason) {
        this.failReason = failReason;
        return this;
    }

    public SysMqMessageDO setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public SysMqMessageDO setRetried(Boolean retried) {
        this.retried = retried;
        return this;
    }

    public SysMqMessageDO setLastRetryMessageId(String lastRetryMessageId) {
        this.lastRetryMessageId = lastRetryMessageId;
        return this;
    }

    public SysMqMessageDO setRetryFailReason(String retryFailReason) {
        this.retryFailReason = retryFailReason;
        return this;
    }

    public SysMqMessageDO setOriginalMessageId(String originalMessageId) {
        this.originalMessageId = originalMessageId;
        return this;
    }

    public SysMqMessageDO setConsumed(Boolean consumed) {
        this.consumed = consumed;
        return this;
    }

    public SysMqMessageDO setConsumeTime(LocalDateTime consumeTime) {
        this.consumeTime = consumeTime;
        return this;
    }
}
