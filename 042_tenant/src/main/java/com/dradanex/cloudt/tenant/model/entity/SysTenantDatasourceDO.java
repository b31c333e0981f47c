/*
 * Maps one tenant's database connection settings for one application code to the
 * sys_tenant_datasource table through JPA, with setters that return the same instance so a row can
 * be filled in one chained expression. The unique index over sysTenantId and appCode allows at
 * most one row for each tenant and app code pair. The second index serves lookups by tenant alone.
 * Because of Hibernate's dynamic insert and update annotations, an INSERT writes only non-null
 * fields and an UPDATE writes only the columns that changed.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_tenant_datasource",
        indexes = {
                @Index(name = "idx_tenant_ds_tenantid", columnList = "sysTenantId"),
                @Index(name = "idx_tenant_ds_tenantapp", columnList = "sysTenantId,appCode", unique = true),
        })
@Comment("租户数据源")
@DynamicUpdate
@DynamicInsert
public class SysTenantDatasourceDO extends BaseModel {

    private static final long serialVersionUID = 2705402679546962920L;

    // Required column: saving a row whose tenant id is null fails the NOT NULL constraint that
    // nullable = false generates.
    @Comment("租户ID")
    @Column(nullable = false)
    private Long sysTenantId;

    @Comment("应用编码")
    @Column
    private String appCode;

    // This flag and useDef below are boxed Booleans and may be null; under dynamic insert a null
    // flag is left out of the INSERT, so any database default for the column applies instead.
    @Comment("是否是默认数据源")
    @Column
    private Boolean def;

    @Comment("是否使用默认数据源")
    @Column
    private Boolean useDef;

    @Comment("连接地址")
    @Column
    private String dsUrl;

    @Comment("账号")
    @Column
    private String dsUsername;

    @Comment("密码")
    @Column
    private String dsPassword;

    @Comment("驱动类")
    @Column
    private String dsDriver;

    // Mapped as a large object so the pool settings text is not limited to the default string
    // column length.
    @Comment("连接池配置")
    @Column
    @Lob
    private String dsPoolProp;

    @Comment("是否启用")
    @Column
    private Boolean enabled;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getAppCode() {
        return appCode;
    }

    public Boolean getDef() {
        return def;
    }

    public Boolean getUseDef() {
        return useDef;
    }

    public String getDsUrl() {
        return dsUrl;
    }

    public String getDsUsername() {
        return dsUsername;
    }

    public String getDsPassword() {
        return dsPassword;
    }

    public String getDsDriver() {
        return dsDriver;
    }

    public String getDsPoolProp() {
        return dsPoolProp;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    // Each setter assigns its field and returns this, so calls chain, for example new
    // SysTenantDatasourceDO().setSysTenantId(1L).setAppCode(code).setEnabled(true).
    public SysTenantDatasourceDO setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysTenantDatasourceDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysTenantDatasourceDO setDef(final Boolean def) {
        this.def = def;
        return this;
    }

    public SysTenantDatasourceDO setUseDef(final Boolean useDef) {
        this.useDef = useDef;
        return this;
    }

    public SysTenantDatasourceDO setDsUrl(final String dsUrl) {
        this.dsUrl = dsUrl;
        return this;
    }

    public SysTenantDatasourceDO setDsUsername(final String dsUsername) {
        this.dsUsername = dsUsername;
        return this;
    }

    public SysTenantDatasourceDO setDsPassword(final String dsPassword) {
        this.dsPassword = dsPassword;
        return this;
    }

    public SysTenantDatasourceDO setDsDriver(final String dsDriver) {
        this.dsDriver = dsDriver;
        return this;
    }

    public SysTenantDatasourceDO setDsPoolProp(final String dsPoolProp) {
        this.dsPoolProp = dsPoolProp;
        return this;
    }

    public SysTenantDatasourceDO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
