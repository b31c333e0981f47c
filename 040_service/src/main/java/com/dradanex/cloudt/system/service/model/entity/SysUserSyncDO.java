/*
 * Holds one attempt to send a user account to an external system, stored in sys_user_sync. A row
 * records the local userId and outer system code, start and finish times, a success flag, failure
 * text and detail, the receipt, the ids the other side returned, the endpoint used and the payload
 * map. The class has no DynamicInsert or DynamicUpdate, so Hibernate writes every mapped column on
 * insert and update, nulls included.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * <p>
 * 账号同步记录
 * </p>
 *
 */
@Entity
@Table(name = "sys_user_sync", indexes = {
        @Index(name = "idx_sys_user_sync_outersys", columnList = "outerSysCode"),
        @Index(name = "idx_sys_user_sync_user", columnList = "userId"),
        @Index(name = "idx_sys_user_sync_time", columnList = "syncTime"),
})
@Comment("账号同步记录")
public class SysUserSyncDO extends BaseModel {
    private static final long serialVersionUID = 2093866874512125359L;

    // userId and outerSysCode are required columns and must be set before the row is persisted.
    // userId is a plain Long with no JPA association, so the mapping does not tie it to a sys_user
    // row.
    @Comment("账户ID")
    @Column(nullable = false)
    private Long userId;

    @Comment("外部系统编码")
    @Column(nullable = false)
    private String outerSysCode;

    // syncTime is indexed, as are userId and outerSysCode, so history can be queried by time, by
    // user or by external system. syncFinishTime has no index.
    @Column
    @Comment("同步时间")
    private LocalDateTime syncTime;

    // This flag is boxed, and every column is written on insert, so a null here is stored as NULL
    // rather than left to any column default.
    @Column
    @Comment(value = "是否同步成功", defaultValue = "0")
    private Boolean syncSuccess;

    @Column
    @Comment("同步结束时间")
    private LocalDateTime syncFinishTime;

    @Comment("同步失败信息")
    @Column
    @Lob
    private String failReason;

    @Comment("同步失败的详细信息")
    @Column
    @Lob
    private String failReasonDetail;

    @Comment("回执信息")
    @Column
    @Lob
    private String receipt;

    @Comment("外部系统用户ID")
    @Column
    private String outerUserId;

    @Comment("外部系统用户编码")
    @Column
    private String outerUserCode;

    @Comment("同步接口地址")
    @Column
    private String syncUrl;

    // JsonStringMapConverter turns the map into a single large-object column on write and back
    // into a map on read. All keys and values therefore live in one column rather than in separate
    // ones.
    @Comment("同步的数据信息")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> syncData;

    public Long getUserId() {
        return userId;
    }

    public String getOuterSysCode() {
        return outerSysCode;
    }

    public LocalDateTime getSyncTime() {
        return syncTime;
    }

    public Boolean getSyncSuccess() {
        return syncSuccess;
    }

    public LocalDateTime getSyncFinishTime() {
        return syncFinishTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFailReasonDetail() {
        return failReasonDetail;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public String getOuterUserCode() {
        return outerUserCode;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    public Map<String, Object> getSyncData() {
        return syncData;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setOuterSysCode(final String outerSysCode) {
        this.outerSysCode = outerSysCode;
    }

    public void setSyncTime(final LocalDateTime syncTime) {
        this.syncTime = syncTime;
    }

    public void setSyncSuccess(final Boolean syncSuccess) {
        this.syncSuccess = syncSuccess;
    }

    public void setSyncFinishTime(final LocalDateTime syncFinishTime) {
        this.syncFinishTime = syncFinishTime;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setFailReasonDetail(final String failReasonDetail) {
        this.failReasonDetail = failReasonDetail;
    }

    public void setReceipt(final String receipt) {
        this.receipt = receipt;
    }

    public void setOuterUserId(final String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public void setOuterUserCode(final String outerUserCode) {
        this.outerUserCode = outerUserCode;
    }

    public void setSyncUrl(final String syncUrl) {
        this.syncUrl = syncUrl;
    }

    public void setSyncData(final Map<String, Object> syncData) {
        this.syncData = syncData;
    }
}
