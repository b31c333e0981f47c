/*
 * Log storage that discards everything. Every override has an empty body, including the generic
 * storage and clearExpired entry points, so no call reaches the base class, which is built with
 * null properties.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

import java.time.LocalDateTime;

/**
 * 空日志存储
 */
public class EmptyStorage extends AbstractLogStorage {

    public EmptyStorage() {
        super(null);
    }

    @Override
    public void storage(Object log) {
    }

    @Override
    public void clearExpired(Class<?> logType, LocalDateTime expiredTime) {

    }

    @Override
    public void saveAccessLog(AccessLogEntity accessLogEntity) {

    }

    @Override
    public void saveLoginLog(LoginLogEntity loginLogEntity) {

    }

    @Override
    public void removeExpiredAccessLog(LocalDateTime expiredDateTime) {

    }

    @Override
    public void removeExpiredLoginLog(LocalDateTime expiredDateTime) {

    }
}
