/*
 * Wires up verification codes. It registers a content provider, picks a sender by checking whether
 * a message-centre Dubbo service bean can be obtained, and builds the manager with Redis storage
 * and a fixed five-minute lifetime. Each bean yields to one the application defines itself.
 */
package com.dradanex.cloudt.core.verifycode;

import com.dradanex.cloudt.common.util.RedisUtils;
import java.time.Duration;

import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;
import com.dradanex.cloudt.core.verifycode.support.DefaultCarrierContentProvider;
import com.dradanex.cloudt.core.verifycode.support.EmptyVerifyCodeMessengerSender;
import com.dradanex.cloudt.core.verifycode.support.MessengerCenterVerifyCodeMessengerSender;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * 验证码发送配置
 */
public class VerifyCodeConfig {

    @Bean
    @ConditionalOnMissingBean
    public CarrierContentProvider carrierContentProvider() {
        return new DefaultCarrierContentProvider();
    }

    /**
     * 存在消息中心服务时通过消息中心发送，否则使用空实现
     */
    @Bean
    @ConditionalOnMissingBean
    public VerifyCodeMessengerSender verifyCodeMessengerSender(CarrierContentProvider contentProvider,
                                                               ObjectProvider<MsgCarrierDubboService> msgCarrierService) {
        // The check runs once, when the bean is built. A service that turns up later does not
        // switch the sender.
        if (msgCarrierService.getIfAvailable() == null) {
            return new EmptyVerifyCodeMessengerSender(contentProvider);
        }
        return new MessengerCenterVerifyCodeMessengerSender(contentProvider);
    }

    @Bean
    @ConditionalOnMissingBean
    public VerifyCodeManager verifyCodeManager(RedisUtils redisUtils, VerifyCodeMessengerSender messengerSender) {
        // Codes and failure counters live for five minutes from when they are written.
        return new VerifyCodeManager(redisUtils, messengerSender, Duration.ofMinutes(5));
    }
}
