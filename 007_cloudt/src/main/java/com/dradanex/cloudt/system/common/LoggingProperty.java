/*
 * Holds the settings for one log kind: its type, an on/off switch, the consumer pipeline,
 * Elasticsearch index and policy names, a MongoDB store name, an async-thread switch and a retry
 * count.
 */
package com.dradanex.cloudt.system.common;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Data
public class LoggingProperty {
    @ApiModelProperty("日志类型")
    @Enumerated(EnumType.STRING)
    private LogType logType;

    @ApiModelProperty("日志记录开关：默认关闭")
    private boolean enabled;

    /**
     * This has no default, so it stays null unless it is configured.
     */
    @ApiModelProperty("消费方式")
    @Enumerated(EnumType.STRING)
    private ConsumerPipeline consumerPipeline;

    @ApiModelProperty("日志索引名称")
    private String esIndexName;
    @ApiModelProperty("索引策略")
    private String esPolicyName;

    @ApiModelProperty("日志数据库名称")
    private String mongoStoreName;

    @ApiModelProperty("使用异步线程开关：默认关闭")
    private boolean threadPool;

    /**
     * When not configured, this defaults to 0 retries.
     */
    @ApiModelProperty("重试机制")
    private RetryProperty retry = new RetryProperty();

    @Data
    public static class RetryProperty {

        @ApiModelProperty("日志处理失败重试次数")
        private int retryTimes = 0;
    }
}
