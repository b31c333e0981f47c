/*
 * Builds a WeCom markdown message on top of BaseWecomMessageBuilder by fixing the message type to
 * "markdown" and wrapping the content as the message body. Every inherited setter is overridden
 * only to return this concrete type, so a fluent chain such as
 * setContent(...).setAgentid(...).build() stays typed as this builder. Setters may be called in
 * any order, with build last, and build overwrites any msgType or msgBody set earlier.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.WecomMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.List;
import java.util.Map;

/**
 * 企业微信markdown消息构建器
 */
public class  WecomMarkdownMessageBuilder extends BaseWecomMessageBuilder {

    /**
     * The content is read from a first super.build() call, which is used only for that value. It
     * is then placed into a single-entry map under "content". The returned message comes from a
     * second super.build() that sees the new body. Map.of rejects null values, so build throws
     * NullPointerException when the first build yields null content.
     */
    @Override
    public WecomMessageVO build() {
        super.setMsgType("markdown");
        super.setMsgBody(Map.of("content",super.build().getContent()));
        return super.build();
    }

    @Override
    public WecomMarkdownMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        super.setRetryableOnFailure(retryableOnFailure);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setSubject(String subject) {
        super.setSubject(subject);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setContent(String content) {
        super.setContent(content);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setSender(MessageAccountVO sender) {
        super.setSender(sender);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        super.setReceiverList(receiverList);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder addReceiver(MessageAccountVO receiver) {
        super.addReceiver(receiver);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setToParty(List<MessageAccountVO> toParty) {
        super.setToParty(toParty);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder addToParty(MessageAccountVO toParty) {
        super.addToParty(toParty);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setToTag(List<MessageAccountVO> toTag) {
        super.setToTag(toTag);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder addToTag(MessageAccountVO toTag) {
        super.addToTag(toTag);
        return this.self();
    }

    /**
     * Has effect only until build, which resets the type to "markdown".
     */
    @Override
    public WecomMarkdownMessageBuilder setMsgType(String msgType) {
        super.setMsgType(msgType);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setAgentid(Integer agentid) {
        super.setAgentid(agentid);
        return this.self();
    }

    /**
     * Whatever is passed here is discarded by build, which installs its own single-entry content
     * map.
     */
    @Override
    public WecomMarkdownMessageBuilder setMsgBody(Map<String, Object> msgBody) {
        super.setMsgBody(msgBody);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setSafe(Integer safe) {
        super.setSafe(safe);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder seteEableIdTrans(Integer enableIdTrans) {
        super.seteEableIdTrans(enableIdTrans);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setEnableDuplicateCheck(Integer enableDuplicateCheck) {
        super.setEnableDuplicateCheck(enableDuplicateCheck);
        return this.self();
    }

    @Override
    public WecomMarkdownMessageBuilder setDuplicateCheckInterval(Integer duplicateCheckInterval) {
        super.setDuplicateCheckInterval(duplicateCheckInterval);
        return this.self();
    }

    /**
     * Returns this so each overridden setter keeps the concrete return type for chaining.
     */
    @Override
    protected WecomMarkdownMessageBuilder self() {
        return this;
    }
}
