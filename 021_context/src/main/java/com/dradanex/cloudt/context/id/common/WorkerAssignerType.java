package com.dradanex.cloudt.context.id.common;

/**
 * WorkerID分配方式
 */
public enum WorkerAssignerType {
    /**
     * 手动指定
     */
    MANUAL,
    /**
     * 基于数据库自动分配
     */
    DATABASE,
    /**
     * 基于Redis的自动分配
     */
    REDIS,
}
