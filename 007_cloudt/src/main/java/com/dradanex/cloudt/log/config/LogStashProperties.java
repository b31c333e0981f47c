package com.dradanex.cloudt.log.config;

import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 日志查询配置：Filebeat收集的应用日志所在的Elasticsearch
 */
@Data
@ConfigurationProperties(prefix = "dortera.logstash")
public class LogStashProperties {

    /**
     * 是否启用日志查询
     */
    private Boolean enabled = false;

    /**
     * Elasticsearch地址，形如scheme://host:port
     */
    private List<String> elasticsearchUris;

    /**
     * 日志所在组，索引为filebeat-{组}-yyyy.MM.dd
     */
    private String logGroup;
}
