package com.dradanex.cloudt.messenger.config.support;

import com.dradanex.cloudt.messenger.model.AbstractMessageVO;
import com.dradanex.cloudt.messenger.model.config.MessagePropertiesVO;

/**
 * 消息服务商属性选择器
 *
 */
@FunctionalInterface
public interface MessagePropertiesChoose {
    /**
     * 选择指定消息对象的服务商属性
     *
     * @param messageVO 消息主体
     * @return 服务商属性
     */
    MessagePropertiesVO choose(AbstractMessageVO messageVO);
}
