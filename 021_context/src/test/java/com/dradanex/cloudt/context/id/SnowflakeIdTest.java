/*
 * Checks the snowflake provider with data center 3 and worker 7 set by hand. Across 20,000 calls,
 * every id must be larger than the one before and must carry both numbers in fixed bit fields.
 */
package com.dradanex.cloudt.context.id;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.SnowflakeProvider;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.ManualSnowflakeWorkerAssigner;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Ids from the snowflake provider with manually assigned worker ids.
 */
class SnowflakeIdTest {

    @Test
    void idsAreDistinctIncreasingAndCarryTheWorker() throws Exception {
        IdProperties properties = new IdProperties();
        properties.getSnowflake().setDataCenterId(3L);
        properties.getSnowflake().setWorkerId(7L);
        SnowflakeProvider provider = new SnowflakeProvider(new ManualSnowflakeWorkerAssigner(properties));
        // No Spring container runs here, so the initialisation callback is invoked by hand before
        // any id is created.
        provider.afterPropertiesSet();

        Set<Long> ids = new HashSet<>();
        long last = 0;
        for (int i = 0; i < 20_000; i++) {
            long id = provider.create();
            assertThat(id).isGreaterThan(last);
            // Shifting out the 12 low sequence bits and masking with 31 keeps bits 12 to 16, the
            // five-bit worker field, which must read back 7.
            assertThat((id >> 12) & 31).isEqualTo(7);
            // The next five bits, 17 to 21, hold the data center, which must read back 3.
            assertThat((id >> 17) & 31).isEqualTo(3);
            ids.add(id);
            last = id;
        }
        // A set of 20,000 entries proves no id repeated.
        assertThat(ids).hasSize(20_000);
    }
}
