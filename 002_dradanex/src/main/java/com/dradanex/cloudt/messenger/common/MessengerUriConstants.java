/*
 * Holds the relative request paths for the sender endpoints, one per message type, plus paths for
 * retrying sends and for reporting or reading send and receive status.
 */
package com.dradanex.cloudt.messenger.common;

/**
 * 消息URI
 *
 */
public interface MessengerUriConstants {

    String SENDER_EMAIL = "/api/sender/email";
    String SENDER_SMS = "/api/sender/sms";
    String SENDER_SITE = "/api/sender/site";
    String SENDER_APP = "/api/sender/app";
    String SENDER_WECOM = "/api/sender/wecom";

    /**
     * 重试
     */
    String SENDER_RETRY = "/api/sender/retry";

    /**
     * 消息发送结果接收 单个
     */
    String MSG_SEND_RESULT = "/api/msg/result";

    /**
     * 消息发送结果接收 列表
     */
    String MSG_SEND_RESULT_BATCH = "/api/msg/resultList";

    /**
     * Status paths come in a single form and a batch form ending in List.
     */
    String MSG_SEND_STATUS = "/api/msg/status";

    String MSG_SEND_STATUS_BATCH = "/api/msg/statusList";

    String MSG_RECEIVE_STATUS = "/api/msg/receive/status";

    String MSG_RECEIVE_STATUS_UPDATE = "/api/msg/receive/updateStatus";
}
