package com.dradanex.cloudt.messenger;

import com.dradanex.cloudt.messenger.common.MsgReceiveStatusEnum;
import com.dradanex.cloudt.messenger.config.support.CloudtMessengerSender;
import com.dradanex.cloudt.messenger.message.builder.AppMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.EmailMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.RichTextEmailMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.SiteMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.SmsMessageBuilder;
import com.dradanex.cloudt.messenger.message.builder.TemplateSmsMessageBuilder;
import com.dradanex.cloudt.messenger.model.dto.MsgResultDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 消息发送者
 *
 */
public class Messenger {
    /**
     * Static entry point only; the constructor is private so the class is never instantiated.
     */
    private Messenger() {
    }

    /**
     * 邮件消息创建器
     *
     * @return {@link EmailMessageBuilder}
     */
    public static EmailMessageBuilder email() {
        // Each call returns a new builder, so one builder is never shared between two calls.
        return new EmailMessageBuilder();
    }

    /**
     * 富文本邮件创建器
     *
     * @return {@link RichTextEmailMessageBuilder}
     */
    public static RichTextEmailMessageBuilder richTextEmail() {
        return new RichTextEmailMessageBuilder();
    }

    /**
     * 短信消息创建器
     *
     * @return {@link SmsMessageBuilder}
     */
    public static SmsMessageBuilder sms() {
        return new SmsMessageBuilder();
    }

    /**
     * 短信模板消息创建器
     *
     * @return {@link TemplateSmsMessageBuilder}
     */
    public static TemplateSmsMessageBuilder templateSms() {
        return new TemplateSmsMessageBuilder();
    }

    /**
     * 站内消息创建器
     *
     * @return {@link SiteMessageBuilder}
     */
    public static SiteMessageBuilder siteMessage() {
        return new SiteMessageBuilder();
    }

    /**
     * app消息创建器
     *
     * @return {@link AppMessageBuilder}
     */
    public static AppMessageBuilder appMessage() {
        return new AppMessageBuilder();
    }

    /**
     * 查询消息发送状态
     *
     * @param messageId 消息唯一ID
     * @return 消息发送状态
     */
    public static String querySendStatus(@NotBlank String messageId) {
        // The first call of any method here builds the shared sender. That fails with an
        // IllegalStateException until the auto-configuration has registered the messenger
        // properties.
        return CloudtMessengerSender.instance().getMsgStatus(messageId);
    }

    /**
     * 批量查询消息发送状态
     *
     * @param messageIds 消息唯一ID集合
     * @return 消息发送状态Map，消息ID:状态
     */
    public static Map<String, String> querySendStatus(@NotEmpty Set<String> messageIds) {
        // An empty set is rejected by the sender before any request is made.
        return CloudtMessengerSender.instance().queryMsgStatus(messageIds);
    }

    /**
     * 查询消息接收状态
     *
     * @param messageId 消息唯一ID
     * @return 消息接收状态
     */
    public static Map<String, String> queryReceiveStatus(@NotBlank String messageId) {
        return CloudtMessengerSender.instance().queryMsgReceiveStatus(messageId);
    }

    /**
     * 更新消息接收状态
     *
     * @param messageId     消息ID
     * @param receiver      接收人账号
     * @param receiveStatus 接收状态
     * @return 是否成功
     */
    public static Boolean updateReceiveStatus(@NotBlank String messageId, @NotBlank String receiver, @NotNull MsgReceiveStatusEnum receiveStatus) {
        // Yields false, not null, when the server returns no data.
        return CloudtMessengerSender.instance().updateMsgReceiveStatus(messageId, receiver, receiveStatus);
    }

    /**
     * 重试消息
     *
     * @param messageId 消息ID
     * @param sync      同步发送
     * @return 重试结果
     */
    public static String retrySend(@NotBlank String messageId, Boolean sync) {
        // A null sync is sent as false.
        return CloudtMessengerSender.instance().retryMsg(messageId, sync);
    }

    /**
     * 消息发送结果
     *
     * @param messageId 消息ID
     * @return {@link MsgResultDTO}
     */
    public static MsgResultDTO querySendResult(@NotBlank String messageId) {
        return CloudtMessengerSender.instance().querySendResult(messageId);
    }

    /**
     * 批量查询消息发送结果
     *
     * @param messageIds 消息ID集合
     * @return 消息结果集合
     */
    public static List<MsgResultDTO> querySendResult(@NotEmpty Collection<String> messageIds) {
        // This may return null when the server returns no data, unlike the status queries, which
        // return an empty map.
        return CloudtMessengerSender.instance().querySendResult(messageIds);
    }
}
