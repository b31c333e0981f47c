package com.dradanex.cloudt.log.model.document;

import lombok.Data;

/**
 * Filebeat收集的一条应用日志
 */
@Data
public class LogStashDocument {

    /**
     * 日志所在组
     */
    private String preIndex;

    /**
     * 应用名称，取自app.name
     */
    private String appName;

    /**
     * 日志级别
     */
    private String level;

    /**
     * 日志内容
     */
    private String msg;

    /**
     * 日志时间，格式yyyy-MM-dd HH:mm:ss.SSS
     */
    private String time;

    /**
     * 完整的日志行
     */
    private String message;
}
