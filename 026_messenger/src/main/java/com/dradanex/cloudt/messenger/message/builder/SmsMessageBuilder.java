/*
 * Builds free-text SMS messages: build() creates an SmsMessageVO, marks it as not template-based,
 * sets the sign name, and passes it to the base class's fillBaseMessage for the shared fields. The
 * content text gathered by the delegating setters carries the message body.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;

/**
 * 短信消息构建器
 */
public class SmsMessageBuilder extends AbstractMessageBuilder<SmsMessageBuilder, SmsMessageVO> {

    /**
     * 短信签名
     */
    private String signName;

    @Override
    public SmsMessageVO build() {
        SmsMessageVO messageVO = new SmsMessageVO();
        // TemplateSmsMessageBuilder builds the same SmsMessageVO type with this flag set to true,
        // so the flag is what tells the two kinds apart.
        messageVO.setTemplateMsg(false);
        messageVO.setSignName(signName);
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    /**
     * The sign name is stored as given, and it stays null in the message if never set.
     */
    public SmsMessageBuilder setSignName(String signName) {
        this.signName = signName;
        return self();
    }

    @Override
    public SmsMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public SmsMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public SmsMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public SmsMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public SmsMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public SmsMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }
}
