/*
 * JPA entity storing one base data sync run for a tenant per row, with finished and success flags,
 * start and end times and a failure reason. Rows live in sys_tenant_bdata_sync with an index on
 * the tenant column, and the id, audit and tenant columns come from BaseModel. The accessors only
 * read and write fields, so keeping the flags, times and failReason consistent is up to callers.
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 租户基础数据同步记录表
 *
 * @DynamicUpdate ： 启用动态更新，即修改字段时只更新新的字段，老数据不作修改
 * @DynamicInsert ： 启用动态插入，即插入时只插入非空的字段，空字段为数据库字段的默认值
 */
@Entity
@Table(name = "sys_tenant_bdata_sync",
        indexes = @Index(name = "idx_tenant_bdata_sync_tenant", columnList = "sysTenantId"))
@Comment("租户基础数据同步记录")
@DynamicUpdate
@DynamicInsert
public class SysTenantBaseDataSyncDO extends BaseModel {
    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 9173835267467394251L;

    /**
     * 租户ID
     */
    @Column(nullable = false)
    @Comment("租户ID")
    private Long sysTenantId;


    /**
     * 是否同步结束
     */
    @Column(nullable = false)
    @Comment("是否同步结束")
    private Boolean finished;


    /**
     * 是否同步成功
     */
    @Column(nullable = false)
    @Comment("是否同步成功")
    private Boolean success;

    /**
     * 同步开始时间
     */
    @Column
    @Comment("同步开始时间")
    private LocalDateTime startTime;

    /**
     * 同步结束时间
     */
    @Column
    @Comment("同步结束时间")
    private LocalDateTime endTime;

    /**
     * 失败原因
     */
    @Column
    @Lob
    @Comment("同步失败原因")
    private String failReason;

    // ~ setter / getter
    // =========================================================================================================================


    public Long getSysTenantId() {
        // Column indexed by idx_tenant_bdata_sync_tenant, so looking up a tenant's runs by this
        // value can use that index.
        return sysTenantId;
    }

    public Boolean getFinished() {
        // Boxed Boolean, so unboxing it in a condition throws NullPointerException while it is
        // unset.
        return finished;
    }

    public Boolean getSuccess() {
        return success;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setSysTenantId(final Long sysTenantId) {
        // The column is mapped non-nullable, so set this before the entity is persisted.
        this.sysTenantId = sysTenantId;
    }

    public void setFinished(final Boolean finished) {
        // Also mapped non-nullable, so a new run needs an explicit value here before insert.
        this.finished = finished;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setStartTime(final LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public void setFailReason(final String failReason) {
        // Stored as a large object, so long messages are not bound by the default string column
        // length.
        this.failReason = failReason;
    }
}
