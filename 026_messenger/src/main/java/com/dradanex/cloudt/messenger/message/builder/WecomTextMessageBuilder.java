/*
 * Builds a WeCom plain-text message on top of BaseWecomMessageBuilder by fixing the message type
 * to "text" and putting the content into the message body. Each inherited setter is overridden
 * only to return this concrete type, keeping fluent chains typed as this builder through to build.
 * Setters may be called in any order, but build must come last, and it overrides msgType and
 * msgBody.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.WecomMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;
import java.util.Map;

/**
 * 企业微信文本消息构建器
 */
public class  WecomTextMessageBuilder extends BaseWecomMessageBuilder {

    /**
     * Reads the content from a first super.build() call and wraps it as the only "content" entry.
     * It then returns a second super.build() that sees that body. Because Map.of rejects null
     * values, build throws NullPointerException when the first build yields null content.
     */
    @Override
    public WecomMessageVO build() {
        super.setMsgType("text");
        super.setMsgBody(Map.of("content",super.build().getContent()));
        return super.build();
    }

    @Override
    public WecomTextMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        super.setRetryableOnFailure(retryableOnFailure);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setSubject(String subject) {
        super.setSubject(subject);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setContent(String content) {
        super.setContent(content);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setSender(MessageAccountVO sender) {
        super.setSender(sender);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        super.setReceiverList(receiverList);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder addReceiver(MessageAccountVO receiver) {
        super.addReceiver(receiver);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setToParty(List<MessageAccountVO> toParty) {
        super.setToParty(toParty);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder addToParty(MessageAccountVO toParty) {
        super.addToParty(toParty);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setToTag(List<MessageAccountVO> toTag) {
        super.setToTag(toTag);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder addToTag(MessageAccountVO toTag) {
        super.addToTag(toTag);
        return this.self();
    }

    /**
     * Has effect only until build, which resets the type to "text".
     */
    @Override
    public WecomTextMessageBuilder setMsgType(String msgType) {
        super.setMsgType(msgType);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setAgentid(Integer agentid) {
        super.setAgentid(agentid);
        return this.self();
    }

    /**
     * Discarded by build, which installs its own single-entry content map.
     */
    @Override
    public WecomTextMessageBuilder setMsgBody(Map<String, Object> msgBody) {
        super.setMsgBody(msgBody);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setSafe(Integer safe) {
        super.setSafe(safe);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder seteEableIdTrans(Integer enableIdTrans) {
        super.seteEableIdTrans(enableIdTrans);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setEnableDuplicateCheck(Integer enableDuplicateCheck) {
        super.setEnableDuplicateCheck(enableDuplicateCheck);
        return this.self();
    }

    @Override
    public WecomTextMessageBuilder setDuplicateCheckInterval(Integer duplicateCheckInterval) {
        super.setDuplicateCheckInterval(duplicateCheckInterval);
        return this.self();
    }

    /**
     * Returns this so each overridden setter keeps the concrete return type for chaining.
     */
    @Override
    protected WecomTextMessageBuilder self() {
        return this;
    }
}
