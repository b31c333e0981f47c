/*
 * Binds four per-kind LoggingProperty blocks under "cbpl.logging". On initialization each one is
 * published to a static field, replaced by a fresh default when absent from configuration, and
 * stamped with its matching LogType.
 */
package com.dradanex.cloudt.system.common;

import cn.hutool.core.util.ObjectUtil;

import lombok.Data;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

@ConfigurationProperties(prefix = LoggingProperties.LOGGING_PREFIX)
@Data
public class LoggingProperties implements InitializingBean {
    public static final String LOGGING_PREFIX = "cbpl.logging";

    @NestedConfigurationProperty
    private LoggingProperty syslog;
    @NestedConfigurationProperty
    private LoggingProperty audit;
    @NestedConfigurationProperty
    private LoggingProperty infinity;
    @NestedConfigurationProperty
    private LoggingProperty track;

    /**
     * These stay null until afterPropertiesSet runs; after that none of them is null.
     */
    public static LoggingProperty LOG_SYSLOG_CFG;
    public static LoggingProperty LOG_AUDIT_CFG;
    public static LoggingProperty LOG_INFINITY_CFG;
    public static LoggingProperty LOG_TRACK_CFG;

    @Override
    public void afterPropertiesSet() throws Exception {
        // With no syslog keys configured, this yields a new LoggingProperty that has enabled
        // false, no pipeline and 0 retries. When configured, the static and the bound field are
        // the same object, so the next line sets logType on both.
        LOG_SYSLOG_CFG = ObjectUtil.defaultIfNull(syslog, new LoggingProperty());
        LOG_SYSLOG_CFG.setLogType(LogType.SYSLOG);

        LOG_AUDIT_CFG = ObjectUtil.defaultIfNull(audit, new LoggingProperty());
        LOG_AUDIT_CFG.setLogType(LogType.AUDIT);

        LOG_INFINITY_CFG = ObjectUtil.defaultIfNull(infinity, new LoggingProperty());
        LOG_INFINITY_CFG.setLogType(LogType.INFINITY);

        LOG_TRACK_CFG = ObjectUtil.defaultIfNull(track, new LoggingProperty());
        LOG_TRACK_CFG.setLogType(LogType.TRACK);
    }



}
