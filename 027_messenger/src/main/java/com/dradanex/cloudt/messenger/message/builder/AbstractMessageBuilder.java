/*
 * Gathers the shared fields of an outgoing message (subject, content, sender, receivers, retry
 * flag) through chained protected setters, and copies them into a send VO when a subclass's build
 * calls fillBaseMessage. The self-typed parameter T lets every setter return the concrete builder,
 * so a chain keeps access to subclass methods. Fields are checked only at fill time, not when set.
 */
package com.dradanex.cloudt.messenger.message.builder;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.messenger.message.AbstractMessageSenderVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * {@link AbstractMessageSenderVO}消息发送VO构造器抽象类
 *
 * @param <T> 构造器自身类型
 * @param <M> 构造的{@link AbstractMessageSenderVO}子类
 */
public abstract class AbstractMessageBuilder<T extends AbstractMessageBuilder<T, M>, M extends AbstractMessageSenderVO> {

    /**
     * 消息主题
     */
    @NotBlank
    private String subject;

    /**
     * 发送内容
     */
    @NotBlank
    private String content;

    /**
     * 发送方账号
     */
    private MessageAccountVO sender;

    /**
     * 接收方账号信息
     */
    @NotEmpty
    private List<MessageAccountVO> receiverList;

    /**
     * 失败时是否重试
     */
    private Boolean retryableOnFailure;

    /**
     * 构造最终实施类
     *
     * @return {@link M}
     */
    public abstract M build();

    /**
     * 根据当前属性填充消息VO
     *
     * @param messageVO 消息VO
     */
    protected final void fillBaseMessage(M messageVO) {
        // The retry flag and sender are copied even when null; the Assert calls below throw
        // IllegalArgumentException with the given message on a blank subject or content or an
        // empty receiver list. A failing check leaves messageVO partly filled.
        messageVO.setRetryableOnFailure(retryableOnFailure);
        messageVO.setSubject(Assert.notBlank(subject, "消息主题为空"));
        messageVO.setContent(Assert.notBlank(content, "发送内容为空"));
        messageVO.setSender(sender);
        messageVO.setReceiverList(Assert.notEmpty(receiverList, "接收人为空"));
    }

    protected T setRetryableOnFailure(Boolean retryableOnFailure) {
        this.retryableOnFailure = retryableOnFailure;
        return self();
    }

    protected T setSubject(String subject) {
        this.subject = subject;
        return self();
    }

    protected T setContent(String content) {
        this.content = content;
        return self();
    }

    protected T setSender(MessageAccountVO sender) {
        this.sender = sender;
        return self();
    }

    /**
     * This replaces the whole list, and addReceiver later appends to the list given here, so that
     * list must accept additions.
     */
    protected T setReceiverList(List<MessageAccountVO> receiverList) {
        this.receiverList = receiverList;
        return self();
    }

    protected T addReceiver(MessageAccountVO receiver) {
        // A null receiver is skipped without error, so the list never gains null entries from this
        // method.
        if (null == receiver) {
            return self();
        }
        // The list is created on the first add, so adding works without calling setReceiverList
        // first.
        if (receiverList == null) {
            this.receiverList = new ArrayList<>();
        }
        receiverList.add(receiver);
        return self();
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // This cast is correct only when each subclass passes its own type as T.
        return (T) this;
    }
}
