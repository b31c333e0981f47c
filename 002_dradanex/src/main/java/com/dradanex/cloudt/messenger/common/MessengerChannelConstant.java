package com.dradanex.cloudt.messenger.common;

/**
 * 消息渠道常量
 *
 */
public interface MessengerChannelConstant {

    /**
     * 邮件
     */
    String CHANNEL_EMAIL = "email";

    /**
     * 短信
     */
    String CHANNEL_SMS = "sms";

    /**
     * 短信-阿里云
     */
    String CHANNEL_SMS_ALIYUN = "sms_aliyun";

    /**
     * 短信-腾讯
     */
    String CHANNEL_SMS_TENCENT = "sms_tencent";

    /**
     * 短信-华为
     */
    String CHANNEL_SMS_HUAWEI = "sms_huawei";

    /**
     * 站内消息
     */
    String CHANNEL_SITE = "site";

    /**
     * APP
     */
    String CHANNEL_APP = "app";

    /**
     * APP-极光推送
     */
    String CHANNEL_APP_JPUSH = "app_jpush";

    /**
     * 企业微信应用
     */
    String CHANNEL_WECOM_APP = "wecom_app";
}
