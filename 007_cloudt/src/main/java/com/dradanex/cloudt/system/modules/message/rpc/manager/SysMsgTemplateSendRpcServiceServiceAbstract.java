/*
 * Abstract base for message-template sending units; it holds only a class logger and declares no
 * methods.
 */
package com.dradanex.cloudt.system.modules.message.rpc.manager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息模板发送单元
 */
public abstract class SysMsgTemplateSendRpcServiceServiceAbstract {

    private static final Logger log = LoggerFactory.getLogger(SysMsgTemplateSendRpcServiceServiceAbstract.class);

}
