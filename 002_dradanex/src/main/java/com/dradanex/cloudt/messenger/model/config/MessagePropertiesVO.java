package com.dradanex.cloudt.messenger.model.config;

import java.io.Serializable;

/**
 * <p>Title: MessagePropertiesVO </p>
 * <p>Description: 消息配置参数 </p>
 */
public interface MessagePropertiesVO extends Serializable {

}
