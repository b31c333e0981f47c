/*
 * Builds a plain-text email message: build() creates an EmailMessageVO, sets its rich-text flag
 * from the overridable richTextEmail() hook, and then hands it to the base class's fillBaseMessage
 * for the shared fields. Those shared fields are gathered by the chained setters, and each setter
 * override here only delegates to the base class and returns this builder type.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.EmailMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;

/**
 * 纯文本邮件消息构建器
 */
public class EmailMessageBuilder extends AbstractMessageBuilder<EmailMessageBuilder, EmailMessageVO> {

    @Override
    public EmailMessageVO build() {
        EmailMessageVO messageVO = new EmailMessageVO();
        // The flag is read through a method so that a subclass can change the message kind without
        // overriding build().
        messageVO.setRichTextEmail(richTextEmail());
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    /**
     * @return 是否富文本邮件
     */
    protected boolean richTextEmail() {
        // Plain text by default; RichTextEmailMessageBuilder returns true here.
        return false;
    }

    @Override
    public EmailMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public EmailMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public EmailMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public EmailMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public EmailMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public EmailMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }
}
