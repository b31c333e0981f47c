/*
 * Serializable base for queue messages; each subclass must supply a business key through
 * getBusinessKey.
 */
package com.dradanex.boot.mq.common;

import java.io.Serializable;

/**
 * 消息队列消息
 */
public abstract class BaseMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 业务标识
     *
     * @return 业务标识
     */
    public abstract String getBusinessKey();
}
