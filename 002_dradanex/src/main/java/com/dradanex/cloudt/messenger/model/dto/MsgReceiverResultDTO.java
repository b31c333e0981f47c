/*
 * Carries one receiver's delivery outcome for a message: who received it, the status name, receive
 * and view times, and the failure text.
 */
package com.dradanex.cloudt.messenger.model.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all seven fields.
 */
@Data
public class MsgReceiverResultDTO implements Serializable {

    private static final long serialVersionUID = -3923000425663143814L;
    /**
     * 接收人
     */
    private String receiver;

    /**
     * 接收人名称
     */
    private String receiverName;

    /**
     * 接收人类型
     */
    private String receiverType;

    /**
     * 接收状态
     */
    private String receiveStatusName;

    /**
     * 接收时间
     */
    private LocalDateTime receiveTime;

    /**
     * 浏览时间
     */
    private LocalDateTime viewTime;

    /**
     * 失败消息
     */
    private String failMsg;
}
