/*
 * Sends a verification-code message in two steps: the injected content provider turns the message
 * object into text, then the subclass's executeSend delivers it and reports success.
 */
package com.dradanex.cloudt.core.verifycode.support.sender;

import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;
import com.dradanex.cloudt.core.verifycode.CarrierContentProvider;
import com.dradanex.cloudt.core.verifycode.VerifyCodeMessengerSender;

public abstract class AbstractVerifyCodeMessengerSender implements VerifyCodeMessengerSender {
    protected final CarrierContentProvider contentProvider;

    public AbstractVerifyCodeMessengerSender(CarrierContentProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    /**
     * 发送文字消息
     * @param content   需要发送的文本信息
     * @param messengerBO 验证码消息数据对象
     * @return 是否发送成功
     */
    public abstract boolean executeSend(String content, VerifyCodeMessengerBO messengerBO);

    @Override
    public boolean sendMsg(VerifyCodeMessengerBO messengerBO) {
        // Text is built before delivery, so subclasses receive finished content alongside the
        // original object, and their boolean result is returned unchanged.
        String carrierContent = contentProvider.produceContent(messengerBO);
        return executeSend(carrierContent, messengerBO);
    }

}
