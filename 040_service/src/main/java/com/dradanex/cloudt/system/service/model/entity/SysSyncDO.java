/*
 * Maps one row of sys_sync, which records one synchronization of a data item with an outer app:
 * its direction, manual flag, time, outcome, failure reason and a free-form extension map.
 * dataType and outerApp are required. The local and outer keys are each indexed alone, as are
 * dataType and syncDataTime. JsonStringMapConverter converts the map in attr to and from a single
 * LOB column on write and load.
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

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_sync", indexes = {
        @Index(name = "idx_sync_datatype", columnList = "dataType"),
        @Index(name = "idx_sync_datakey", columnList = "dataKey"),
        @Index(name = "idx_sync_outerdatakey", columnList = "outerDataKey"),
        @Index(name = "idx_sync_synctime", columnList = "syncDataTime")
})
@Comment("同步信息")
@DynamicInsert
public class SysSyncDO extends BaseModel {

    private static final long serialVersionUID = -4532258824442939663L;

    @Comment("数据类型")
    @Column(nullable = false)
    private String dataType;
    @Comment("数据的唯一标识")
    @Column
    private String dataKey;
    // syncOuter, manual and syncSuccess are nullable Booleans. With @DynamicInsert a null one is
    // left out of the INSERT, so a column default, if any, supplies the stored value.
    @Comment("是否是向外同步")
    @Column
    private Boolean syncOuter;
    @Comment("外部系统标识")
    @Column(nullable = false)
    private String outerApp;
    @Comment("外部数据的唯一标识")
    @Column
    private String outerDataKey;
    // LocalDateTime carries no zone or offset, so the stored time is only comparable with times
    // produced in the same zone.
    @Comment("同步时间")
    @Column
    private LocalDateTime syncDataTime;
    @Comment("是否手工同步")
    @Column
    private Boolean manual;
    @Comment(value = "是否同步成功", defaultValue = "0")
    @Column
    private Boolean syncSuccess;
    @Comment("同步失败原因")
    @Column
    @Lob
    private String failReason;
    // The whole map lives in one converted column, so its entries cannot be indexed or filtered by
    // key in SQL, and the converter decides which value types survive a round trip.
    @Comment("扩展信息")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> attr;

    public String getDataType() {
        return this.dataType;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public Boolean getSyncOuter() {
        return this.syncOuter;
    }

    public String getOuterApp() {
        return this.outerApp;
    }

    public String getOuterDataKey() {
        return this.outerDataKey;
    }

    public LocalDateTime getSyncDataTime() {
        return this.syncDataTime;
    }

    public Boolean getManual() {
        return this.manual;
    }

    public Boolean getSyncSuccess() {
        return this.syncSuccess;
    }

    public String getFailReason() {
        return this.failReason;
    }

    // Returns the entity's own map, not a copy, so changes made through it alter this entity's
    // state.
    public Map<String, Object> getAttr() {
        return this.attr;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    public void setDataKey(final String dataKey) {
        this.dataKey = dataKey;
    }

    public void setSyncOuter(final Boolean syncOuter) {
        this.syncOuter = syncOuter;
    }

    public void setOuterApp(final String outerApp) {
        this.outerApp = outerApp;
    }

    public void setOuterDataKey(final String outerDataKey) {
        this.outerDataKey = outerDataKey;
    }

    public void setSyncDataTime(final LocalDateTime syncDataTime) {
        this.syncDataTime = syncDataTime;
    }

    public void setManual(final Boolean manual) {
        this.manual = manual;
    }

    public void setSyncSuccess(final Boolean syncSuccess) {
        this.syncSuccess = syncSuccess;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    // Stores the caller's map reference as is, so later changes the caller makes to that map also
    // change this entity.
    public void setAttr(final Map<String, Object> attr) {
        this.attr = attr;
    }
}
