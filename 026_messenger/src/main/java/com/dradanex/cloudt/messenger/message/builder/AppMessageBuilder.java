/*
 * Builds an AppMessageVO for app messages. The two app-specific fields are held here, and the
 * common ones are held by AbstractMessageBuilder and copied in by fillBaseMessage during build.
 * Every setter returns the builder so calls can chain, and the overridden setters only delegate to
 * the superclass. The business parameter map is stored as the reference passed in, so changes the
 * caller makes before build are seen.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.AppMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;
import java.util.Map;

/**
 * APP消息构建器
 */
public class AppMessageBuilder extends AbstractMessageBuilder<AppMessageBuilder, AppMessageVO> {

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 业务参数
     */
    private Map<String, String> businessParams;

    /**
     * Each call creates a new message object, so one builder can produce several messages with the
     * same values. The app fields are set first, and the common fields are then filled from the
     * superclass.
     */
    @Override
    public AppMessageVO build() {
        AppMessageVO messageVO = new AppMessageVO();
        messageVO.setBusinessType(businessType);
        messageVO.setBusinessParams(businessParams);
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    public AppMessageBuilder setBusinessType(String businessType) {
        this.businessType = businessType;
        return self();
    }

    public AppMessageBuilder setBusinessParams(Map<String, String> businessParams) {
        this.businessParams = businessParams;
        return self();
    }

    @Override
    public AppMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public AppMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public AppMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public AppMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public AppMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public AppMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }
}
