package com.dradanex.cloudt.core.verifycode;

import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;

/**
 * 验证码消息发送器
 * <p>
 * 1 验证码消息器进行发送消息时，就调用此接口的“发送”方法
 * 2 系统提供两种实现：
 * (1) 通过调用“消息中心”服务提供的dubbo服务接口发送消息
 * (2) 空实现（仅打印错误日志，提示需配置验证码消息发送器）
 */
public interface VerifyCodeMessengerSender {

    /**
     * @param messenger 消息载体
     * @return 消息发送成功和失败（包括异常时）
     */
    boolean sendMsg(VerifyCodeMessengerBO messenger);

}
