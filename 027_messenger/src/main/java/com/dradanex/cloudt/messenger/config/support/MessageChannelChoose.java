package com.dradanex.cloudt.messenger.config.support;

import com.dradanex.cloudt.messenger.model.AbstractMessageVO;

/**
 * 消息服务服务商选择器
 *
 */
@FunctionalInterface
public interface MessageChannelChoose {
    /**
     * 选择指定消息对象的服务商渠道
     *
     * @param messageVO 消息主体
     * @return 渠道代码
     */
    String choose(AbstractMessageVO messageVO);
}
