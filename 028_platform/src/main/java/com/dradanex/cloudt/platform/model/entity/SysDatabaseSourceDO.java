/*
 * Holds one data source's connection settings (driver class, URL, credentials, database name and
 * port) together with the tenant and service codes that own it, as the model for the
 * sys_database_source table. Fields are read through plain getters and written through setters
 * that return the same instance, so a record can be filled in one chained expression. The tenant
 * organisation id accessors override BaseModel members, so code working on the base type reads and
 * writes this class's own field.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * 系统数据源表
 * </p>
 */
@ApiModel(value = "数据源表", description = "")
@Table(name = "sys_database_source")
@org.hibernate.annotations.Table(appliesTo = "sys_database_source", comment = "数据源表")
@DynamicUpdate
@DynamicInsert
public class SysDatabaseSourceDO extends BaseModel implements Serializable {

    /**
     * 数据源名称
     */
    @ApiModelProperty(name = "数据源名称", notes = "")
    private String dbsName;

    /**
     * 驱动类
     */
    @ApiModelProperty(name = "驱动类", notes = "")
    private String dbsDriverClass;

    /**
     * 连接地址
     */
    @ApiModelProperty(name = "连接地址", notes = "")
    private String dbsUrl;

    /**
     * 数据库用户名
     */
    @ApiModelProperty(name = "数据库名称", notes = "")
    private String dbsUsername;

    /**
     * 数据库密码
     */
    @ApiModelProperty(name = "数据库密码", notes = "")
    private String dbsPassword;

    /**
     * 租户组织ID
     */
    @ApiModelProperty(name = "租户组织ID", notes = "")
    private Long tenantOrgId;

    /**
     * 数据源所属服务编码
     */
    @ApiModelProperty(name = "数据源所属服务编码", notes = "")
    private String serviceCode;

    /**
     * 数据源归属租户编码
     */
    @ApiModelProperty(name = "数据源归属租户编码", notes = "")
    private String tenantCode;

    /**
     * 数据库名称
     */
    @ApiModelProperty(name = "数据库名称", notes = "")
    private String dbsDbName;

    /**
     * 数据库端口
     */
    @ApiModelProperty(name = "数据库端口", notes = "")
    private String dbsDbPort;

    /**
     * Getters return the stored values unchanged; a field that was never set stays null.
     */
    public String getDbsName() {
        return dbsName;
    }

    public String getDbsDriverClass() {
        return dbsDriverClass;
    }

    public String getDbsUrl() {
        return dbsUrl;
    }

    public String getDbsUsername() {
        return dbsUsername;
    }

    public String getDbsPassword() {
        return dbsPassword;
    }

    /**
     * Overrides the BaseModel accessor so the tenant organisation id is served from this class's
     * own field.
     */
    @Override
    public Long getTenantOrgId() {
        return tenantOrgId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getDbsDbName() {
        return dbsDbName;
    }

    /**
     * The port is kept as text, so any numeric parsing or range check is left to the caller.
     */
    public String getDbsDbPort() {
        return dbsDbPort;
    }

    public SysDatabaseSourceDO setDbsName(final String dbsName) {
        this.dbsName = dbsName;
        return this;
    }

    public SysDatabaseSourceDO setDbsDriverClass(final String dbsDriverClass) {
        this.dbsDriverClass = dbsDriverClass;
        return this;
    }

    public SysDatabaseSourceDO setDbsUrl(final String dbsUrl) {
        this.dbsUrl = dbsUrl;
        return this;
    }

    public SysDatabaseSourceDO setDbsUsername(final String dbsUsername) {
        this.dbsUsername = dbsUsername;
        return this;
    }

    public SysDatabaseSourceDO setDbsPassword(final String dbsPassword) {
        this.dbsPassword = dbsPassword;
        return this;
    }

    /**
     * The covariant return type keeps chaining on SysDatabaseSourceDO even when the method is
     * reached through the BaseModel contract.
     */
    @Override
    public SysDatabaseSourceDO setTenantOrgId(final Long tenantOrgId) {
        this.tenantOrgId = tenantOrgId;
        return this;
    }

    public SysDatabaseSourceDO setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
        return this;
    }

    public SysDatabaseSourceDO setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
        return this;
    }

    public SysDatabaseSourceDO setDbsDbName(final String dbsDbName) {
        this.dbsDbName = dbsDbName;
        return this;
    }

    public SysDatabaseSourceDO setDbsDbPort(final String dbsDbPort) {
        this.dbsDbPort = dbsDbPort;
        return this;
    }
}
