/*
 * Mutable holder that carries one log object through the event queue.
 */
package com.dradanex.cloudt.core.config.log.queue;

import lombok.Getter;
import lombok.Setter;

/**
 * 日志事件
 */
@Getter
@Setter
public class LogEvent {

    private Object log;
}
