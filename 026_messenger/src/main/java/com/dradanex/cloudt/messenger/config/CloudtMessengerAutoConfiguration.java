/*
 * Spring Boot auto-configuration that wires the messaging client into an application whenever the
 * enabled property allows it. It defines fallback beans that pick, for each message object, both
 * its sender settings and its channel name. Beans supplied by the application take their place
 * through ConditionalOnMissingBean. Once the bean is initialised, it pushes the bound properties
 * and any available strategy beans into static setters on MessengerSenderSupport. Spring calls
 * setApplicationContext before afterPropertiesSet, so the context is already there when the beans
 * are looked up. A nested configuration adds a current-user provider backed by Spring Security
 * when that library is on the classpath.
 */
package com.dradanex.cloudt.messenger.config;

import com.dradanex.cloudt.messenger.config.support.CurrentUserProvider;
import com.dradanex.cloudt.messenger.config.support.MessageChannelChoose;
import com.dradanex.cloudt.messenger.config.support.MessagePropertiesChoose;
import com.dradanex.cloudt.messenger.message.AppMessageVO;
import com.dradanex.cloudt.messenger.message.EmailMessageVO;
import com.dradanex.cloudt.messenger.message.SiteMessageVO;
import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.message.WecomMessageVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;

/**
 * Active unless dortera.messenger.enabled is present and not "true"; a missing property enables
 * it.
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "dortera.messenger", name = "enabled", havingValue = "true", matchIfMissing = true)
@EnableConfigurationProperties(CloudtMessengerProperties.class)
class CloudtMessengerAutoConfiguration implements InitializingBean, ApplicationContextAware {
    private static final Logger LOG = LoggerFactory.getLogger(CloudtMessengerAutoConfiguration.class);

    /**
     * This object is bound by EnableConfigurationProperties and injected through the constructor.
     * Both default lambdas read it on every call, so they see the settings held by this single
     * instance.
     */
    private final CloudtMessengerProperties messengerProperties;
    private ApplicationContext applicationContext;

    public CloudtMessengerAutoConfiguration(CloudtMessengerProperties messengerProperties) {
        this.messengerProperties = messengerProperties;
        LOG.info("消息服务：{}", messengerProperties.getServerUrl());
    }

    @Bean
    @ConditionalOnMissingBean
    public MessagePropertiesChoose messagePropertiesChooseDefault() {
        // The returned settings object depends on the message class. SMS messages get Aliyun
        // settings when the Aliyun accessKeyId has text, otherwise Tencent settings when the
        // Tencent secretKey has text. App messages get JPush settings only when the JPush appKey
        // has text.
        return messageVO -> {
            if (messageVO instanceof EmailMessageVO) {
                return messengerProperties.getSender().getEmail();
            } else if (messageVO instanceof SmsMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getAliyunSms().getAccessKeyId())) {
                    // 优先使用阿里云
                    return messengerProperties.getSender().getAliyunSms();
                } else if (StringUtils.hasText(messengerProperties.getSender().getTencentSms().getSecretKey())) {
                    // 未配置阿里云时，使用腾讯云
                    return messengerProperties.getSender().getTencentSms();
                }
            } else if (messageVO instanceof SiteMessageVO) {
                return messengerProperties.getSender().getSiteMessage();
            } else if (messageVO instanceof AppMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getJpush().getAppKey())) {
                    // 有配置APP推送即使用极光推送
                    return messengerProperties.getSender().getJpush();
                }
            } else if (messageVO instanceof WecomMessageVO) {
                return messengerProperties.getSender().getWecom();
            } else {
                // 不支持的消息类型
                LOG.warn("获取消息属性配置异常，不支持的消息类型：{}", messageVO.getClass().getName());
            }

            // The result is null for an SMS message with neither provider configured, for an App
            // message without a JPush appKey, and for any unsupported type.
            return null;
        };
    }

    @Bean
    @ConditionalOnMissingBean
    public MessageChannelChoose messageChannelChooseDefault() {
        // This lambda maps each message to a channel name string, and only SMS and App messages
        // depend on the configuration.
        return messageVO -> {
            String channel = null;
            if (messageVO instanceof EmailMessageVO) {
                channel = "email";
            } else if (messageVO instanceof SmsMessageVO) {
                // Only SMS messages that carry a template code get a provider-specific channel.
                // For example, a template code set, an empty Aliyun accessKeyId and a Tencent
                // secretId that has text give "sms_tencent".
                if (StringUtils.hasText(((SmsMessageVO) messageVO).getTemplateCode())) {
                    // 模板短信
                    // 优先使用阿里云
                    if (StringUtils.hasText(messengerProperties.getSender().getAliyunSms().getAccessKeyId())) {
                        channel = "sms_aliyun";
                    } else if (StringUtils.hasText(messengerProperties.getSender().getTencentSms().getSecretId())) {
                        // 未配置阿里云时，使用腾讯云
                        channel = "sms_tencent";
                    } else {
                        // A template SMS with no provider keys configured falls back to the plain
                        // "sms" channel.
                        channel = "sms";
                    }
                } else {
                    // 传统短信
                    channel = "sms";
                }
            } else if (messageVO instanceof SiteMessageVO) {
                channel = "site";
            } else if (messageVO instanceof AppMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getJpush().getAppKey())) {
                    // 有配置APP推送即使用极光推送
                    channel = "app_jpush";
                } else {
                    // An App message without a JPush appKey gets the generic "app" channel instead
                    // of null.
                    channel = "app";
                }
            } else if (messageVO instanceof WecomMessageVO) {
                channel = "wecom_app";
            } else {
                // 不支持的消息类型
                LOG.warn("获取消息渠道异常，不支持的消息类型：{}", messageVO.getClass().getName());
            }

            // The result is still null for an unsupported message type, because the channel
            // variable starts out null.
            return channel;
        };
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // The properties are always handed over. Each of the three strategies is set only when
        // getIfAvailable finds a bean, and otherwise its setter is never called.
        MessengerSenderSupport.setMessengerProperties(messengerProperties);
        MessagePropertiesChoose messagePropertiesChoose = applicationContext.getBeanProvider(MessagePropertiesChoose.class).getIfAvailable();
        if (messagePropertiesChoose != null) {
            MessengerSenderSupport.setMessagePropertiesChoose(messagePropertiesChoose);
        }
        MessageChannelChoose messageChannelChoose = applicationContext.getBeanProvider(MessageChannelChoose.class).getIfAvailable();
        if (messageChannelChoose != null) {
            MessengerSenderSupport.setMessageChannelChoose(messageChannelChoose);
        }
        CurrentUserProvider currentUserProvider = applicationContext.getBeanProvider(CurrentUserProvider.class).getIfAvailable();
        if (currentUserProvider != null) {
            MessengerSenderSupport.setCurrentUserProvider(currentUserProvider);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * This nested configuration is registered only when Spring Security's SecurityContext class is
     * on the classpath. Without it, no default CurrentUserProvider exists and afterPropertiesSet
     * skips that setter.
     */
    @Configuration
    @ConditionalOnClass({SecurityContext.class})
    static class SecurityConfig {
        @Bean
        @ConditionalOnMissingBean
        public CurrentUserProvider currentUserProviderDefault() {
            // The user is read from the SecurityContext of whichever thread calls the provider. It
            // yields null when no authentication is present, so calls made from threads without a
            // security context get no user name.
            return () -> {
                Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
                return authentication == null ? null : authentication.getName();
            };
        }
    }
}
