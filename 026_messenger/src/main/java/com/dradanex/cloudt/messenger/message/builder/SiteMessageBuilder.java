/*
 * Builds in-site messages. The two fields below hold a business type and a string map of business
 * parameters, set through their own chained setters. build() copies them into a new SiteMessageVO
 * and then lets the base class's fillBaseMessage fill the subject, content, sender, receivers and
 * retry flag gathered by the delegating setters.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.SiteMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;
import java.util.Map;

/**
 * 站内信消息构建器
 */
public class SiteMessageBuilder extends AbstractMessageBuilder<SiteMessageBuilder, SiteMessageVO> {

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 业务参数
     */
    private Map<String, String> businessParams;

    @Override
    public SiteMessageVO build() {
        SiteMessageVO messageVO = new SiteMessageVO();
        // Business fields that were never set reach the message as null; nothing here checks them.
        messageVO.setBusinessType(businessType);
        messageVO.setBusinessParams(businessParams);
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    /**
     * Returns through self() so the call can be chained with the base setters.
     */
    public SiteMessageBuilder setBusinessType(String businessType) {
        this.businessType = businessType;
        return self();
    }

    /**
     * The map is stored as given, and a later call replaces it rather than merging with it.
     */
    public SiteMessageBuilder setBusinessParams(Map<String, String> businessParams) {
        this.businessParams = businessParams;
        return self();
    }

    @Override
    public SiteMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public SiteMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public SiteMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public SiteMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public SiteMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public SiteMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }
}
