/*
 * Returns a fixed worker id from configuration without registering it anywhere, so the liveness
 * and cleanup hooks have nothing to do.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.worker;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.id.config.IdProperties;

/**
 * Represents an implementation of {@link WorkerIdAssigner},
 * uses the workerId configured in the properties (default 1).
 *
 */
public class ManualWorkerIdAssigner extends AbstractWorkerIdAssigner {

    private final IdProperties properties;

    public ManualWorkerIdAssigner(IdProperties properties) {
        this.properties = properties;
    }

    @Override
    public void refreshAlive() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public long assignWorkerId() {
        long workerId = ObjectUtil.defaultIfNull(properties.getUid().getWorkerId(), 1L);

        long maxWorkerId = maxWorkerId(properties);

        // Accepts 0 through maxWorkerId inclusive; with 10 bits that is 0..1023, and an unset id
        // defaults to 1.
        if (workerId < 0 || workerId > maxWorkerId) {
            throw new IllegalArgumentException("workerId现在取值为0至" + maxWorkerId);
        }

        return workerId;
    }
}
