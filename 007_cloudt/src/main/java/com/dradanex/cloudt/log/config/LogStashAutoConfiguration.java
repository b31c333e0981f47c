/*
 * Builds the LogStashService bean from LogStashProperties. Each configured Elasticsearch URI is
 * parsed into an HttpHost, all hosts feed one RestHighLevelClient, and that client plus the log
 * group construct a LogStashServiceFilebeat. SwaggerLogStashConfig is imported here but keeps its
 * own property condition.
 */
package com.dradanex.cloudt.log.config;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.log.service.LogStashService;
import com.dradanex.cloudt.log.service.impl.LogStashServiceFilebeat;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * log配置<br/>
 *
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "dortera.logstash", name = "enabled", havingValue = "true")
@ConditionalOnClass({RestHighLevelClient.class})
@EnableConfigurationProperties(LogStashProperties.class)
@Import({SwaggerLogStashConfig.class})
public class LogStashAutoConfiguration {

    // Registered only when dortera.logstash.enabled is true and RestHighLevelClient is on the
    // classpath; otherwise no LogStashService bean exists.
    @Bean
    public LogStashService logStashService(LogStashProperties logStashProperties) {
        // Hutool's Assert.notEmpty throws IllegalArgumentException on a null or empty URI list, so
        // startup fails instead of building a client with no hosts.
        HttpHost[] httpHosts = Assert.notEmpty(logStashProperties.getElasticsearchUris(), "")
                .stream()
                .map(this::convertHttpHost)
                .toArray(HttpHost[]::new);

        RestClientBuilder restClient = RestClient.builder(httpHosts);
        // A blank or null log group also fails bean creation through Assert.notBlank.
        return new LogStashServiceFilebeat(new RestHighLevelClient(restClient),
                Assert.notBlank(logStashProperties.getLogGroup(), "日志所在组为空"));
    }

    // 解析形如 scheme://host:port 的地址
    private HttpHost convertHttpHost(String url){
        String[] array = url.split(":");
        String scheme = array[0];
        String ip = array[1].substring(2);
        int port = Integer.parseInt(array[2]);
        return new HttpHost(ip, port, scheme);
    }
}
