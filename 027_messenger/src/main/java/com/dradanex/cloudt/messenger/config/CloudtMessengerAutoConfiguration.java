/*
 * Registers default selectors that map a message object to its sender settings and to a channel
 * code, plus a current-user provider when Spring Security is on the classpath. Each default steps
 * aside if the application defines its own bean of that type. Once the bean is initialised, it
 * passes the bound properties and whichever selector and provider beans exist to the static holder
 * MessengerSenderSupport. CloudtMessengerSender reads its properties from that holder when it
 * first builds its instance, so this hand-off must happen before any send or query.
 */
package com.dradanex.cloudt.messenger.config;

import com.dradanex.cloudt.messenger.config.support.CurrentUserProvider;
import com.dradanex.cloudt.messenger.config.support.MessageChannelChoose;
import com.dradanex.cloudt.messenger.config.support.MessagePropertiesChoose;
import com.dradanex.cloudt.messenger.message.AppMessageVO;
import com.dradanex.cloudt.messenger.message.EmailMessageVO;
import com.dradanex.cloudt.messenger.message.SiteMessageVO;
import com.dradanex.cloudt.messenger.message.SmsMessageVO;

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
 * Active unless dortera.messenger.enabled is set to something other than "true"; a missing
 * property counts as enabled.
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "dortera.messenger", name = "enabled", havingValue = "true", matchIfMissing = true)
@EnableConfigurationProperties(CloudtMessengerProperties.class)
class CloudtMessengerAutoConfiguration implements InitializingBean, ApplicationContextAware {
    private static final Logger LOG = LoggerFactory.getLogger(CloudtMessengerAutoConfiguration.class);

    /**
     * Bound properties under the dortera.messenger prefix; both default selectors read them on
     * each call instead of copying values when the bean is created.
     */
    private final CloudtMessengerProperties messengerProperties;
    private ApplicationContext applicationContext;

    public CloudtMessengerAutoConfiguration(CloudtMessengerProperties messengerProperties) {
        this.messengerProperties = messengerProperties;
        // The logged server URL is the root URI that CloudtMessengerSender later puts in front of
        // every request path.
        LOG.info("消息服务：{}", messengerProperties.getServerUrl());
    }

    @Bean
    @ConditionalOnMissingBean
    public MessagePropertiesChoose messagePropertiesChooseDefault() {
        // Email always maps to the email settings. SMS and app messages get vendor settings only
        // when that vendor's key is set: for example, an SmsMessageVO with a blank access key id
        // falls through and returns null without a warning. Site messages always get the site
        // settings. Only unknown types are logged before returning null.
        return messageVO -> {
            if (messageVO instanceof EmailMessageVO) {
                return messengerProperties.getSender().getEmail();
            }
            if (messageVO instanceof SmsMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getAliyunSms().getAccessKeyId())) {
                    return messengerProperties.getSender().getAliyunSms();
                }
            } else if (messageVO instanceof SiteMessageVO) {
                return messengerProperties.getSender().getSiteMessage();
            } else if (messageVO instanceof AppMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getJpush().getAppKey())) {
                    return messengerProperties.getSender().getJpush();
                }
            } else {
                LOG.warn("获取消息属性配置异常，不支持的消息类型：{}", messageVO.getClass().getName());
            }
            return null;
        };
    }

    @Bean
    @ConditionalOnMissingBean
    public MessageChannelChoose messageChannelChooseDefault() {
        // Both the message's template code and a configured access key id are needed for
        // sms_aliyun: a template code with a blank key gives "sms". App messages become app_jpush
        // when a JPush app key is set, otherwise "app". Unknown types are logged and give null.
        return messageVO -> {
            if (messageVO instanceof EmailMessageVO) {
                return "email";
            }
            if (messageVO instanceof SmsMessageVO) {
                if (StringUtils.hasText(((SmsMessageVO) messageVO).getTemplateCode()) && StringUtils.hasText(messengerProperties.getSender().getAliyunSms().getAccessKeyId())) {
                    return "sms_aliyun";
                } else {
                    return "sms";
                }
            }
            if (messageVO instanceof SiteMessageVO) {
                return "site";
            }
            if (messageVO instanceof AppMessageVO) {
                if (StringUtils.hasText(messengerProperties.getSender().getJpush().getAppKey())) {
                    return "app_jpush";
                } else {
                    return "app";
                }
            }
            LOG.warn("获取消息渠道异常，不支持的消息类型：{}", messageVO.getClass().getName());
            return null;
        };
    }

    /**
     * Spring calls setApplicationContext before this method, so the context field is set here.
     * getIfAvailable may create the default beans above if they do not exist yet. Each null check
     * skips the setter when no bean exists, for example no CurrentUserProvider without Spring
     * Security, and then the holder keeps whatever value it already had.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        MessengerSenderSupport.setMessengerProperties(messengerProperties);

        final MessagePropertiesChoose messagePropertiesChoose = applicationContext.getBeanProvider(MessagePropertiesChoose.class).getIfAvailable();
        if (messagePropertiesChoose != null) {
            MessengerSenderSupport.setMessagePropertiesChoose(messagePropertiesChoose);
        }

        final MessageChannelChoose messageChannelChoose = applicationContext.getBeanProvider(MessageChannelChoose.class).getIfAvailable();
        if (messageChannelChoose != null) {
            MessengerSenderSupport.setMessageChannelChoose(messageChannelChoose);
        }

        final CurrentUserProvider currentUserProvider = applicationContext.getBeanProvider(CurrentUserProvider.class).getIfAvailable();
        if (currentUserProvider != null) {
            MessengerSenderSupport.setCurrentUserProvider(currentUserProvider);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * Loaded only when SecurityContext is on the classpath, so the rest of the configuration works
     * without Spring Security.
     */
    @Configuration
    @ConditionalOnClass(SecurityContext.class)
    static class SecurityConfig {
        @Bean
        @ConditionalOnMissingBean
        public CurrentUserProvider currentUserProviderDefault() {
            // Reads the current thread's security context on each call, so the result follows the
            // caller. It returns null when no authentication is present.
            return () -> {
                final Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
                return authentication == null ? null : authentication.getName();
            };
        }
    }
}
