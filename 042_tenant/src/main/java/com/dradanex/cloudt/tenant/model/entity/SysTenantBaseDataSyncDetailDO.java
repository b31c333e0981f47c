/*
 * JPA entity holding one row per data type within a base data sync run, with the same finished,
 * success, timing and failure fields as the run record. syncId is a plain Long, not a mapped
 * association, so loading a run's details means querying on syncId, which
 * idx_tenant_bdata_sync_d_sync covers. BaseModel supplies the id, audit and tenant columns.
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
 * 租户基础数据同步记录明细表
 *
 * @DynamicUpdate ： 启用动态更新，即修改字段时只更新新的字段，老数据不作修改
 * @DynamicInsert ： 启用动态插入，即插入时只插入非空的字段，空字段为数据库字段的默认值
 */
@Entity
@Table(name = "sys_tenant_bdata_sync_detail",
        indexes = @Index(name = "idx_tenant_bdata_sync_d_sync", columnList = "syncId"))
@Comment("租户基础数据迁移记录明细")
@DynamicUpdate
@DynamicInsert
public class SysTenantBaseDataSyncDetailDO extends BaseModel {
    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 9173835267467394251L;

    /**
     * 同步记录ID
     */
    @Column(nullable = false)
    @Comment("同步记录ID")
    private Long syncId;

    /**
     * 数据类型
     */
    @Column(nullable = false)
    @Comment("数据类型")
    private String dataType;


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


    public Long getSyncId() {
        // Holds the parent run's id by value; with no association mapped, removing a run has no
        // JPA cascade onto these rows.
        return syncId;
    }

    public String getDataType() {
        // Non-nullable String naming the data type of this row; nothing here restricts which
        // values are used.
        return dataType;
    }

    public Boolean getFinished() {
        // Boxed Boolean; unboxing it while unset throws NullPointerException.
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

    public void setSyncId(final Long syncId) {
        // Must be set before persisting because the column is non-nullable.
        this.syncId = syncId;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    public void setFinished(final Boolean finished) {
        // Non-nullable column too, so each new detail row needs a value before insert.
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
        // Large object column, so long failure text is not bound by the default string column
        // length.
        this.failReason = failReason;
    }
}
