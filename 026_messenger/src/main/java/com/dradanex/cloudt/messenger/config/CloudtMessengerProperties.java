package com.dradanex.cloudt.messenger.config;

import com.dradanex.cloudt.messenger.model.config.AliyunSmsMessagePropertiesVO;
import com.dradanex.cloudt.messenger.model.config.EmailMessagePropertiesVO;
import com.dradanex.cloudt.messenger.model.config.JpushMessagePropertiesVO;
import com.dradanex.cloudt.messenger.model.config.SiteMessagePropertiesVO;
import com.dradanex.cloudt.messenger.model.config.TencentSmsMessagePropertiesVO;
import com.dradanex.cloudt.messenger.model.config.WecomMessagePropertiesVO;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 消息服务客户端配置
 */
@Data
@ConfigurationProperties(prefix = "dortera.messenger")
public class CloudtMessengerProperties {

    /**
     * 消息服务地址，如http://coord-messenger（按服务名经服务发现调用）
     */
    private String serverUrl;

    /**
     * 是否把当前请求的Authorization头转发给消息服务
     */
    private Boolean authorization;

    /**
     * 各渠道的发送配置
     */
    private Sender sender = new Sender();

    /**
     * 各渠道的发送配置，随消息一起交给消息服务
     */
    @Data
    public static class Sender {

        /**
         * 邮件
         */
        private EmailMessagePropertiesVO email = new EmailMessagePropertiesVO();

        /**
         * 阿里云短信
         */
        private AliyunSmsMessagePropertiesVO aliyunSms = new AliyunSmsMessagePropertiesVO();

        /**
         * 腾讯云短信
         */
        private TencentSmsMessagePropertiesVO tencentSms = new TencentSmsMessagePropertiesVO();

        /**
         * 站内信
         */
        private SiteMessagePropertiesVO siteMessage = new SiteMessagePropertiesVO();

        /**
         * 极光推送
         */
        private JpushMessagePropertiesVO jpush = new JpushMessagePropertiesVO();

        /**
         * 企业微信应用
         */
        private WecomMessagePropertiesVO wecom = new WecomMessagePropertiesVO();
    }
}
