package com.dradanex.cloudt.messenger.common;

/**
 * 消息账号标签常量
 *
 */
public interface MessengerAccountTagConstant {

    /**
     * JPush的注册ID
     */
    String JPUSH_REGISTRATION_ID = "registrationId";
}
