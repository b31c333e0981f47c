/*
 * Writes event tracking entries through the SLF4J logger named EventTracking and picks the log
 * method from the given level. The methods that take no level call that logger directly.
 */
package com.dradanex.cloudt.core.logInfo.tracking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 行为跟踪：写入应用日志（logger "EventTracking"），由日志采集（如 filebeat）收集。
 * The key form takes the key as the message pattern, its {} placeholders filled by the values.
 */
@Component
public class EventTrackingLogger implements EventTrackingInterface {

    private static final Logger log = LoggerFactory.getLogger("EventTracking");

    @Override
    public void addEventTracking(EventTrackingLogLevelEnum logLevelEnum, String text) {
        // An empty argument array means the text is logged as a pattern with nothing to
        // substitute, so any {} in it appears literally in the output.
        addEventTracking(logLevelEnum, text, new Object[0]);
    }

    @Override
    public void addEventTracking(EventTrackingLogLevelEnum logLevelEnum, String key, Object... text) {
        // A null level is logged at INFO, the same way as an explicit INFO, which falls through to
        // the default branch.
        switch (logLevelEnum == null ? EventTrackingLogLevelEnum.INFO : logLevelEnum) {
            case DEBUG:
                debug(key, text);
                break;
            case WARN:
                warn(key, text);
                break;
            case ERROR:
                error(key, text);
                break;
            default:
                info(key, text);
        }
    }

    @Override
    public void info(String text, Object... objs) {
        log.info(text, objs);
    }

    @Override
    public void error(String text, Object... objs) {
        log.error(text, objs);
    }

    @Override
    public void debug(String text, Object... objs) {
        // Dropped unless the EventTracking logger is enabled for DEBUG in the logging
        // configuration.
        log.debug(text, objs);
    }

    @Override
    public void warn(String text, Object... objs) {
        log.warn(text, objs);
    }
}
