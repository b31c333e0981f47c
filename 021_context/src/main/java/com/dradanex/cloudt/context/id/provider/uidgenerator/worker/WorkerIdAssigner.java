package com.dradanex.cloudt.context.id.provider.uidgenerator.worker;

import com.dradanex.cloudt.context.id.common.WorkerAssigner;

/**
 * 定义了UID生成器中WorkerID分配器的接口规范
 */
public interface WorkerIdAssigner extends WorkerAssigner {

    /**
     * 分配WorkerID给UID生成器
     *
     * @return 分配的WorkerID
     */
    long assignWorkerId();
}
