/*
 * Concrete builder for WecomMessageVO. It holds the same type-specific fields as the message and
 * exposes public chainable setters, widening the protected base setters. build copies these fields
 * into a new message and fills in the application id from configuration when it is not set. It
 * then calls fillBaseMessage for the shared fields. build does not call the message's validate, so
 * the recipient and type checks happen wherever validate is later called.
 */
package com.dradanex.cloudt.messenger.message.builder;

import cn.hutool.core.util.ObjUtil;

import com.dradanex.cloudt.messenger.config.MessengerSenderSupport;
import com.dradanex.cloudt.messenger.message.WecomMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 企微消息构建器
 */
public class BaseWecomMessageBuilder extends AbstractMessageBuilder<BaseWecomMessageBuilder, WecomMessageVO> {

    /**
     * Department and tag recipients are extra to receiverList. The base builder still requires a
     * non-empty receiverList, so these lists never replace it.
     */
    @ApiModelProperty(value = "接收消息的部门", position = 11)
    private List<MessageAccountVO> toParty;

    @ApiModelProperty(value = "接收消息的标签", position = 12)
    private List<MessageAccountVO> toTag;

    @ApiModelProperty(value = "消息类型",
            position = 13, allowableValues = "text, image, voice, video, file, textcard, news, mpnews, markdown,miniprogram_notice,template_card")
    private String msgType;

    /**
     * Null means build takes the configured application id instead.
     */
    @ApiModelProperty(value = "应用ID，空时从配置中取", position = 13)
    private Integer agentid;

    @ApiModelProperty(value = "可序列化的消息体", position = 13)
    private Map<String, Object> msgBody;

    @ApiModelProperty(value = "是否是保密消息，0表示可对外分享，1表示不能分享且内容显示水印，默认为0", position = 14)
    private Integer safe;

    @ApiModelProperty(value = "是否开启id转译，0表示否，1表示是，默认0", position = 15)
    private Integer enableIdTrans;

    @ApiModelProperty(value = "是否开启重复消息检查，0表示否，1表示是，默认0", position = 16)
    private Integer enableDuplicateCheck;

    @ApiModelProperty(value = "重复消息检查的时间间隔，单位为秒，默认1800秒", position = 17)
    private Integer duplicateCheckInterval;

    /**
     * Creates a new message on each call. The lists and the map are passed as the builder's own
     * references, not copies.
     */
    @Override
    public WecomMessageVO build() {
        WecomMessageVO messageVO = new WecomMessageVO();

        messageVO.setToParty(toParty);
        messageVO.setToTag(toTag);
        messageVO.setMsgType(msgType);
        // An explicit agentid wins. For example, with agentid null and a configured value of 5,
        // the message gets 5. The configuration chain is evaluated as an argument even when
        // agentid is set, so that chain must resolve in every case.
        messageVO.setAgentid(ObjUtil.defaultIfNull(agentid, MessengerSenderSupport.getMessengerProperties().getSender().getWecom().getAgentId()));
        messageVO.setMsgBody(msgBody);
        messageVO.setSafe(safe);
        messageVO.setEnableIdTrans(enableIdTrans);
        messageVO.setEnableDuplicateCheck(enableDuplicateCheck);
        messageVO.setDuplicateCheckInterval(duplicateCheckInterval);

        // Runs last and throws if subject, content or receivers are missing, so an incomplete
        // builder produces no message.
        super.fillBaseMessage(messageVO);
        return messageVO;
    }

    /**
     * These overrides only make the base setters public and narrow their return type; their
     * behaviour is unchanged.
     */
    @Override
    public BaseWecomMessageBuilder setRetryableOnFailure(Boolean retryableOnFailure) {
        return super.setRetryableOnFailure(retryableOnFailure);
    }

    @Override
    public BaseWecomMessageBuilder setSubject(String subject) {
        return super.setSubject(subject);
    }

    @Override
    public BaseWecomMessageBuilder setContent(String content) {
        return super.setContent(content);
    }

    @Override
    public BaseWecomMessageBuilder setSender(MessageAccountVO sender) {
        return super.setSender(sender);
    }

    @Override
    public BaseWecomMessageBuilder setReceiverList(List<MessageAccountVO> receiverList) {
        return super.setReceiverList(receiverList);
    }

    @Override
    public BaseWecomMessageBuilder addReceiver(MessageAccountVO receiver) {
        return super.addReceiver(receiver);
    }

    public BaseWecomMessageBuilder setToParty(List<MessageAccountVO> toParty) {
        this.toParty = toParty;
        return self();
    }

    /**
     * A null department is ignored, and the list is created on first add. After setToParty, adds
     * change the list the caller passed in.
     */
    public BaseWecomMessageBuilder addToParty(MessageAccountVO toParty) {
        if (toParty == null) {
            return self();
        }
        if (this.toParty == null) {
            this.toParty = new ArrayList<>();
        }
        this.toParty.add(toParty);
        return self();
    }

    public BaseWecomMessageBuilder setToTag(List<MessageAccountVO> toTag) {
        this.toTag = toTag;
        return self();
    }

    /**
     * Same rules as addToParty, applied to the tag list.
     */
    public BaseWecomMessageBuilder addToTag(MessageAccountVO toTag) {
        if (toTag == null) {
            return self();
        }
        if (this.toTag == null) {
            this.toTag = new ArrayList<>();
        }
        this.toTag.add(toTag);
        return self();
    }

    public BaseWecomMessageBuilder setMsgType(String msgType) {
        this.msgType = msgType;
        return self();
    }

    public BaseWecomMessageBuilder setAgentid(Integer agentid) {
        this.agentid = agentid;
        return self();
    }

    public BaseWecomMessageBuilder setMsgBody(Map<String, Object> msgBody) {
        this.msgBody = msgBody;
        return self();
    }

    public BaseWecomMessageBuilder setSafe(Integer safe) {
        this.safe = safe;
        return self();
    }

    /**
     * Stores enableIdTrans, which build copies unchanged.
     */
    public BaseWecomMessageBuilder seteEableIdTrans(Integer enableIdTrans) {
        this.enableIdTrans = enableIdTrans;
        return self();
    }

    public BaseWecomMessageBuilder setEnableDuplicateCheck(Integer enableDuplicateCheck) {
        this.enableDuplicateCheck = enableDuplicateCheck;
        return self();
    }

    public BaseWecomMessageBuilder setDuplicateCheckInterval(Integer duplicateCheckInterval) {
        this.duplicateCheckInterval = duplicateCheckInterval;
        return self();
    }

    /**
     * Returns this with no cast, because this class binds T to itself.
     */
    @Override
    protected BaseWecomMessageBuilder self() {
        return this;
    }
}
