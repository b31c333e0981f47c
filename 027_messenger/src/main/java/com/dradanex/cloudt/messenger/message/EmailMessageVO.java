/*
 * Email message: adds reply-to, CC, BCC, a receipt account, attachments, a rich-text flag and
 * inline attachments in a string-keyed map. Its validate() runs each attachment in both
 * collections through the base class helper before the message is handed to the sender.
 */
package com.dradanex.cloudt.messenger.message;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.messenger.model.MessageAttachmentVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 描述：邮件消息信息封装类
 * </p>
 */
@ApiModel(description = "邮件消息")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmailMessageVO extends AbstractMessageSenderVO {

    private static final long serialVersionUID = -8006457807227607178L;

    /** 回复人 */
    @ApiModelProperty(value = "回复人", position = 11)
    @Valid
    private MessageAccountVO replyTo;

    /** 抄送人 */
    @ApiModelProperty(value = "抄送人", position = 12)
    @Valid
    private List<MessageAccountVO> ccList;

    /** 密送 */
    @ApiModelProperty(value = "密送", position = 13)
    @Valid
    private List<MessageAccountVO> bccList;

    /** 回执账号 */
    @ApiModelProperty(value = "回执账号", position = 14)
    private String receiptAccount;

    /** 附件 */
    @ApiModelProperty(value = "附件", position = 21)
    @Valid
    private List<MessageAttachmentVO> attachments;

    /** 是否富文本邮件 */
    @ApiModelProperty(value = "是否富文本邮件", position = 22)
    private Boolean richTextEmail;

    /** 内联文件 */
    @ApiModelProperty(value = "内联文件", position = 23)
    @Valid
    private Map<String, MessageAttachmentVO> inlineAttachments;

    @Override
    protected void validate() {
        super.validate();
        // Null or empty collections are skipped. Every element, including a null one, goes through
        // validateAttachment, which throws on the first bad entry, so one invalid attachment stops
        // the whole send.
        if (CollUtil.isNotEmpty(attachments)) {
            for (MessageAttachmentVO attachment : attachments) {
                super.validateAttachment(attachment);
            }
        }
        if (CollUtil.isNotEmpty(inlineAttachments)) {
            // Only the map values are checked; the inline map's keys are not validated.
            for (Map.Entry<String, MessageAttachmentVO> entry : inlineAttachments.entrySet()) {
                super.validateAttachment(entry.getValue());
            }
        }
    }
}
