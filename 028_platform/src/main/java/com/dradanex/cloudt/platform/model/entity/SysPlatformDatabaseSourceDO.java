/*
 * Maps a stored database connection definition to the sys_platform_database_source table:
 * identifying code, type, name, description, host, port, database name, schema, driver class, URL,
 * extra JDBC parameters, credentials and link mode. The fields are private and reached only
 * through getters and through fluent setters that return the entity. Every column is declared
 * nullable = false, so a generated schema marks all fourteen NOT NULL and a row is accepted only
 * once each has a value. Nothing here derives one field from another, so dbsUrl is stored as set
 * and is not rebuilt from host, port and database name.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@ApiModel(value = "数据源表", description = "")
@Table(name = "sys_platform_database_source")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_database_source", comment = "数据源表")
@DynamicUpdate
@DynamicInsert
public class SysPlatformDatabaseSourceDO extends BaseModel implements Serializable {

    @ApiModelProperty(name = "数据源标识", notes = "")
    @Comment("数据源标识")
    @Column(nullable = false)
    private String dbsCode;

    @ApiModelProperty(name = "数据源名称", notes = "")
    @Comment("数据源名称")
    @Column(nullable = false)
    private String dbsType;

    @ApiModelProperty(name = "数据源名称", notes = "")
    @Comment("数据源名称")
    @Column(nullable = false)
    private String dbsName;

    @ApiModelProperty(name = "描述", notes = "")
    @Comment("描述")
    @Column(nullable = false)
    private String dbsDescription;

    @ApiModelProperty(name = "IP/主机名", notes = "")
    @Comment("IP/主机名")
    @Column(nullable = false)
    private String dbsHostname;

    /**
     * The port is kept as text, so no numeric or range check happens here; a port such as 3306 is
     * stored as the string "3306" and callers must parse it.
     */
    @ApiModelProperty(name = "数据库端口", notes = "")
    @Comment("数据库端口")
    @Column(nullable = false)
    private String dbsDbPort;

    /**
     * Extra JDBC parameters are held as one string that this class neither splits nor validates.
     */
    @ApiModelProperty(name = "jdbc额外参数", notes = "")
    @Comment("jdbc额外参数")
    @Column(nullable = false)
    private String jdbcExtraParameters;

    @ApiModelProperty(name = "URL", notes = "")
    @Comment("URL")
    @Column(nullable = false)
    private String dbsUrl;

    @ApiModelProperty(name = "默认数据库名", notes = "")
    @Comment("默认数据库名")
    @Column(nullable = false)
    private String dbsDbName;

    @ApiModelProperty(name = "驱动类", notes = "")
    @Comment("驱动类")
    @Column(nullable = false)
    private String dbsDriverClass;

    @ApiModelProperty(name = "账号名称", notes = "")
    @Comment("账号名称")
    @Column(nullable = false)
    private String dbsUsername;

    /**
     * The class applies no transformation to this value, so whatever the caller sets is written to
     * the column as given and returned unchanged by the getter.
     */
    @ApiModelProperty(name = "数据库密码", notes = "")
    @Comment("数据库密码")
    @Column(nullable = false)
    private String dbsPassword;

    @ApiModelProperty(name = "Schema", notes = "")
    @Comment("Schema")
    @Column(nullable = false)
    private String dbsSchema;

    /**
     * Free text for how the connection is addressed; this class enforces no set of allowed values.
     */
    @ApiModelProperty(name = "链接方式 如oracle SID/服务名", notes = "")
    @Comment("链接方式 如oracle SID/服务名")
    @Column(nullable = false)
    private String dbsLinkMode;

    public String getDbsCode() {
        return dbsCode;
    }

    public String getDbsType() {
        return dbsType;
    }

    public String getDbsName() {
        return dbsName;
    }

    public String getDbsDescription() {
        return dbsDescription;
    }

    public String getDbsHostname() {
        return dbsHostname;
    }

    public String getDbsDbPort() {
        return dbsDbPort;
    }

    public String getJdbcExtraParameters() {
        return jdbcExtraParameters;
    }

    public String getDbsUrl() {
        return dbsUrl;
    }

    public String getDbsDbName() {
        return dbsDbName;
    }

    public String getDbsDriverClass() {
        return dbsDriverClass;
    }

    public String getDbsUsername() {
        return dbsUsername;
    }

    public String getDbsPassword() {
        return dbsPassword;
    }

    public String getDbsSchema() {
        return dbsSchema;
    }

    public String getDbsLinkMode() {
        return dbsLinkMode;
    }

    /**
     * Each setter returns this, so a whole definition can be built in one chained expression
     * before it is saved.
     */
    public SysPlatformDatabaseSourceDO setDbsCode(final String dbsCode) {
        this.dbsCode = dbsCode;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsType(final String dbsType) {
        this.dbsType = dbsType;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsName(final String dbsName) {
        this.dbsName = dbsName;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsDescription(final String dbsDescription) {
        this.dbsDescription = dbsDescription;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsHostname(final String dbsHostname) {
        this.dbsHostname = dbsHostname;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsDbPort(final String dbsDbPort) {
        this.dbsDbPort = dbsDbPort;
        return this;
    }

    public SysPlatformDatabaseSourceDO setJdbcExtraParameters(final String jdbcExtraParameters) {
        this.jdbcExtraParameters = jdbcExtraParameters;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsUrl(final String dbsUrl) {
        this.dbsUrl = dbsUrl;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsDbName(final String dbsDbName) {
        this.dbsDbName = dbsDbName;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsDriverClass(final String dbsDriverClass) {
        this.dbsDriverClass = dbsDriverClass;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsUsername(final String dbsUsername) {
        this.dbsUsername = dbsUsername;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsPassword(final String dbsPassword) {
        this.dbsPassword = dbsPassword;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsSchema(final String dbsSchema) {
        this.dbsSchema = dbsSchema;
        return this;
    }

    public SysPlatformDatabaseSourceDO setDbsLinkMode(final String dbsLinkMode) {
        this.dbsLinkMode = dbsLinkMode;
        return this;
    }
}
