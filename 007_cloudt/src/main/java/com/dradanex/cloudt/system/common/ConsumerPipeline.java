package com.dradanex.cloudt.system.common;

/**
 * Each constant carries a display label, while getCode returns the constant name itself. Renaming
 * a constant therefore changes its code, but relabelling does not.
 */
public enum ConsumerPipeline {
    /**
     * 本地控制台打印
     */
    CONSOLE("本地控制台"),

    /**
     * MySQL 数据库
     */
    MYSQL("MySQL数据库"),

    /**
     * Oracle 数据库
     */
    ORACLE("Oracle数据库"),

    /**
     * MongoDB
     */
    MONGO("MongoDB"),

    /**
     * Elasticsearch
     */
    ES("Elasticsearch"),

    /**
     * RocketMQ
     */
    ROCKET_MQ("RocketMQ"),

    /**
     * 内存队列 Disruptor
     */
    DISRUPTOR("内存队列"),

    /**
     * SpringCloud Stream
     */
    STREAM("SpringCloud Stream"),
    /**
     * 云梯方案
     */
    CLOUDT("云梯架构解决方案");

    private final String name;

    ConsumerPipeline(String name) {
        this.name = name;
    }

    /**
     * 获取编码 此处返回即为枚举名
     * @return 枚举编码，即枚举的名称
     */
    public String getCode() {
        return name();
    }

    public String getName() {
        return name;
    }
}
