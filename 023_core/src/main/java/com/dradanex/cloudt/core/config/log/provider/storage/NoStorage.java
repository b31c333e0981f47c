/*
 * Implements the log storage contract with methods that do nothing, so access and login logs
 * handed to it are dropped and the expiry cleanups have nothing to remove.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

import java.time.LocalDateTime;

/**
 * @描述：不存储
 */
public class NoStorage extends AbstractLogStorage {

    public NoStorage() {
        super(null);
    }

    @Override
    public void saveAccessLog(AccessLogEntity entity) { }

    @Override
    public void saveLoginLog(LoginLogEntity entity) { }

    @Override
    public void removeExpiredAccessLog(LocalDateTime expiredTime) { }

    @Override
    public void removeExpiredLoginLog(LocalDateTime expiredTime) { }
}
