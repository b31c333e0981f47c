/*
 * Base class for self-typed fluent builders. Chainable setters store the shared fields (subject,
 * content, sender, receivers, retry flag) and return T, so chained calls keep the subclass type. A
 * subclass's build creates its concrete message and calls fillBaseMessage to copy and check these
 * fields. Required values are checked only inside fillBaseMessage, not when they are set.
 */
package com.dradanex.cloudt.messenger.message.builder;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.messenger.message.AbstractMessageSenderVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 消息构建器基类
 */
@Data
public abstract class AbstractMessageBuilder<T extends AbstractMessageBuilder<T, M>, M extends AbstractMessageSenderVO> {

    /**
     * 消息标题
     */
    @NotBlank
    private String subject;

    /**
     * 消息体
     */
    @NotBlank
    private String content;

    /**
     * 发件方账户
     */
    private MessageAccountVO sender;

    /**
     * 接收方账户列表
     */
    @NotEmpty
    private List<MessageAccountVO> receiverList;

    /**
     * 失败是否可重试
     */
    private Boolean retryableOnFailure;

    /**
     * 构建具体的消息
     *
     * @return 消息实体
     */
    public abstract M build();

    /**
     * 填充基础消息信息
     *
     * @param messageVO 消息体
     */
    protected final void fillBaseMessage(M messageVO) {
        // The retry flag and the sender are copied without checks and may be null.
        messageVO.setRetryableOnFailure(retryableOnFailure);
        // Hutool's notBlank returns the value when it is valid and throws IllegalArgumentException
        // otherwise, so each line checks and copies in one step. The first missing field, in this
        // order, is the one reported.
        messageVO.setSubject(Assert.notBlank(subject, "消息主题为空"));
        messageVO.setContent(Assert.notBlank(content, "发送内容为空"));
        messageVO.setSender(sender);
        // A null or empty receiver list fails here, even if a subclass has other recipients.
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

    protected T setReceiverList(List<MessageAccountVO> receiverList) {
        this.receiverList = receiverList;
        return self();
    }

    /**
     * A null receiver is ignored, and the list is created on first add. After setReceiverList,
     * adds go into the caller's own list, and an immutable list throws
     * UnsupportedOperationException.
     */
    protected T addReceiver(MessageAccountVO receiver) {
        if (receiver == null) {
            return self();
        }

        if (receiverList == null) {
            receiverList = new ArrayList<>();
        }
        receiverList.add(receiver);
        return self();
    }

    /**
     * The unchecked cast holds only when a subclass passes itself as T.
     */
    protected T self() {
        //noinspection unchecked
        return (T) this;
    }
}
