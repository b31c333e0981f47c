/*
 * Creates Flyway instances over one DataSource for the system schema and for per-tenant schemas,
 * applying the same baseline, validation and out-of-order options from FlywayCloudtProperties to
 * both. Each configured script location is refined before use: first a project subdirectory, then
 * a database-vendor subdirectory, each appended only if that path exists on the classpath. The
 * vendor comes from JDBC metadata, falling back to the driver class. It is looked up again for
 * every location, opening one connection each time.
 */
package com.dradanex.cloudt.context.flyway;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.db.dialect.DriverUtil;

import com.dradanex.boot.exception.BusinessException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.flywaydb.core.Flyway;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StringUtils;

public class FlywayBuilder {
    private static final Logger logger = LogManager.getLogger(FlywayBuilder.class);

    private final DataSource dataSource;
    private final FlywayCloudtProperties properties;

    public FlywayBuilder(DataSource dataSource, FlywayCloudtProperties properties) {
        this.dataSource = dataSource;
        this.properties = properties;
    }

    /**
     * Fails with IllegalArgumentException when locationSys is null or empty; a blank schemaDefault
     * is passed as null instead of its text.
     */
    Flyway createFlywayForSys() {
        Assert.notEmpty(properties.getLocationSys(), "未知系统默认数据库脚本路径");


        String[] locationArray = properties.getLocationSys().stream()
                .map(this::resolveLocation)
                .toArray(String[]::new);
        // Passed as a supplier, so the array text is built only when info logging is on.
        logger.info("默认SQL脚本路径：{}", () -> Arrays.toString(locationArray));

        return Flyway.configure()
                .dataSource(dataSource)
                .locations(locationArray)
                .schemas(
                        StringUtils.hasText(properties.getSchemaDefault()) ? properties.getSchemaDefault() : null
                )
                .baselineOnMigrate(properties.isBaselineOnMigrate())
                .baselineVersion(properties.getBaselineVersion())
                .validateOnMigrate(properties.isValidateOnMigrate())
                .validateMigrationNaming(properties.isValidateMigrationNaming())
                .outOfOrder(properties.isOutOfOrder())
                .load();
    }

    public Flyway createFlywayForTenant(String prefix, String tenantKey) {
        Assert.notEmpty(properties.getLocationTenant(), "未知租户数据库脚本路径");

        String[] locationArray = properties.getLocationTenant().stream()
                .map(this::resolveLocation)
                .toArray(String[]::new);
        logger.info("租户SQL脚本路径：{}", () -> Arrays.toString(locationArray));

        // The tenant schema is prefix_tenantKey; e.g. "t" and "acme" give t_acme, and a blank
        // prefix gives just acme.
        String tenantPrefix = CharSequenceUtil.isBlank(prefix) ? "" : prefix + "_";

        return Flyway.configure()
                .dataSource(dataSource)
                .locations(locationArray)
                .schemas(tenantPrefix + tenantKey)
                .baselineOnMigrate(properties.isBaselineOnMigrate())
                .baselineVersion(properties.getBaselineVersion())
                .validateOnMigrate(properties.isValidateOnMigrate())
                .validateMigrationNaming(properties.isValidateMigrationNaming())
                .outOfOrder(properties.isOutOfOrder())
                .load();
    }


    /**
     * E.g. with prefix classpath:db/migration/sys, project crm and vendor mysql, the crm directory
     * is adopted only if it exists; then .../crm/mysql is used if present, else .../crm. The
     * vendor step runs even without a project, so the result is the input, input/vendor, or
     * input/project with an optional vendor suffix.
     */
    private String resolveLocation(String locationPrefix) {
        String location = "";
        if (StringUtils.hasText(properties.getProject())) {
            // 脚本路径存在子项目目录时追加子项目
            String locationTmp = locationPrefix + "/" + properties.getProject();
            if (classpathExists(locationTmp)) {
                locationPrefix = locationTmp;
            }
        }

        // 脚本路径可能需要加上厂商后缀分区
        String databaseVendor = resolveDatabaseVendor();
        String locationTmp = locationPrefix + "/" + databaseVendor;

        if (classpathExists(locationTmp)) {
            location = locationTmp;
        } else {
            location = locationPrefix;
        }
        return location;
    }


    /**
     * Strips a leading classpath: so ClassPathResource gets a plain path; any other prefix is
     * searched for literally, and any exception counts as absent.
     */
    private boolean classpathExists(String path) {
        final String CLASSPATH = "classpath:";
        if (path.startsWith(CLASSPATH)) {
            path = path.substring(CLASSPATH.length());
        }
        try {
            ClassPathResource resource = new ClassPathResource(path);
            return resource.exists();
        } catch (Exception e) {
            // ignore
            return false;
        }
    }

    /**
     * Prefers the JDBC product name in lower case, e.g. MySQL becomes mysql, and uses it as the
     * directory name whatever it is. Only on SQLException or a blank name does it check the
     * driver, accepting mysql or oracle and otherwise throwing BusinessException.
     */
    private String resolveDatabaseVendor() {
        String vendor = null;
        try (Connection conn = dataSource.getConnection()) {
            vendor = conn.getMetaData().getDatabaseProductName();
        } catch (SQLException e) {
            logger.error("获取数据库厂商名称失败：", e);
        }

        if (StringUtils.hasText(vendor)) {
            return vendor.toLowerCase();
        }

        // A driver that cannot be identified becomes an empty string and so ends in the exception.
        String driverName = ObjectUtil.defaultIfNull(DriverUtil.identifyDriver(dataSource), "").toLowerCase();

        if (driverName.contains("mysql")) {
            return "mysql";
        } else if (driverName.contains("oracle")) {
            return "oracle";
        } else {
            throw new BusinessException("未知数据库厂商");
        }
    }

}
