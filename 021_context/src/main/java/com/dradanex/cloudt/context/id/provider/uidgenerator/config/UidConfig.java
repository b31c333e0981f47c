/*
 * Wires a second-based ID creator when gen-type is UID_GENERATOR. The first bean picks a worker ID
 * assigner by assignerType, and the nested UidGeneratorProvider asks it for a worker ID once, then
 * packs elapsed seconds, that worker ID and a per-second sequence into each long. Bit widths and
 * the epoch date come from the uid properties; refresh and destroy go straight to the assigner.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.config;

import com.dradanex.cloudt.context.id.config.CloudtIdGeneratorAutoConfiguration;
import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;
import com.dradanex.cloudt.context.id.provider.uidgenerator.worker.DatabaseWorkerIdAssigner;
import com.dradanex.cloudt.context.id.provider.uidgenerator.worker.ManualWorkerIdAssigner;
import com.dradanex.cloudt.context.id.provider.uidgenerator.worker.RedisWorkerIdAssigner;
import com.dradanex.cloudt.context.id.provider.uidgenerator.worker.WorkerIdAssigner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.JdbcProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.util.Assert;

/**
 * UidGenerator配置，genType=UID_GENERATOR时生效
 */
@ConditionalOnProperty(prefix = IdProperties.CONFIG_PREFIX, name = "gen-type", havingValue = "UID_GENERATOR")
public class UidConfig {

    /**
     * 按assignerType创建WorkerId分配器
     */
    @Bean
    @ConditionalOnMissingBean
    public WorkerIdAssigner uidWorkerIdAssigner(IdProperties idProperties, Environment environment,
                                                ObjectProvider<DataSource> dataSource,
                                                ObjectProvider<JdbcProperties> jdbcProperties,
                                                ObjectProvider<RedisTemplate> redisTemplate) {
        // These assigners take the application name as the last argument; it is "default" when
        // spring.application.name is absent.
        String name = environment.getProperty("spring.application.name", "default");
        switch (idProperties.getAssignerType()) {
            case DATABASE:
                return new DatabaseWorkerIdAssigner(idProperties,
                        CloudtIdGeneratorAutoConfiguration.buildJdbcTemplate(environment, dataSource.getIfAvailable(),
                                idProperties, jdbcProperties.getIfAvailable(JdbcProperties::new)), name);
            case REDIS:
                return new RedisWorkerIdAssigner(idProperties, redisTemplate.getObject(), name);
            default:
                return new ManualWorkerIdAssigner(idProperties);
        }
    }

    @Bean
    @ConditionalOnMissingBean
    public CloudtIdCreator uidGeneratorProvider(WorkerIdAssigner workerIdAssigner, IdProperties idProperties) {
        return new UidGeneratorProvider(workerIdAssigner, idProperties.getUid());
    }

    /**
     * 秒级时间 + workerId + 序列号的ID生成器
     */
    static class UidGeneratorProvider implements CloudtIdCreator {
        private final WorkerIdAssigner workerIdAssigner;
        private final int workerBits;
        private final int seqBits;
        private final long maxDeltaSeconds;
        private final long maxSequence;
        private final long epochSeconds;
        private final long workerId;

        private long lastSecond = -1L;
        private long sequence = 0L;

        UidGeneratorProvider(WorkerIdAssigner workerIdAssigner, UidProperties properties) {
            // The sign bit plus the three widths must make 64, e.g. 1 + 28 + 22 + 13; otherwise
            // Assert.isTrue throws IllegalArgumentException and the bean is not created.
            Assert.isTrue(1 + properties.getTimeBits() + properties.getWorkerBits() + properties.getSeqBits() == 64,
                    "timeBits、workerBits、seqBits之和须为63");
            this.workerIdAssigner = workerIdAssigner;
            this.workerBits = properties.getWorkerBits();
            this.seqBits = properties.getSeqBits();
            // With timeBits 28 the limit is 2^28 - 1 = 268435455 seconds after the epoch; with
            // seqBits 13 the sequence mask is 8191.
            this.maxDeltaSeconds = ~(-1L << properties.getTimeBits());
            this.maxSequence = ~(-1L << seqBits);
            // epochStr is parsed as an ISO date at midnight in the JVM's default zone, so the same
            // string gives another epoch under another zone.
            this.epochSeconds = LocalDate.parse(properties.getEpochStr()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            // Fetched once here and reused by every create call.
            this.workerId = workerIdAssigner.assignWorkerId();
        }

        @Override
        public synchronized Long create() {
            long second = currentSecond();
            // Unlike the snowflake generator there is no tolerance: any backward step of the
            // second throws.
            if (second < lastSecond) {
                throw new IllegalStateException("时钟回拨，拒绝生成ID：" + (lastSecond - second) + "s");
            }
            if (second == lastSecond) {
                // Masking wraps the counter: with seqBits 13, 8191 + 1 becomes 8192 & 8191 = 0,
                // marking this second as used up; the loop spins to the next second, which starts
                // at sequence 0.
                sequence = (sequence + 1) & maxSequence;
                if (sequence == 0) {
                    // 本秒序列号用尽，等待下一秒
                    while (second <= lastSecond) {
                        second = currentSecond();
                    }
                }
            } else {
                sequence = 0L;
            }
            lastSecond = second;

            long delta = second - epochSeconds;
            // Assert.state throws IllegalStateException once elapsed seconds no longer fit into
            // timeBits.
            Assert.state(delta <= maxDeltaSeconds, "时间位已用尽，请调整epochStr或timeBits");
            // Example with workerBits 22 and seqBits 13: delta 5, worker 3 and sequence 1 give
            // 171798691840 + 24576 + 1 = 171798716417.
            return (delta << (workerBits + seqBits)) | (workerId << seqBits) | sequence;
        }

        @Override
        public void refreshWorkerAssigner() {
            workerIdAssigner.refreshAlive();
        }

        @Override
        public void destroy() {
            workerIdAssigner.destroy();
        }

        private long currentSecond() {
            // Milliseconds are truncated, so all calls within one second share the same time
            // field.
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        }
    }
}
