/*
 * Runs Flyway migrations and recovers from a failed run by repairing and retrying. A new Flyway
 * instance is taken from the supplier for every migrate and repair call. The retry count and the
 * pause between retries come from FlywayCloudtProperties.
 */
package com.dradanex.cloudt.context.flyway.support;

import com.dradanex.cloudt.context.flyway.FlywayCloudtProperties;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.flywaydb.core.Flyway;

public class FlywayHelper {
    private static final Logger logger = LogManager.getLogger(FlywayHelper.class);

    private final FlywayCloudtProperties properties;

    public FlywayHelper(FlywayCloudtProperties properties) {
        this.properties = properties;
    }

    /**
     * The loop starts at 1, so at most retryTimes-1 retries follow the repair. For example,
     * retryTimes=3 gives retries 1 and 2, and retryTimes of 1 or less gives none. When every retry
     * fails the method still returns normally. An interrupt during the sleep restores the thread's
     * interrupt flag and stops retrying.
     */
    public void migrate(Supplier<Flyway> flywaySupplier) {
        try {
            flywaySupplier.get().migrate();
        } catch (Exception e) {
            logger.error("升级脚本异常：", e);
            flywaySupplier.get().repair();

            for (int i = 1; i < properties.getRetryTimes(); i++) {
                try {
                    TimeUnit.SECONDS.sleep(properties.getRetryInterval().getSeconds());
                    logger.info("重试升级脚本第{}次...", i);
                    flywaySupplier.get().migrate();
                    logger.info("重试升级脚本第{}次成功！", i);
                    break;
                } catch (Exception e1) {
                    logger.error("升级脚本异常：", e1);
                    if (e1 instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
    }
}
