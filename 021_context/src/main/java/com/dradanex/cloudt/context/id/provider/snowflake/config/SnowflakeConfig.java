/*
 * Wires the snowflake ID creator when gen-type is SNOWFLAKE or not set at all. The first bean
 * picks a worker assigner by assignerType, and the second wraps that assigner in a
 * SnowflakeProvider exposed as the CloudtIdCreator; both back off when the application defines its
 * own bean of that type.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.config;

import com.dradanex.cloudt.context.id.config.CloudtIdGeneratorAutoConfiguration;
import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;
import com.dradanex.cloudt.context.id.provider.snowflake.SnowflakeProvider;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.DatabaseSnowflakeWorkerAssigner;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.ManualSnowflakeWorkerAssigner;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.RedisSnowflakeWorkerAssigner;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.SnowflakeWorkerAssigner;

import javax.sql.DataSource;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.JdbcProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 雪花ID生成器配置，genType=SNOWFLAKE（默认）时生效
 */
@ConditionalOnProperty(prefix = IdProperties.CONFIG_PREFIX, name = "gen-type", havingValue = "SNOWFLAKE", matchIfMissing = true)
public class SnowflakeConfig {

    /**
     * 按assignerType创建Worker分配器，数据中心名称取spring.application.name
     */
    @Bean
    @ConditionalOnMissingBean
    public SnowflakeWorkerAssigner snowflakeWorkerAssigner(IdProperties idProperties, Environment environment,
                                                           ObjectProvider<DataSource> dataSource,
                                                           ObjectProvider<JdbcProperties> jdbcProperties,
                                                           ObjectProvider<RedisTemplate> redisTemplate) {
        // The application name is passed to the database and Redis assigners and is "default" when
        // spring.application.name is absent.
        String name = environment.getProperty("spring.application.name", "default");
        switch (idProperties.getAssignerType()) {
            case DATABASE:
                // The data source may be absent, since getIfAvailable then returns null, and
                // missing JdbcProperties fall back to a fresh default instance.
                return new DatabaseSnowflakeWorkerAssigner(name, idProperties,
                        CloudtIdGeneratorAutoConfiguration.buildJdbcTemplate(environment, dataSource.getIfAvailable(),
                                idProperties, jdbcProperties.getIfAvailable(JdbcProperties::new)));
            case REDIS:
                // getObject fails during bean creation if no RedisTemplate bean exists, so REDIS
                // mode needs Redis configured.
                return new RedisSnowflakeWorkerAssigner(name, idProperties, redisTemplate.getObject());
            default:
                // Any assigner type other than DATABASE and REDIS lands here and gets only the
                // properties, no data source or Redis template.
                return new ManualSnowflakeWorkerAssigner(idProperties);
        }
    }

    @Bean
    @ConditionalOnMissingBean
    public CloudtIdCreator snowflakeProvider(SnowflakeWorkerAssigner workerAssigner) {
        return new SnowflakeProvider(workerAssigner);
    }
}
