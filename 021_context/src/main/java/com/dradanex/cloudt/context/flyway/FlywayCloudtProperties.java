/*
 * Settings bound from configuration. enabled and autoMigrateAfterStart gate automatic system
 * migration, and the location, project, schema, baseline, validation and out-of-order fields feed
 * FlywayBuilder. A retry count and interval are carried alongside. Defaults apply when a key is
 * absent.
 */
package com.dradanex.cloudt.context.flyway;

import java.time.Duration;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from "dortera.flyway.*"; the auto-configuration is active only when enabled is true.
 */
@ConfigurationProperties(FlywayCloudtProperties.CONFIG_PREFIX)
public class FlywayCloudtProperties {
    public static final String CONFIG_PREFIX = "dortera.flyway";

    /**
     * 是否生效
     */
    private boolean enabled = false;

    /**
     * 系统默认数据库脚本路径
     */
    private Set<String> locationSys = Set.of("classpath:db/migration/sys");
    /**
     * 租户数据库脚本路径
     */
    private Set<String> locationTenant = Set.of("classpath:db/migration/tenants");
    /**
     * 子系统名，存在对应目录时会在脚本路径后追加一重目录
     */
    private String project;

    /**
     * 默认 schema(null 为当前用户默认，非必输)
     */
    private String schemaDefault;

    /**
     * 启动时，若schema非空且无业务表时，从某个版本起执行脚本， 否则从1开始执行所有脚本
     */
    private boolean baselineOnMigrate = true;

    /**
     * 当 baselineOnMigrate=true 时，schema非空且无业务表时，从此版本起执行脚本
     */
    private String baselineVersion = "1";

    /**
     * 启动时是否验证脚本可用性
     */
    private boolean validateOnMigrate = false;

    /**
     * 是否检测脚本命名规则（有一定的影响性能）
     */
    private boolean validateMigrationNaming = true;

    /**
     * 允许下级版本号晚于上级版本号，之前遗留的脚本补充执行
     */
    private boolean outOfOrder = true;

    /**
     * 系统启动完成后，延迟多少时间开始进行升级逻辑，若为0表示不在存在系统启动时自动升级
     */
    private Duration autoMigrateAfterStart = Duration.ofSeconds(10);


    /**
     * 脚本执行失败后，尝试重试次数
     */
    private int retryTimes = 3;

    /**
     * 多次重试时，每次间隔时间
     */
    private Duration retryInterval = Duration.ofMinutes(1);



    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The default is a one-element immutable Set.of. Locations reach Flyway in this set's
     * iteration order, and a null or empty set makes createFlywayForSys fail its assertion.
     */
    public Set<String> getLocationSys() {
        return locationSys;
    }

    public void setLocationSys(Set<String> locationSys) {
        this.locationSys = locationSys;
    }

    /**
     * Follows the same rules as the system locations, checked by createFlywayForTenant.
     */
    public Set<String> getLocationTenant() {
        return locationTenant;
    }

    public void setLocationTenant(Set<String> locationTenant) {
        this.locationTenant = locationTenant;
    }

    /**
     * Null or blank skips the project subdirectory; a set name is appended only to locations where
     * that directory exists.
     */
    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * Used only for the system schema; a blank value is passed to Flyway as null, and tenant
     * schemas ignore it.
     */
    public String getSchemaDefault() {
        return schemaDefault;
    }

    public void setSchemaDefault(String schemaDefault) {
        this.schemaDefault = schemaDefault;
    }

    public boolean isBaselineOnMigrate() {
        return baselineOnMigrate;
    }

    public void setBaselineOnMigrate(boolean baselineOnMigrate) {
        this.baselineOnMigrate = baselineOnMigrate;
    }

    /**
     * Applied together with baselineOnMigrate, default "1"; the system and tenant Flyway instances
     * get the same value.
     */
    public String getBaselineVersion() {
        return baselineVersion;
    }

    public void setBaselineVersion(String baselineVersion) {
        this.baselineVersion = baselineVersion;
    }

    public boolean isValidateOnMigrate() {
        return validateOnMigrate;
    }

    public void setValidateOnMigrate(boolean validateOnMigrate) {
        this.validateOnMigrate = validateOnMigrate;
    }

    public boolean isValidateMigrationNaming() {
        return validateMigrationNaming;
    }

    public void setValidateMigrationNaming(boolean validateMigrationNaming) {
        this.validateMigrationNaming = validateMigrationNaming;
    }

    public boolean isOutOfOrder() {
        return outOfOrder;
    }

    public void setOutOfOrder(boolean outOfOrder) {
        this.outOfOrder = outOfOrder;
    }

    /**
     * SysMigrationRunner checks only its sign: zero or negative disables automatic system
     * migration, and any positive value, default 10 seconds, enables it.
     */
    public Duration getAutoMigrateAfterStart() {
        return autoMigrateAfterStart;
    }

    /**
     * A null Duration would make the runner's isNegative call throw inside the executor task.
     */
    public void setAutoMigrateAfterStart(Duration autoMigrateAfterStart) {
        this.autoMigrateAfterStart = autoMigrateAfterStart;
    }

    /**
     * Defaults to 3 attempts after a failure, with retryInterval, default one minute, between
     * them.
     */
    public int getRetryTimes() {
		return retryTimes;
	}
	
	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}
	
	public Duration getRetryInterval() {
		return retryInterval;
	}
	
	public void setRetryInterval(Duration retryInterval) {
		this.retryInterval = retryInterval;
	}
}
