/*
 * Holds the settings for snowflake ID generation, which Spring Boot binds from configuration keys
 * under the declared prefix into the nested Snowflake object.
 */
package com.dradanex.cloudt.core.config.properties;

import java.io.Serializable;
import java.time.Duration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from keys under dortera.cloudt.id, for example
 * dortera.cloudt.id.snowflake.worker-id.
 */
@Data
@ConfigurationProperties(prefix = "dortera.cloudt.id")
public class IdProperties implements Serializable {

    private static final long serialVersionUID = -7557278001465397598L;
    /**
     * Final and created up front, so binding fills this instance's fields instead of replacing it,
     * and the getter never returns null.
     */
    private final Snowflake snowflake = new Snowflake();

    /**
     * Keys that are absent keep these defaults: automatic ID assignment on, a five-minute alive
     * time and a ten-minute heartbeat.
     */
    @Data
    public static class Snowflake implements Serializable {

        private static final long serialVersionUID = -4123202805590156989L;

        /** 数据中心名称 */
        private String dataCenterName;

        /** 是否自动生成数据中心ID和工作站ID */
        private Boolean genAuto = true;

        /** 数据中心ID */
        private Long dataCenterId;

        /** 工作站ID */
        private Long workerId;

        /** 缓存前缀 */
        private String cachePrefix = "cloudt_snowflake";

        /** 存活时间 */
        private Duration alive = Duration.ofMinutes(5);

        /** 心跳间隔 */
        private Duration heartBeat = Duration.ofMinutes(10);
    }
}
