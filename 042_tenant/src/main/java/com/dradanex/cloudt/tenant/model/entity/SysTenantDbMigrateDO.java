/*
 * Records one attempt to create the database of a tenant for an application code, stored in
 * sys_tenant_db_migrate and indexed by tenant id for per-tenant lookups. The success flag, start
 * and finish times and failure text describe the outcome of that attempt. Identity rests only on
 * the inherited id: equals and hashCode ignore every column, while toString prints every column
 * declared here but not the id. Without the dynamic insert and update annotations, every mapped
 * column is written on each insert and each update.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "sys_tenant_db_migrate",
       indexes = {
            @Index(name = "idx_tenant_db_migrate_tenant_id",columnList = "sysTenantId"),
        })
@Comment("租户数据库的创建记录")
public class SysTenantDbMigrateDO extends BaseModel {

    private static final long serialVersionUID = 762175807807196772L;

    @Comment("租户ID")
    @Column(nullable = false)
    private Long sysTenantId;


    // Required, like the tenant id above and the isolation strategy below; the strategy is kept as
    // free text in a string column and is not checked against a fixed set here.
    @Comment("应用编码")
    @Column(nullable = false)
    private String appCode;

    @Comment("租户数据隔离策略")
    @Column(nullable = false)
    private String tenantIsolation;

    // Optional id of the datasource used for isolation, held as a plain Long column with no JPA
    // relation, so no foreign key is declared by this mapping.
    @Comment("租户数据隔离数据源")
    @Column
    private Long databaseSourceId;

    @Comment("schema名称")
    @Column
    private String schemaName;

    @Comment("是否已成功")
    @Column
    private Boolean migrateSuccess;

    @Comment("迁移开始时间")
    @Column
    private LocalDateTime migrateStartTime;

    @Comment("迁移结束时间")
    @Column
    private LocalDateTime migrateFinishTime;

    // Large object column, so the failure text is not limited to the default string column length.
    @Comment("失败原因")
    @Lob
    @Column
    private String failReason;

    @Override
    public int hashCode() {
        // Returns 0 until an id is assigned, then the id's hash; an instance added to a hash set
        // before it has an id changes its hash once the id is set and is then no longer found
        // under its old bucket.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof SysTenantDbMigrateDO) {
            SysTenantDbMigrateDO other = (SysTenantDbMigrateDO) obj;
            // An instance without an id equals only itself, whatever its other fields hold.
            if (this.getId() == null) {
                return false;
            }
            // Once this has an id, ids alone decide equality: two records with the same id but
            // different columns are equal, and a record whose id is null is unequal to this one.
            return this.getId().equals(other.getId());
        }
        return false;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getTenantIsolation() {
        return tenantIsolation;
    }

    public Long getDatabaseSourceId() {
        return databaseSourceId;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public Boolean getMigrateSuccess() {
        return migrateSuccess;
    }

    public LocalDateTime getMigrateStartTime() {
        return migrateStartTime;
    }

    public LocalDateTime getMigrateFinishTime() {
        return migrateFinishTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public SysTenantDbMigrateDO setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysTenantDbMigrateDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysTenantDbMigrateDO setTenantIsolation(final String tenantIsolation) {
        this.tenantIsolation = tenantIsolation;
        return this;
    }

    public SysTenantDbMigrateDO setDatabaseSourceId(final Long databaseSourceId) {
        this.databaseSourceId = databaseSourceId;
        return this;
    }

    public SysTenantDbMigrateDO setSchemaName(final String schemaName) {
        this.schemaName = schemaName;
        return this;
    }

    public SysTenantDbMigrateDO setMigrateSuccess(final Boolean migrateSuccess) {
        this.migrateSuccess = migrateSuccess;
        return this;
    }

    public SysTenantDbMigrateDO setMigrateStartTime(final LocalDateTime migrateStartTime) {
        this.migrateStartTime = migrateStartTime;
        return this;
    }

    public SysTenantDbMigrateDO setMigrateFinishTime(final LocalDateTime migrateFinishTime) {
        this.migrateFinishTime = migrateFinishTime;
        return this;
    }

    public SysTenantDbMigrateDO setFailReason(final String failReason) {
        this.failReason = failReason;
        return this;
    }

    @Override
    public String toString() {
        return "SysTenantDbMigrateDO(sysTenantId=" + this.getSysTenantId() + ", appCode=" + this.getAppCode() + ", tenantIsolation=" + this.getTenantIsolation() + ", databaseSourceId=" + this.getDatabaseSourceId() + ", schemaName=" + this.getSchemaName() + ", migrateSuccess=" + this.getMigrateSuccess() + ", migrateStartTime=" + this.getMigrateStartTime() + ", migrateFinishTime=" + this.getMigrateFinishTime() + ", failReason=" + this.getFailReason() + ")";
    }
}
