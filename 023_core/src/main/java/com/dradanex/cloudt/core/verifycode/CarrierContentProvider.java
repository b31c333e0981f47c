package com.dradanex.cloudt.core.verifycode;

import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;

/**
 * <p>
 * 1 指定VerifyCode验证码消息器发送消息时，其封装的发送消息对象（Carrier消息载体对象）内容等资料
 * 2 实现此接口，把Carrier消息封装对象等属性指定填充好
 */
public interface CarrierContentProvider {

    /**
     * @param bo 消息载体
     * @return 生成消息载体等内容
     */
    String produceContent(VerifyCodeMessengerBO bo);

    /**
     * 生成消息载体等主题
     *
     * @param bo 消息载体
     * @return String
     */
    default String produceSubject(VerifyCodeMessengerBO bo) {
        // No subject by default; the email branch of the dubbo sender copies this value into the
        // carrier.
        return null;
    }

}
