/*
 * Creates empty LogEvent slots, which a Disruptor ring buffer preallocates and then reuses for
 * each published log.
 */
package com.dradanex.cloudt.core.config.log.queue;

import com.lmax.disruptor.EventFactory;

/**
 * 日志Disruptor处理事件工厂
 */
public class LogEventFactory implements EventFactory<LogEvent> {

    @Override
    public LogEvent newInstance() {
        return new LogEvent();
    }
}
