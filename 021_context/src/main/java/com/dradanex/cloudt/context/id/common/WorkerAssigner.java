package com.dradanex.cloudt.context.id.common;

/**
 * WorkerID分配器
 */
public interface WorkerAssigner {

    /**
     * 维持WorkerId不被回收
     */
    void refreshAlive();

    /**
     * 资源销毁
     */
    void destroy();
}
