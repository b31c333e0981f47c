/*
 * Entry point for the messaging client: each static factory returns a new builder for one kind of
 * message, and each query, update or retry method hands its arguments straight to the sender
 * returned by CloudtMessengerSender.instance() and returns that sender's answer. No state is held
 * here, so the result of each call depends only on that sender. IDs returned when a message is
 * sent or retried are the keys that the status, receive-status and result queries take.
 */
package com.dradanex.cloudt.messenger;

import com.dradanex.cloudt.messenger.common.MsgReceiveStatusEnum;
import com.dradanex.cloudt.messenger.config.support.CloudtMessengerSender;
import com.dradanex.cloudt.messenger.message.builder.AppMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.EmailMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.RichTextEmailMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.SiteMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.SmsMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.TemplateSmsMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.WecomMarkdownMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.WecomMiniProgramNoticeMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.WecomTextMessageBuilder;
import com.dradanex.cloudt.messenger.model.dto.MsgResultDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 消息生成器
 */
public class Messenger {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private Messenger() {
        // 空方法
    }

    /**
     * @return 纯文本邮箱消息建造器
     */
    public static EmailMessageBuilder email() {
        // Every factory call creates a fresh builder, so settings made on one message never carry
        // over to the next.
        return new EmailMessageBuilder();
    }

    /**
     * @return 富文本邮箱消息建造器
     */
    public static RichTextEmailMessageBuilder richTextEmail() {
        return new RichTextEmailMessageBuilder();
    }

    /**
     * @return 短信消息建造器
     */
    public static SmsMessageBuilder sms() {
        return new SmsMessageBuilder();
    }

    /**
     * @return 模板短信消息建造器
     */
    public static TemplateSmsMessageBuilder templateSms() {
        return new TemplateSmsMessageBuilder();
    }

    /**
     * @return 站内信消息建造器
     */
    public static SiteMessageBuilder siteMessage() {
        return new SiteMessageBuilder();
    }

    /**
     * @return APP消息建造器
     */
    public static AppMessageBuilder appMessage() {
        return new AppMessageBuilder();
    }

    /**
     * @return 企业微信文本消息建造器
     */
    public static WecomTextMessageBuilder wecomTextMessage() {
        return new WecomTextMessageBuilder();
    }

    /**
     * @return 企业微信Markdown消息建造器
     */
    public static WecomMarkdownMessageBuilder wecomMarkdownMessage() {
        return new WecomMarkdownMessageBuilder();
    }

    /**
     * @return 企业微信小程序应用消息建造器
     */
    public static WecomMiniProgramNoticeMessageBuilder wecomMiniProgramNoticeMessage() {
        return new WecomMiniProgramNoticeMessageBuilder();
    }

    /**
     * 根据消息ID查询消息发送状态
     *
     * @param messageId 消息ID
     * @return 消息发送状态枚举值
     */
    public static String querySendStatus(@NotBlank String messageId) {
        // The overload is picked by argument type: a single String calls getMsgStatus, while a Set
        // of IDs calls queryMsgStatus and gets back one status per ID.
        return CloudtMessengerSender.instance().getMsgStatus(messageId);
    }

    /**
     * 根据消息ID查询消息发送状态
     *
     * @param messageIds 消息ID集合
     * @return 消息发送结果，key为消息ID，value为消息发送状态枚举值
     */
    public static Map<String, String> querySendStatus(@NotEmpty Set<String> messageIds) {
        // The Set form makes a single batched call to the sender rather than looping over
        // querySendStatus(String).
        return CloudtMessengerSender.instance().queryMsgStatus(messageIds);
    }

    /**
     * 根据消息ID查询消息接收状态
     *
     * @param messageId 消息ID
     * @return 消息接收结果，key为消息接收人，value为消息接收状态枚举值
     * <br/>key为"_all_"时表示接收人全部消息已读，一般仅站内信发送会有
     */
    public static Map<String, String> queryReceiveStatus(@NotBlank String messageId) {
        // Unlike the send-status queries, this answer is keyed by receiver, so one message ID can
        // yield several entries.
        return CloudtMessengerSender.instance().queryMsgReceiveStatus(messageId);
    }

    /**
     * 更新消息接收状态
     *
     * @param messageId     消息ID
     * @param receiver      消息接收人，为"_all_"时表示接收人全部消息已读，一般仅站内信发送会有
     * @param receiveStatus 接收状态
     * @return true 更新成功
     */
    public static Boolean updateReceiveStatus(@NotBlank String messageId, @NotBlank String receiver,
                                              @NotNull MsgReceiveStatusEnum receiveStatus) {
        // The receiver and status are forwarded unchanged, and the Boolean reply from the sender
        // is returned as is.
        return CloudtMessengerSender.instance().updateMsgReceiveStatus(messageId, receiver, receiveStatus);
    }

    /**
     * 重试发送消息
     *
     * @param messageId 消息ID
     * @param sync      重发时是否同步发送，true表示是同步发送
     * @return
     * <pre>
     *  如果同步发送，则返回临时消息ID，可通过{@link #querySendResult(String)}接口查询发送结果；<br/>
     *  如果异步发送，则返回消息ID，可通过{@link #querySendStatus(String)}接口查询发送状态；<br/>
     * </pre>
     */
    public static String retrySend(@NotBlank String messageId, Boolean sync) {
        // The sync flag decides which query fits the returned ID: querySendResult after a
        // synchronous retry, querySendStatus after an asynchronous one. Callers therefore have to
        // remember which value they passed.
        return CloudtMessengerSender.instance().retryMsg(messageId, sync);
    }

    /**
     * 同步发送消息后，查询消息发送结果
     *
     * @param messageId 消息ID
     * @return 消息发送结果
     */
    public static MsgResultDTO querySendResult(@NotBlank String messageId) {
        // This overload is meant for IDs from synchronous sends and returns a full MsgResultDTO
        // instead of a status string.
        return CloudtMessengerSender.instance().querySendResult(messageId);
    }

    /**
     * 同步发送消息后，查询消息发送结果
     *
     * @param messageIds 消息ID列表
     * @return 消息发送结果列表
     */
    public static List<MsgResultDTO> querySendResult(@NotEmpty Collection<String> messageIds) {
        // The Collection overload passes the whole ID collection in one call and returns a list of
        // results.
        return CloudtMessengerSender.instance().querySendResult(messageIds);
    }
}
