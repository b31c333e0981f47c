/*
 * Settings bound under "dortera.id" that decide which data source, generator type and worker-ID
 * assignment the ID generator uses. By default it uses Snowflake with MANUAL worker IDs, a
 * 20-minute alive time and a 5-minute heartbeat. The two durations are checked and used only when
 * assignerType is not MANUAL, and heartBeat must then be shorter than alive. Nested snowflake and
 * uid objects carry each generator's own settings.
 */
package com.dradanex.cloudt.context.id.config;

import com.dradanex.cloudt.context.id.common.WorkerAssignerType;
import com.dradanex.cloudt.context.id.provider.snowflake.config.SnowflakeProperties;
import com.dradanex.cloudt.context.id.provider.uidgenerator.config.UidProperties;

import java.io.Serializable;
import java.time.Duration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * <p>Title: IdProperties</p>
 */
@Data
@ConfigurationProperties(prefix = IdProperties.CONFIG_PREFIX)
public class IdProperties implements Serializable {
    private static final long serialVersionUID = -7557278001465397598L;
    public static final String CONFIG_PREFIX = "dortera.id";

    /**
     * When true, ID storage uses the application's default DataSource. When false, as by default,
     * a dortera.id.datasource section must be configured or startup fails.
     */
    private Boolean useDefaultDatasource = false;

    /**
     * ID生成器类型
     */
    private GenType genType = GenType.SNOWFLAKE;

    /**
     * WorkId分配方式
     */
    private WorkerAssignerType assignerType = WorkerAssignerType.MANUAL;

    /**
     * WorkId生存时间
     * <p>配套使用：{@link #assignerType}！=MANUAL时生效</p>
     */
    private Duration alive = Duration.ofMinutes(20);

    /**
     * WorkId生存心跳间隔
     * <p>配套使用：{@link #assignerType}！=MANUAL时生效</p>
     */
    private Duration heartBeat = Duration.ofMinutes(5);

    /**
     * 雪花ID生成器相关配置
     */
    @NestedConfigurationProperty
    private SnowflakeProperties snowflake = new SnowflakeProperties();

    /**
     * UidGenerator相关配置
     */
    @NestedConfigurationProperty
    private UidProperties uid = new UidProperties();

}
