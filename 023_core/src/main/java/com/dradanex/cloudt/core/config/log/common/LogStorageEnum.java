package com.dradanex.cloudt.core.config.log.common;

/**
 * 日志存储方式
 *
 */
public enum LogStorageEnum {

    /**
     * 不存储
     */
    EMPTY,
    /**
     * 只以日志方式输出
     */
    LOG,
    /**
     * 只持久化到关系型数据库
     */
    DATABASE,
    /**
     * 只持久化到Elasticsearch
     */
    ELASTICSEARCH

}
