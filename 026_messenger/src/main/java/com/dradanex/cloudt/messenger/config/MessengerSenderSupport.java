/*
 * Holds the messenger properties and three strategy objects in static fields, so static
 * message-sending entry points can reach them without injection. Nothing here sets defaults, so
 * each getter returns null until its setter has been called, and callers must run after setup. The
 * fields are neither volatile nor synchronized.
 */
package com.dradanex.cloudt.messenger.config;

import com.dradanex.cloudt.messenger.config.support.CurrentUserProvider;
import com.dradanex.cloudt.messenger.config.support.MessageChannelChoose;
import com.dradanex.cloudt.messenger.config.support.MessagePropertiesChoose;

/**
 * 消息发送的静态支持：由{@link CloudtMessengerAutoConfiguration}在启动时设置，供静态的消息发送入口使用
 */
public class MessengerSenderSupport {

    /**
     * The fields are shared by every caller in the same class loader; a later set replaces the
     * value for all of them.
     */
    private static CloudtMessengerProperties messengerProperties;
    private static MessagePropertiesChoose messagePropertiesChoose;
    private static MessageChannelChoose messageChannelChoose;
    private static CurrentUserProvider currentUserProvider;

    private MessengerSenderSupport() {
    }

    public static CloudtMessengerProperties getMessengerProperties() {
        return messengerProperties;
    }

    public static void setMessengerProperties(CloudtMessengerProperties messengerProperties) {
        MessengerSenderSupport.messengerProperties = messengerProperties;
    }

    public static MessagePropertiesChoose getMessagePropertiesChoose() {
        return messagePropertiesChoose;
    }

    public static void setMessagePropertiesChoose(MessagePropertiesChoose messagePropertiesChoose) {
        MessengerSenderSupport.messagePropertiesChoose = messagePropertiesChoose;
    }

    public static MessageChannelChoose getMessageChannelChoose() {
        return messageChannelChoose;
    }

    public static void setMessageChannelChoose(MessageChannelChoose messageChannelChoose) {
        MessengerSenderSupport.messageChannelChoose = messageChannelChoose;
    }

    public static CurrentUserProvider getCurrentUserProvider() {
        return currentUserProvider;
    }

    public static void setCurrentUserProvider(CurrentUserProvider currentUserProvider) {
        MessengerSenderSupport.currentUserProvider = currentUserProvider;
    }
}
