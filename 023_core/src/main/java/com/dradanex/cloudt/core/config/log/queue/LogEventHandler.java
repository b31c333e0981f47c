/*
 * Disruptor consumer that hands each log object taken from the ring buffer to the LogStorable
 * given at construction.
 */
package com.dradanex.cloudt.core.config.log.queue;

import com.dradanex.cloudt.core.config.log.provider.LogStorable;
import com.lmax.disruptor.EventHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogEventHandler implements EventHandler<LogEvent> {
    private static final Logger logger = LogManager.getLogger(LogEventHandler.class);

    private final LogStorable logStorable;

    public LogEventHandler(LogStorable logStorable) {
        this.logStorable = logStorable;
    }

    @Override
    public void onEvent(LogEvent event, long sequence, boolean endOfBatch) throws Exception {
        Object log = event.getLog();
        // Events carrying no log are skipped rather than passed to storage.
        if (log == null) {
            return;
        }
        // Exceptions from storage propagate out of onEvent to the Disruptor.
        logStorable.storage(log);
    }
}
