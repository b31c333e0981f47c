/*
 * Groups the snowflake settings: the fixed data center and worker IDs for MANUAL mode and the
 * Redis key prefix for REDIS mode; each is a nullable wrapper, so an unset value stays null.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.config;

import java.io.Serializable;

import lombok.Data;

/**
 * 雪花ID生成器配置
 */
@Data
public class SnowflakeProperties implements Serializable {
    private static final long serialVersionUID = 4409872934417520127L;

    /**
     * 数据中心ID
     * <p>配套使用：assignerType=MANUAL时必填，取值1~30</p>
     */
    private Long dataCenterId;

    /**
     * 工作机器ID
     * <p>配套使用：assignerType=MANUAL时必填，取值1~30</p>
     */
    private Long workerId;

    /**
     * 缓存key前缀，默认cloudt_snowflake
     * <p>配套使用：assignerType=REDIS时生效</p>
     */
    private String cachePrefix;
}
