/*
 * Delivers a verification code through the message-center Dubbo service. executeSend checks that
 * the service was injected, wraps the content in a single carrier with buildCarriers, and calls
 * generalSend. A null or unsuccessful ApiResult, or an exception from that call, yields false. The
 * account type picks the channel: "mobile" sends SMS, and "email" sends plain-text mail using the
 * mail config code and a subject from the content provider.
 */
package com.dradanex.cloudt.core.verifycode.support;

import com.dradanex.cloudt.core.verifycode.CarrierContentProvider;
import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;
import com.dradanex.cloudt.core.verifycode.support.sender.AbstractVerifyCodeMessengerSender;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;
import com.dradanex.coord.messenger.sender.provider.param.GeneralDubboCarrier;

import java.util.ArrayList;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 调用“消息中心”服务提供的dubbo服务进行发送消息
 */
public class MessengerCenterVerifyCodeMessengerSender extends AbstractVerifyCodeMessengerSender {

    private final static Logger log = LogManager.getLogger(MessengerCenterVerifyCodeMessengerSender.class);

    /**
     * Filled in by Dubbo or Spring. required=false lets the bean be created without it, so its
     * absence is only detected when a send is attempted.
     */
    @DubboReference
    @Autowired(required = false)
    private MsgCarrierDubboService msgCarrierService;

    public MessengerCenterVerifyCodeMessengerSender(CarrierContentProvider contentProvider) {
        super(contentProvider);
    }

    @Override
    public boolean executeSend(String content, VerifyCodeMessengerBO messenger) {
        // A missing service throws instead of returning false, so it shows up as an error rather
        // than as a failed send.
        if (msgCarrierService == null) {
            throw new IllegalStateException("消息中心服务注入失败");
        }
        // This call is outside the try block, so exceptions for an unsupported account type or a
        // blank mail code reach the caller instead of becoming false.
        List<GeneralDubboCarrier> carriers = buildCarriers(content, messenger);
        try {
            ApiResult<?> result = msgCarrierService.generalSend(carriers);
            if (result == null || !result.isSuccess()) {
                return false;
            }
        } catch (Exception e) {
            log.error("发送验证码异常", e);
            return false;
        }
        return true;
    }

    private List<GeneralDubboCarrier> buildCarriers(String content, VerifyCodeMessengerBO messenger) {
        List<GeneralDubboCarrier> carriers = new ArrayList<>(4);
        GeneralDubboCarrier carrier = new GeneralDubboCarrier();
        // The account is the only recipient.
        carrier.setTos(new String[]{messenger.getAccount()});
        carrier.setPureContent(content);

        // A null account type throws NullPointerException here.
        switch (messenger.getAccountType()) {
            case "mobile":
                carrier.setTransType("SMS");
                break;
            case "email":
                // Throws IllegalStateException when the mail config code is null, empty or only
                // whitespace.
                Assert.state(StringUtils.hasText(messenger.getMailConfigCode()), "邮件发送失败，邮件编码未配置");
                carrier.setTransCode(messenger.getMailConfigCode());
                carrier.setIsRichContent(false);
                carrier.setTransType("MAIL");
                // With DefaultCarrierContentProvider, an unsupported business type throws
                // IllegalArgumentException at this point.
                carrier.setSubject(contentProvider.produceSubject(messenger));
                break;
            default:
                throw new IllegalArgumentException("暂不支持的账号类型：" + messenger.getAccountType());
        }
        carriers.add(carrier);
        return carriers;
    }
}
