/*
 * JPA entity for one notification produced by a warning run. It holds the master run id, the
 * target user's id, account and name, the message template code and channel, and the send status
 * and time. It also holds the content, a failure reason, a message batch id with its own
 * send-failure reason, and a read flag. An index on masId serves fetching the notices of one run.
 * The channel field has two setters, setNoticeChannel and setNoticeChannels, and both write the
 * same column.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 预警执行记录(消息通知信息)
 */
@Table(name = "sys_warning_record_notice",
    indexes = {
        @Index(name = "idx_warning_record_notice_mas", columnList = "masId")
    }
)
@Entity
@Comment("预警执行记录的通知信息")
public class SysWarningRecordNoticeDO extends BaseModel {

    private static final long serialVersionUID = 5628270464882186570L;

    /**
     * 主表ID
     */
    @Comment("主表ID")
    @Column(nullable = false)
    private Long masId;

    /**
     * 用户ID
     */
    @Comment("通知的用户ID")
    @Column
    private Long noticeUserId;

    /**
     * 用户账号
     */
    @Comment("通知的用户账号")
    @Column
    private String userAccount;

    /**
     * 通知的消息模板编码
     */
    @Comment("通知的消息模板编码")
    @Column
    private String noticeTmplCode;

    /**
     * 通知的渠道
     */
    @Comment("通知的渠道")
    @Column
    private String noticeChannel;

    // noticeSent and readed are Boolean wrappers that start as null. The annotation's defaultValue
    // does not change that in Java.
    @Comment(value = "是否已发送", defaultValue = "0")
    @Column
    private Boolean noticeSent;

    @Comment("发送时间")
    @Column
    private LocalDateTime sentTime;

    // Lob lets the content exceed the default 255-character length that applies to the other
    // string columns here.
    @Comment("通知内容")
    @Column
    @Lob
    private String noticeContent;

    @Comment("失败原因")
    @Column
    private String failReason;

    @Comment("通知的用户名称")
    @Column
    private String noticeUserName;

    // msgBatchId and sendFailReason are separate columns from failReason, so code that reads only
    // failReason will not see the send-failure text.
    @Comment("消息发送批次号")
    @Column
    private String msgBatchId;

    @Comment("消息发送失败原因")
    @Column
    private String sendFailReason;

    @Comment(value = "是否已读", defaultValue = "0")
    @Column
    private Boolean readed;

    public Long getMasId() {
        return masId;
    }

    public Long getNoticeUserId() {
        return noticeUserId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getNoticeTmplCode() {
        return noticeTmplCode;
    }

    public String getNoticeChannel() {
        return noticeChannel;
    }

    public Boolean getNoticeSent() {
        return noticeSent;
    }

    public LocalDateTime getSentTime() {
        return sentTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getFailReason() {
        return failReason;
    }
    public void setMasId(Long masId) {
        this.masId = masId;
    }

    public void setNoticeUserId(Long noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setNoticeTmplCode(String noticeTmplCode) {
        this.noticeTmplCode = noticeTmplCode;
    }

    public void setNoticeChannel(String noticeChannel) {
        this.noticeChannel = noticeChannel;
    }

    public void setNoticeSent(Boolean noticeSent) {
        this.noticeSent = noticeSent;
    }

    public void setSentTime(LocalDateTime sentTime) {
        this.sentTime = sentTime;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getNoticeUserName() {
        return noticeUserName;
    }

    public void setNoticeUserName(String noticeUserName) {
        this.noticeUserName = noticeUserName;
    }

    public String getMsgBatchId() {
        return msgBatchId;
    }

    public void setMsgBatchId(String msgBatchId) {
        this.msgBatchId = msgBatchId;
    }

    public String getSendFailReason() {
        return sendFailReason;
    }

    public void setSendFailReason(String sendFailReason) {
        this.sendFailReason = sendFailReason;
    }

    public Boolean getReaded() {
        return readed;
    }

    public void setReaded(Boolean readed) {
        this.readed = readed;
    }

    /**
     * 通知的渠道，多个以逗号分隔
     */
    public void setNoticeChannels(String noticeChannels) {
        // Writes the same field as setNoticeChannel. A comma-separated list is stored as given
        // without splitting, and getNoticeChannel returns it unchanged. The whole list must fit
        // the column's default 255-character length.
        this.noticeChannel = noticeChannels;
    }
}
