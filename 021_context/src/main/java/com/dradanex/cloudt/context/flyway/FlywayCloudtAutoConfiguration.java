/*
 * Auto-configuration that runs when dortera.flyway.enabled is true and Flyway is on the classpath.
 * It registers a FlywayBuilder over a Hikari DataSource built from the Environment, plus a
 * FlywayHelper, and imports a runner for the system schema. Once the application has started, the
 * runner hands migration to cloudt_taskExecutor, so run returns without waiting. The runner skips
 * migration entirely when autoMigrateAfterStart is not positive, and otherwise passes
 * createFlywayForSys to the helper as a method reference.
 */
package com.dradanex.cloudt.context.flyway;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.context.flyway.support.FlywayHelper;
import com.dradanex.cloudt.context.util.database.DatasourceLoadUtil;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.flywaydb.core.Flyway;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.JdbcTemplateAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;
import org.springframework.core.task.TaskExecutor;

/**
 * <p><b>说明</b>：
 * <pre>
 *    1. 系统启动完成后，对系统默认数据库执行脚本
 *    2. 数据源方式使用hikari方式，需要在yml中配置相关参数
 * </pre>
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = FlywayCloudtProperties.CONFIG_PREFIX, name = "enabled", havingValue = "true")
@EnableConfigurationProperties(FlywayCloudtProperties.class)
@ConditionalOnClass(Flyway.class)
@AutoConfigureAfter({DataSourceAutoConfiguration.class, JdbcTemplateAutoConfiguration.class, HibernateJpaAutoConfiguration.class})
@Import({
        // Imported rather than scanned, so the runner exists only when this configuration's
        // conditions pass.
        FlywayCloudtAutoConfiguration.SysMigrationRunner.class
})
public class FlywayCloudtAutoConfiguration {
    private static final Logger logger = LogManager.getLogger(FlywayCloudtAutoConfiguration.class);

    private final FlywayCloudtProperties properties;

    public FlywayCloudtAutoConfiguration(FlywayCloudtProperties properties) {
        this.properties = properties;
    }

    // Skipped when another FlywayBuilder bean exists; if no DataSource can be loaded,
    // Assert.notNull fails the context at startup.
    @Bean
    @ConditionalOnMissingBean
    public FlywayBuilder flywayBuilder(Environment env) {
        DataSource dataSource = DatasourceLoadUtil.loadForHikari(env);
        Assert.notNull(dataSource, "初始化flyway失败，未加载到有效数据源");

        return new FlywayBuilder(dataSource, properties);
    }

    @Bean
    public FlywayHelper flywayHolder() {
        return new FlywayHelper(properties);
    }


    /**
     * 系统默认数据源的脚本执行支持
     */
    static class SysMigrationRunner implements ApplicationRunner {

        @Autowired
        private FlywayCloudtProperties properties;
        @Autowired
        private FlywayBuilder flywayBuilder;
        @Autowired
        private FlywayHelper flywayHelper;

        /**
         * Requires a TaskExecutor bean named cloudt_taskExecutor; without one, injection fails and
         * the context does not start.
         */
        @Autowired
        @Qualifier("cloudt_taskExecutor")
        private TaskExecutor taskExecutor;

        @Override
        public void run(ApplicationArguments args) throws Exception {
            // The migration is submitted to the executor instead of running inside run, so with an
            // asynchronous executor startup is not held up by script checks.
            taskExecutor.execute(() -> {
                logger.info("检查【系统】数据库脚本...");
                migrateSysIfDue();
                logger.info("检查【系统】数据库脚本结束");
            });
        }


        /**
         * A zero or negative autoMigrateAfterStart disables migration: e.g. PT0S or -PT5S are
         * skipped, while PT10S proceeds. createFlywayForSys is passed uncalled, as a method
         * reference.
         */
        private void migrateSysIfDue() {
            if (properties.getAutoMigrateAfterStart().isNegative()
                    || properties.getAutoMigrateAfterStart().isZero()) {
                logger.info("检查【系统】数据库脚本忽略");
            } else {
                flywayHelper.migrate(flywayBuilder::createFlywayForSys);
            }
        }

    }

}
