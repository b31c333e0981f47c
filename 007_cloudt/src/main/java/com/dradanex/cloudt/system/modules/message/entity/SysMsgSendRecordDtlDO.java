/*
 * Maps one row of the table sys_msg_send_record_dtl as a JPA entity, holding a message's sender,
 * recipient, template, title and body, send state, timing, receipt data, read status, batch number
 * and free-form extension and JSON columns. Hibernate reads and writes the fields directly from
 * the class-level annotations, while callers fill them through chained setters that return the
 * same instance. Equality and hashing rely only on the id inherited from BaseModel, and toString
 * prints every column declared here.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_msg_send_record_dtl",
        indexes = {@Index(name = "index_msg_recorddtl_templateCode", columnList = "templateCode"),
                @Index(name = "index_msg_recorddtl_msgSendRecordId", columnList = "msgSendRecordId"),
                @Index(name = "index_msg_recorddtl_sentTypeCode", columnList = "sentTypeCode"),
                @Index(name = "index_msg_recorddtl_msgType", columnList = "msgType"),
                @Index(name = "index_msg_recorddtl_sendUserId", columnList = "sendUserId"),
                @Index(name = "index_msg_recorddtl_sendusercode", columnList = "sendUserCode"),
                @Index(name = "index_msg_recorddtl_sentTimeStart", columnList = "sentTimeStart"),
                @Index(name = "index_msg_recorddtl_sendState", columnList = "sendState"),
                @Index(name = "index_msg_recorddtl_batchUuid", columnList = "batchUuid"),
                @Index(name = "index_msg_recorddtl_recipentusercode", columnList = "recipientUserCode"),
                @Index(name = "index_msg_recorddtl_recipientUserId", columnList = "recipientUserId")})
@org.hibernate.annotations.Table(appliesTo = "sys_msg_send_record_dtl", comment = "消息发送明细表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_msg_send_record_dtl", description = "消息发送明细表")
public class SysMsgSendRecordDtlDO extends BaseModel implements Serializable {

    // Two objects are equal only when BaseModel's own equals also agrees and their ids match, so
    // two unsaved detail rows with identical content are not treated as the same row; instanceof
    // lets a subclass instance compare equal to this type.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and unrelated types before the cast on the following lines, so the cast
        // cannot fail.
        if (!(o instanceof SysMsgSendRecordDtlDO)) return false;
        if (!super.equals(o)) return false;
        SysMsgSendRecordDtlDO entity = (SysMsgSendRecordDtlDO) o;
        return getId().equals(entity.getId());
    }

    // Hashes the id alone, which keeps it consistent with equals: equal ids give equal hashes.
    // Objects.hash wraps the id in an array, so a null id hashes to 31 (31 * 1 + 0).
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    //region 属性
    @ApiModelProperty("消息发送主表")
    @Comment("消息发送主表")
    @Column
    Long msgSendRecordId;
    // Up to 200 characters; the values are free strings here, and no enum is enforced by this
    // class.
    @ApiModelProperty("消息类型-枚举-模板-自定义")
    @Comment("消息类型-枚举-模板-自定义")
    @Column(length = 200)
    String msgType;
    // Only 40 characters wide and indexed, so state values must stay short; nothing in the setter
    // checks length or allowed values.
    @ApiModelProperty("发送状态-枚举-发送中，成功，失败")
    @Comment("发送状态-枚举-发送中，成功，失败")
    @Column(length = 40)
    String sendState;
    // Indexed channel code; its readable label is stored separately in sendTypeName and the two
    // are not kept in step by this class.
    @ApiModelProperty("发送类型-短信-邮箱-站内信-站内提醒websoket")
    @Comment("发送类型-短信-邮箱-站内信-站内提醒websoket")
    @Column(length = 200)
    String sentTypeCode;
    @ApiModelProperty("发送类型名称")
    @Comment("发送类型名称")
    @Column(length = 200)
    String sendTypeName;
    // Indexed, so queries by send time can use it; it is a LocalDateTime with no zone, so the time
    // zone is whatever the writer used.
    @ApiModelProperty("发送时间")
    @Comment("发送时间")
    @Column
    private LocalDateTime sentTimeStart;
    // Paired with sentTimeStart; the class does not require the end to follow the start or to be
    // set at all.
    @ApiModelProperty("发送时间结束")
    @Comment("发送回执时间")
    @Column
    private LocalDateTime sentTimeEnd;
    // Capped at 2000 characters, unlike sentErrMessage below, which is a LOB and has no such cap.
    @ApiModelProperty("发送回执信息")
    @Comment("发送回执信息")
    @Column(length = 2000)
    private String sentEndMessage;
    // @Lob without @Column still maps the field by its name, as a large text column, so long stack
    // traces or error text fit.
    @ApiModelProperty("发送系统内异常信息")
    @Comment("发送系统内异常信息")
    @Lob
    private String sentErrMessage;
    // User ids are strings of at most 40 characters here, while msgSendRecordId and templateId are
    // Long values.
    @ApiModelProperty("发送人id")
    @Comment("发送人id")
    @Column(length = 40)
    private String sendUserId;
    @ApiModelProperty("发送人名称")
    @Comment("发送人名称")
    @Column(length = 200)
    private String sendUserName;
    @ApiModelProperty("接收人名称")
    @Comment("接收人名称")
    @Column(length = 200)
    private String recipientUserName;
    @ApiModelProperty("接收人id")
    @Comment("接收人id")
    @Column(length = 40)
    private String recipientUserId;
    @ApiModelProperty("发送人编码")
    @Comment("发送人编码")
    @Column(length = 40)
    private String sendUserCode;
    @ApiModelProperty("接收人编码")
    @Comment("接收人编码")
    @Column(length = 40)
    private String recipientUserCode;
    // Long id of the template, alongside the string templateCode and templateName, which are
    // indexed and unindexed respectively.
    @ApiModelProperty("模板id")
    @Comment("模板id")
    @Column
    private Long templateId;
    @ApiModelProperty("模板编码")
    @Comment("模板编码")
    @Column(length = 200)
    private String templateCode;
    @ApiModelProperty("模板名称")
    @Comment("模板名称")
    @Column(length = 200)
    private String templateName;
    @ApiModelProperty("主题-暂定udc")
    @Comment("主题-暂定udc")
    @Column(length = 200)
    private String subject;
    @ApiModelProperty("标题内容")
    @Comment("标题内容")
    @Column(length = 200)
    private String titleContent;
    // Stored as a LOB so the full rendered body is kept whatever its length.
    @ApiModelProperty("消息内容")
    @Comment("消息内容")
    @Lob
    private String messageContent;
    // Kept as raw JSON text; this class neither parses nor validates it.
    @ApiModelProperty("模板发送参数json")
    @Comment("模板发送参数json")
    @Lob
    private String templateSendParamJson;
    @ApiModelProperty("外部模板id")
    @Comment("外部模板id")
    @Column(length = 200)
    private String externalTemplateId;
    // This field and the next three carry no @ApiModelProperty, so they have no API documentation
    // text, and their @Column has no length, so the JPA default length of 255 applies.
    @Comment("接收账号")
    @Column
    private String recipientAccount;
    // The default is written in SQL literal form with its own single quotes; with @DynamicInsert a
    // null value here is left out of the INSERT, so a database-side default can fill it.
    @Comment(value = "接收账号类型", defaultValue = "'RECEIVER'")
    @Column
    private String recipientAccountType;
    @Comment("回执账号ID")
    @Column
    private String receiptUserId;
    @Comment("回执账号")
    @Column
    private String receiptAccount;
    // Five generic LOB columns with no fixed meaning in this class; their content is decided by
    // whatever code writes them.
    @ApiModelProperty("扩展参数1")
    @Comment("扩展参数1")
    @Column
    @Lob
    private String extend1;
    @ApiModelProperty("扩展参数2")
    @Comment("扩展参数2")
    @Column
    @Lob
    private String extend2;
    @ApiModelProperty("扩展参数3")
    @Comment("扩展参数3")
    @Column
    @Lob
    private String extend3;
    @ApiModelProperty("扩展参数4")
    @Comment("扩展参数4")
    @Column
    @Lob
    private String extend4;
    @ApiModelProperty("扩展参数5")
    @Comment("扩展参数5")
    @Column
    @Lob
    private String extend5;
    // A Boolean wrapper, so null (not yet set) is distinct from false; with @DynamicInsert a null
    // value is simply not inserted.
    @ApiModelProperty("是否已读")
    @Comment("是否已读")
    @Column
    private Boolean readFlg;
    // Held as a String rather than a date type, so its format is whatever callers write, and
    // setting readFlg does not fill it.
    @ApiModelProperty("已读时间")
    @Comment("已读时间")
    @Column
    private String readTime;
    // Indexed so all rows created under one batch number can be looked up together.
    @ApiModelProperty("批量号")
    @Comment("批量号")
    @Column
    private String batchUuid;
    // A second raw JSON LOB, separate from templateSendParamJson and likewise not parsed here.
    @ApiModelProperty("自定义json参数")
    @Comment("自定义json参数")
    @Column
    @Lob
    private String customParamJson;
    //endregion
    //region getter/seter

    public Long getMsgSendRecordId() {
        // Each getter returns the field as stored, including null when it was never set or was
        // loaded as NULL.
        return this.msgSendRecordId;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public String getSendState() {
        return this.sendState;
    }

    public String getSentTypeCode() {
        return this.sentTypeCode;
    }

    public String getSendTypeName() {
        return this.sendTypeName;
    }

    public LocalDateTime getSentTimeStart() {
        return this.sentTimeStart;
    }

    public LocalDateTime getSentTimeEnd() {
        return this.sentTimeEnd;
    }

    public String getSentEndMessage() {
        return this.sentEndMessage;
    }

    public String getSentErrMessage() {
        return this.sentErrMessage;
    }

    public String getSendUserId() {
        return this.sendUserId;
    }

    public String getSendUserName() {
        return this.sendUserName;
    }

    public String getRecipientUserName() {
        return this.recipientUserName;
    }

    public String getRecipientUserId() {
        return this.recipientUserId;
    }

    public String getSendUserCode() {
        return this.sendUserCode;
    }

    public String getRecipientUserCode() {
        return this.recipientUserCode;
    }

    public Long getTemplateId() {
        return this.templateId;
    }

    public String getTemplateCode() {
        return this.templateCode;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTitleContent() {
        return this.titleContent;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getTemplateSendParamJson() {
        return this.templateSendParamJson;
    }

    public String getExternalTemplateId() {
        return this.externalTemplateId;
    }

    public String getRecipientAccount() {
        return this.recipientAccount;
    }

    public String getRecipientAccountType() {
        return this.recipientAccountType;
    }

    public String getReceiptUserId() {
        return this.receiptUserId;
    }

    public String getReceiptAccount() {
        return this.receiptAccount;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public Boolean getReadFlg() {
        return this.readFlg;
    }

    public String getReadTime() {
        return this.readTime;
    }

    public String getBatchUuid() {
        return this.batchUuid;
    }

    public String getCustomParamJson() {
        return this.customParamJson;
    }

    // Every setter assigns the field and returns this, so values can be chained, e.g. new
    // SysMsgSendRecordDtlDO().setMsgType(t).setSendState(s); no setter copies, trims or validates
    // its argument.
    public SysMsgSendRecordDtlDO setMsgSendRecordId(final Long msgSendRecordId) {
        this.msgSendRecordId = msgSendRecordId;
        return this;
    }

    public SysMsgSendRecordDtlDO setMsgType(final String msgType) {
        this.msgType = msgType;
        return this;
    }

    // Any string is accepted; the 40-character column limit is not checked here, so over-long
    // states only surface when the row is written.
    public SysMsgSendRecordDtlDO setSendState(final String sendState) {
        this.sendState = sendState;
        return this;
    }

    public SysMsgSendRecordDtlDO setSentTypeCode(final String sentTypeCode) {
        this.sentTypeCode = sentTypeCode;
        return this;
    }

    public SysMsgSendRecordDtlDO setSendTypeName(final String sendTypeName) {
        this.sendTypeName = sendTypeName;
        return this;
    }

    // Setting the start time does not touch sentTimeEnd; callers record the two moments
    // separately.
    public SysMsgSendRecordDtlDO setSentTimeStart(final LocalDateTime sentTimeStart) {
        this.sentTimeStart = sentTimeStart;
        return this;
    }

    public SysMsgSendRecordDtlDO setSentTimeEnd(final LocalDateTime sentTimeEnd) {
        this.sentTimeEnd = sentTimeEnd;
        return this;
    }

    public SysMsgSendRecordDtlDO setSentEndMessage(final String sentEndMessage) {
        this.sentEndMessage = sentEndMessage;
        return this;
    }

    public SysMsgSendRecordDtlDO setSentErrMessage(final String sentErrMessage) {
        this.sentErrMessage = sentErrMessage;
        return this;
    }

    public SysMsgSendRecordDtlDO setSendUserId(final String sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public SysMsgSendRecordDtlDO setSendUserName(final String sendUserName) {
        this.sendUserName = sendUserName;
        return this;
    }

    public SysMsgSendRecordDtlDO setRecipientUserName(final String recipientUserName) {
        this.recipientUserName = recipientUserName;
        return this;
    }

    public SysMsgSendRecordDtlDO setRecipientUserId(final String recipientUserId) {
        this.recipientUserId = recipientUserId;
        return this;
    }

    public SysMsgSendRecordDtlDO setSendUserCode(final String sendUserCode) {
        this.sendUserCode = sendUserCode;
        return this;
    }

    public SysMsgSendRecordDtlDO setRecipientUserCode(final String recipientUserCode) {
        this.recipientUserCode = recipientUserCode;
        return this;
    }

    public SysMsgSendRecordDtlDO setTemplateId(final Long templateId) {
        this.templateId = templateId;
        return this;
    }

    public SysMsgSendRecordDtlDO setTemplateCode(final String templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    public SysMsgSendRecordDtlDO setTemplateName(final String templateName) {
        this.templateName = templateName;
        return this;
    }

    public SysMsgSendRecordDtlDO setSubject(final String subject) {
        this.subject = subject;
        return this;
    }

    public SysMsgSendRecordDtlDO setTitleContent(final String titleContent) {
        this.titleContent = titleContent;
        return this;
    }

    public SysMsgSendRecordDtlDO setMessageContent(final String messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    public SysMsgSendRecordDtlDO setTemplateSendParamJson(final String templateSendParamJson) {
        this.templateSendParamJson = templateSendParamJson;
        return this;
    }

    public SysMsgSendRecordDtlDO setExternalTemplateId(final String externalTemplateId) {
        this.externalTemplateId = externalTemplateId;
        return this;
    }

    public SysMsgSendRecordDtlDO setRecipientAccount(final String recipientAccount) {
        this.recipientAccount = recipientAccount;
        return this;
    }

    public SysMsgSendRecordDtlDO setRecipientAccountType(final String recipientAccountType) {
        this.recipientAccountType = recipientAccountType;
        return this;
    }

    public SysMsgSendRecordDtlDO setReceiptUserId(final String receiptUserId) {
        this.receiptUserId = receiptUserId;
        return this;
    }

    public SysMsgSendRecordDtlDO setReceiptAccount(final String receiptAccount) {
        this.receiptAccount = receiptAccount;
        return this;
    }

    public SysMsgSendRecordDtlDO setExtend1(final String extend1) {
        this.extend1 = extend1;
        return this;
    }

    public SysMsgSendRecordDtlDO setExtend2(final String extend2) {
        this.extend2 = extend2;
        return this;
    }

    public SysMsgSendRecordDtlDO setExtend3(final String extend3) {
        this.extend3 = extend3;
        return this;
    }

    public SysMsgSendRecordDtlDO setExtend4(final String extend4) {
        this.extend4 = extend4;
        return this;
    }

    public SysMsgSendRecordDtlDO setExtend5(final String extend5) {
        this.extend5 = extend5;
        return this;
    }

    // Changing the read flag leaves readTime as it was, so marking a row read needs a separate
    // setReadTime call.
    public SysMsgSendRecordDtlDO setReadFlg(final Boolean readFlg) {
        this.readFlg = readFlg;
        return this;
    }

    public SysMsgSendRecordDtlDO setReadTime(final String readTime) {
        this.readTime = readTime;
        return this;
    }

    // The batch number is not generated here; callers supply it, and rows sharing a value form one
    // batch for the indexed lookup.
    public SysMsgSendRecordDtlDO setBatchUuid(final String batchUuid) {
        this.batchUuid = batchUuid;
        return this;
    }

    public SysMsgSendRecordDtlDO setCustomParamJson(final String customParamJson) {
        this.customParamJson = customParamJson;
        return this;
    }

    // Builds the text through the getters in field order, listing every column declared in this
    // class but not the id or other BaseModel fields; because it includes the LOB fields (message
    // body, error text, JSON and extension columns), the output can be very long.
    public String toString() {
        return "SysMsgSendRecordDtlDO(msgSendRecordId=" + this.getMsgSendRecordId() + ", msgType=" + this.getMsgType() + ", sendState=" + this.getSendState() + ", sentTypeCode=" + this.getSentTypeCode() + ", sendTypeName=" + this.getSendTypeName() + ", sentTimeStart=" + this.getSentTimeStart() + ", sentTimeEnd=" + this.getSentTimeEnd() + ", sentEndMessage=" + this.getSentEndMessage() + ", sentErrMessage=" + this.getSentErrMessage() + ", sendUserId=" + this.getSendUserId() + ", sendUserName=" + this.getSendUserName() + ", recipientUserName=" + this.getRecipientUserName() + ", recipientUserId=" + this.getRecipientUserId() + ", sendUserCode=" + this.getSendUserCode() + ", recipientUserCode=" + this.getRecipientUserCode() + ", templateId=" + this.getTemplateId() + ", templateCode=" + this.getTemplateCode() + ", templateName=" + this.getTemplateName() + ", subject=" + this.getSubject() + ", titleContent=" + this.getTitleContent() + ", messageContent=" + this.getMessageContent() + ", templateSendParamJson=" + this.getTemplateSendParamJson() + ", externalTemplateId=" + this.getExternalTemplateId() + ", recipientAccount=" + this.getRecipientAccount() + ", recipientAccountType=" + this.getRecipientAccountType() + ", receiptUserId=" + this.getReceiptUserId() + ", receiptAccount=" + this.getReceiptAccount() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", readFlg=" + this.getReadFlg() + ", readTime=" + this.getReadTime() + ", batchUuid=" + this.getBatchUuid() + ", customParamJson=" + this.getCustomParamJson() + ")";
    }//endregion
}
