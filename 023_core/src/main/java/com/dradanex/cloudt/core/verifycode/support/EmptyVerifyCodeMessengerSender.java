/*
 * A sender that never delivers anything. It logs an error asking for a real
 * VerifyCodeMessengerSender to be configured and reports the send as failed.
 */
package com.dradanex.cloudt.core.verifycode.support;

import com.dradanex.cloudt.core.verifycode.CarrierContentProvider;
import com.dradanex.cloudt.core.verifycode.VerifyCodeMessengerSender;
import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;
import com.dradanex.cloudt.core.verifycode.support.sender.AbstractVerifyCodeMessengerSender;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 空实现
 */
public class EmptyVerifyCodeMessengerSender extends AbstractVerifyCodeMessengerSender {

    private final static Logger log = LogManager.getLogger(EmptyVerifyCodeMessengerSender.class);

    /**
     * The content provider is only handed on to the superclass; this class does not use it itself.
     */
    public EmptyVerifyCodeMessengerSender(CarrierContentProvider contentProvider) {
        super(contentProvider);
    }

    @Override
    public boolean executeSend(String content, VerifyCodeMessengerBO messenger) {
        log.error("请先配置验证码消息发送器" + VerifyCodeMessengerSender.class.getSimpleName());
        // Returning false reports an ordinary failed send rather than throwing.
        return false;
    }
}
