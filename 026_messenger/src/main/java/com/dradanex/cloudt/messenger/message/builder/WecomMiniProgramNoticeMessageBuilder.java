/*
 * Builds a WeCom mini-program notice message. The four builder fields (appid, page, emphasis flag,
 * content item list) and the inherited subject and content are gathered into the message body at
 * build time. Setters only store values and return this builder, so they can be called in any
 * order before build. The nested ContentItem type holds one key/value pair of the notice's item
 * list. Inherited setters are overridden only to narrow their return type, so chains can still
 * reach setAppid and the other notice-specific setters.
 */
package com.dradanex.cloudt.messenger.message.builder;

import com.dradanex.cloudt.messenger.message.WecomMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业微信小程序通知消息构建器
 */
public class WecomMiniProgramNoticeMessageBuilder extends BaseWecomMessageBuilder {

    /**
     * 小程序appid
     */
    private String appid;

    /**
     * 点击消息卡片后的小程序页面
     */
    private String page;

    /**
     * 是否放大第一个content_item
     */
    private Boolean emphasisFirstItem;

    /**
     * 消息内容键值对
     */
    private List<ContentItem> contentItem;


    /**
     * Fields map to body keys: subject becomes "title", content becomes "description", and
     * emphasisFirstItem becomes "emphasis_first_item". A HashMap is used, so fields that were
     * never set are stored as null entries instead of failing the way Map.of would. The body holds
     * the same list object as contentItem, not a copy. Any msgType or msgBody set earlier is
     * replaced here.
     */
    @Override
    public WecomMessageVO build(){
        super.setMsgType("miniprogram_notice");
        Map<String, Object> msgBody = new HashMap<>();

        msgBody.put("appid",appid);
        msgBody.put("page",page);
        msgBody.put("title",super.getSubject());
        msgBody.put("description",super.getContent());
        msgBody.put("emphasis_first_item",emphasisFirstItem);
        msgBody.put("content_item",contentItem);
        super.setMsgBody(msgBody);

        return super.build();
    }


    @Override
    public WecomMiniProgramNoticeMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        super.setRetryableOnFailure(retryableOnFailure);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setSubject(String subject) {
        super.setSubject(subject);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setContent(String content) {
        super.setContent(content);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setSender(MessageAccountVO sender) {
        super.setSender(sender);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        super.setReceiverList(receiverList);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder addReceiver(MessageAccountVO receiver) {
        super.addReceiver(receiver);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setToParty(List<MessageAccountVO> toParty) {
        super.setToParty(toParty);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder addToParty(MessageAccountVO toParty) {
        super.addToParty(toParty);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setToTag(List<MessageAccountVO> toTag) {
        super.setToTag(toTag);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder addToTag(MessageAccountVO toTag) {
        super.addToTag(toTag);
        return this.self();
    }

    /**
     * Has effect only until build, which resets the type to "miniprogram_notice".
     */
    @Override
    public WecomMiniProgramNoticeMessageBuilder setMsgType(String msgType) {
        super.setMsgType(msgType);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setAgentid(Integer agentid) {
        super.setAgentid(agentid);
        return this.self();
    }

    /**
     * Replaced entirely by build with the map it assembles from the notice fields.
     */
    @Override
    public WecomMiniProgramNoticeMessageBuilder setMsgBody(Map<String, Object> msgBody) {
        super.setMsgBody(msgBody);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setSafe(Integer safe) {
        super.setSafe(safe);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder seteEableIdTrans(Integer enableIdTrans) {
        super.seteEableIdTrans(enableIdTrans);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setEnableDuplicateCheck(Integer enableDuplicateCheck) {
        super.setEnableDuplicateCheck(enableDuplicateCheck);
        return this.self();
    }

    @Override
    public WecomMiniProgramNoticeMessageBuilder setDuplicateCheckInterval(Integer duplicateCheckInterval) {
        super.setDuplicateCheckInterval(duplicateCheckInterval);
        return this.self();
    }

    public WecomMiniProgramNoticeMessageBuilder setAppid(String appid) {
        this.appid = appid;
        return this.self();
    }

    public WecomMiniProgramNoticeMessageBuilder setPage(String page) {
        this.page = page;
        return this.self();
    }

    public WecomMiniProgramNoticeMessageBuilder setEmphasisFirstItem(Boolean emphasisFirstItem) {
        this.emphasisFirstItem = emphasisFirstItem;
        return this.self();
    }

    /**
     * Stores the caller's list itself, not a copy, so later addContentItem calls append to that
     * same list.
     */
    public WecomMiniProgramNoticeMessageBuilder setContentItem(List<ContentItem> contentItem) {
        this.contentItem = contentItem;
        return this.self();
    }

    /**
     * Appends one item. A null item is ignored, and the list is created on first use with initial
     * capacity 16. Example: on a fresh builder, two calls with items ("a","1") and ("b","2") give
     * a list of two items in call order.
     */
    public WecomMiniProgramNoticeMessageBuilder addContentItem(ContentItem contentItem) {
        if (contentItem == null) {
            return this.self();
        }

        if (this.contentItem == null) {
            this.contentItem = new ArrayList<>(16);
        }

        this.contentItem.add(contentItem);

        return this.self();
    }

    @Override
    protected WecomMiniProgramNoticeMessageBuilder self() {
        return this;
    }

    /**
     * One key/value row of the content_item list. It is Serializable with a fixed
     * serialVersionUID, so its serialized form keeps the same version identifier.
     */
    public static class ContentItem implements Serializable{
        private static final long serialVersionUID = -8390560948641667726L;


        /**
         * 消息内容的键
         */
        private String key;

        /**
         * 消息内容的值
         */
        private String value;

        /**
         * No-argument constructor, so an item can be created empty and filled through setKey and
         * setValue.
         */
        public ContentItem() {
        }

        public ContentItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(final String key) {
            this.key = key;
        }

        public void setValue(final String value) {
            this.value = value;
        }
    }
}
