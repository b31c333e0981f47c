/*
 * Serializable outcome of sending one message: its id, the send status stored as an enum
 * constant's name string, a failure text, and one result per receiver.
 */
package com.dradanex.cloudt.messenger.model.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 消息发送结果
 */
@Data
public class MsgResultDTO implements Serializable {
    private static final long serialVersionUID = 2218653077940542301L;

    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 发送状态，{@link com.dradanex.cloudt.messenger.common.MsgSendStatusEnum}的名称
     */
    private String statusName;

    /**
     * 失败消息
     */
    private String failMsg;

    /**
     * 各接收人的接收结果
     */
    private List<MsgReceiverResultDTO> receiverList;
}
