/*
 * Maps one row of sys_database_service_tenant, which records the connection settings of a data
 * source tied to a service code and a tenant code. The driver class, URL, database name, port,
 * credentials and network address are all held as plain strings. The fluent setters return the
 * entity, so several values can be set in one chained expression. Audit and identity columns come
 * from BaseModel.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@ApiModel(value ="服务租户数据源配置",description = "")
@Table(name = "sys_database_service_tenant")
@org.hibernate.annotations.Table(appliesTo = "sys_database_service_tenant",comment = "服务租户数据源配置")
@DynamicUpdate
@DynamicInsert
public class SysDatabaseServiceTenantDO extends BaseModel implements Serializable {

    @ApiModelProperty(name = "数据源名称", notes = "")
    private String dbsName;

    @ApiModelProperty(name = "驱动类", notes = "")
    private String dbsDriverClass;

    /**
     * The annotation text describes this URL as a template whose placeholders are named after the
     * network address, port and database name fields. Those three fields therefore belong with it,
     * and renaming them would leave the placeholders without matching names.
     */
    @ApiModelProperty(name = "服务器地址字符串{dbsNetaddress}{dbsDbPort}{dbsDbName}占位", notes = "")
    private String dbsUrl;

    @ApiModelProperty(name = "数据库名称", notes = "")
    private String dbsDbName;

    /**
     * The port is a String rather than a number, so no range or format check happens here and any
     * text is stored as given.
     */
    @ApiModelProperty(name = "数据库端口", notes = "")
    private String dbsDbPort;

    @ApiModelProperty(name = "账号", notes = "")
    private String dbsUsername;

    @ApiModelProperty(name = "密码", notes = "")
    private String dbsPassword;

    @ApiModelProperty(name = "数据库网络地址", notes = "")
    private String dbsNetaddress;

    @ApiModelProperty(name = "服务编码", notes = "")
    private String serviceCode;

    @ApiModelProperty(name = "数据源租户编码", notes = "")
    private String tenantCode;

    /**
     * This class keeps its own tenantOrgId. The accessors that override BaseModel's read and set
     * this field, so calls made through a BaseModel reference also see this value.
     */
    @ApiModelProperty(name = "租户组织ID", notes = "")
    private Long tenantOrgId;

    public String getDbsName() {
        return dbsName;
    }

    public String getDbsDriverClass() {
        return dbsDriverClass;
    }

    public String getDbsUrl() {
        return dbsUrl;
    }

    public String getDbsDbName() {
        return dbsDbName;
    }

    public String getDbsDbPort() {
        return dbsDbPort;
    }

    public String getDbsUsername() {
        return dbsUsername;
    }

    public String getDbsPassword() {
        return dbsPassword;
    }

    public String getDbsNetaddress() {
        return dbsNetaddress;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public Long getTenantOrgId() {
        return tenantOrgId;
    }

    /**
     * Each setter stores the value unchanged, with no null or format check, and returns this for
     * chaining.
     */
    public SysDatabaseServiceTenantDO setDbsName(final String dbsName) {
        this.dbsName = dbsName;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsDriverClass(final String dbsDriverClass) {
        this.dbsDriverClass = dbsDriverClass;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsUrl(final String dbsUrl) {
        this.dbsUrl = dbsUrl;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsDbName(final String dbsDbName) {
        this.dbsDbName = dbsDbName;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsDbPort(final String dbsDbPort) {
        this.dbsDbPort = dbsDbPort;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsUsername(final String dbsUsername) {
        this.dbsUsername = dbsUsername;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsPassword(final String dbsPassword) {
        this.dbsPassword = dbsPassword;
        return this;
    }

    public SysDatabaseServiceTenantDO setDbsNetaddress(final String dbsNetaddress) {
        this.dbsNetaddress = dbsNetaddress;
        return this;
    }

    public SysDatabaseServiceTenantDO setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
        return this;
    }

    public SysDatabaseServiceTenantDO setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
        return this;
    }

    /**
     * Overrides the base setter with a covariant return type, so it fits the same chained style as
     * the other setters.
     */
    @Override
    public SysDatabaseServiceTenantDO setTenantOrgId(final Long tenantOrgId) {
        this.tenantOrgId = tenantOrgId;
        return this;
    }
}
