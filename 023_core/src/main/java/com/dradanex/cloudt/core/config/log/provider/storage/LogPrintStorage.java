/*
 * Writes access and login logs as JSON through the Log4j logger at info level instead of
 * persisting them, so where they land depends on the logging configuration. Nothing is kept, so
 * both removal methods have nothing to delete and do nothing.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 日志通过日志框架打印
 */
public class LogPrintStorage extends AbstractLogStorage {

    private static final Logger logger = LogManager.getLogger(LogPrintStorage.class);

    public LogPrintStorage(LogProperties logProperties) {
        super(logProperties);
    }

    @Override
    public void saveAccessLog(AccessLogEntity accessLogEntity) {
        // 用占位符的方式打印，只有启用info日志后才会执行obj2Json
        logger.info("Access-Log: {}", () -> obj2Json(accessLogEntity));
    }

    @Override
    public void saveLoginLog(LoginLogEntity loginLogEntity) {
        // 用占位符的方式打印，只有启用info日志后才会执行obj2Json
        logger.info("Login-Log: {}", () -> obj2Json(loginLogEntity));
    }

    @Override
    public void removeExpiredAccessLog(LocalDateTime expiredDateTime) {

    }

    @Override
    public void removeExpiredLoginLog(LocalDateTime expiredDateTime) {

    }
}
