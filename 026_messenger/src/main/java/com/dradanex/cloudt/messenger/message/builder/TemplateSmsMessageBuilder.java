/*
 * Builds template-based SMS messages. Besides the shared fields collected by the delegating base
 * setters, it gathers a sign name, a template code and a map of template parameters. build() flags
 * the new SmsMessageVO as a template message, copies these three values, and then calls
 * fillBaseMessage. Each setter returns the builder so calls chain, and a later call to the same
 * setter replaces the earlier value.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;
import java.util.Map;

/**
 * 模板短信消息构建器
 */
public class TemplateSmsMessageBuilder extends AbstractMessageBuilder<TemplateSmsMessageBuilder, SmsMessageVO> {

    /**
     * 短信签名
     */
    private String signName;

    /**
     * 模板编码
     */
    private String templateCode;

    /**
     * 模板参数
     */
    private Map<String, String> templateParam;

    @Override
    public SmsMessageVO build() {
        SmsMessageVO messageVO = new SmsMessageVO();
        // True marks this as a template message; SmsMessageBuilder sets false on the same VO type.
        messageVO.setTemplateMsg(true);
        messageVO.setSignName(signName);
        // Template code and parameters are copied as set, so either may be null if the caller
        // skipped it; no check is made here.
        messageVO.setTemplateCode(templateCode);
        messageVO.setTemplateParam(templateParam);
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    public TemplateSmsMessageBuilder setSignName(String signName) {
        this.signName = signName;
        return self();
    }

    public TemplateSmsMessageBuilder setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
        return self();
    }

    /**
     * The map replaces any earlier one; its keys are the template's parameter names.
     */
    public TemplateSmsMessageBuilder setTemplateParam(Map<String, String> templateParam) {
        this.templateParam = templateParam;
        return self();
    }

    @Override
    public TemplateSmsMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public TemplateSmsMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public TemplateSmsMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public TemplateSmsMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public TemplateSmsMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public TemplateSmsMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }
}
