/*
 * JPA entity mapped to sys_basic_record that logs one basic-data sync run. It records what was
 * selected (record type, whether all data, versions or types were included, tenant and app codes),
 * the data and backup files involved, and the outcome with times, state and failure reason. The
 * class is a plain holder with getters and setters. None of its fields is initialized, so every
 * flag on a new instance reads null. The indexes list is empty, so this mapping indexes none of
 * these columns.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.common.constant.BasicRecordTypeEnum;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 基础数据同步记录
 */
@Entity
@Table(name = "sys_basic_record", indexes = {
})
@Comment("基础数据同步记录")
public class SysBasicRecordDO extends BaseModel {
    private static final long serialVersionUID = 590014524873105515L;

    // Stored as the enum constant's name. Renaming a BasicRecordTypeEnum constant makes existing
    // rows fail to load unless the stored values are updated too.
    @Column
    @Comment("记录类型")
    @Enumerated(EnumType.STRING)
    private BasicRecordTypeEnum recordType;

    // Each Boolean flag in this class declares a default of 0 in its Comment annotation. Without
    // an initializer, though, each reads null until set, so code reading these flags must handle
    // null as well as true and false.
    @Column
    @Comment(value = "是否全量", defaultValue = "0")
    private Boolean allData;

    @Column
    @Comment(value = "全部版本", defaultValue = "0")
    private Boolean allVersion;

    @Column
    @Comment("数据版本")
    private String dataVersion;

    @Column
    @Comment(value = "是否所有类型", defaultValue = "0")
    private Boolean allType;

    // Large-object column, so data type text longer than an ordinary varchar fits.
    @Column
    @Comment("数据类型")
    @Lob
    private String dataType;

    @Column
    @Comment("租户编码")
    private String tenantCode;

    // Unlike dataType and attribute, this is a plain column, so app code text is bounded by the
    // JPA default string length of 255.
    @Column
    @Comment("导出应用")
    private String appCodes;

    @Column
    @Comment(value = "是否同步给租户", defaultValue = "0")
    private Boolean syncTenant;

    @Column
    @Comment("说明")
    private String description;

    @Column
    @Comment("数据文件")
    private String dataFileCode;

    @Column
    @Comment("属性列表")
    @Lob
    private String attribute;

    // LocalDateTime carries no time zone. operateTime and finishTime are only comparable when both
    // were written under the same zone.
    @Column
    @Comment("操作时间")
    private LocalDateTime operateTime;

    // success and finished are independent flags, and nothing ties them together. A row can record
    // finished without success, and state is a separate free-form string.
    @Column
    @Comment(value = "是否成功", defaultValue = "0")
    private Boolean success;

    @Column
    @Comment(value = "是否结束", defaultValue = "0")
    private Boolean finished;

    @Column
    @Comment("结束时间")
    private LocalDateTime finishTime;

    @Column
    @Comment("状态")
    private String state;

    @Column
    @Comment("备份文件")
    private String backupFileCode;

    @Column
    @Comment(value = "是否标产", defaultValue = "0")
    private Boolean std;

    // Large-object column, so a long failure message is not cut to the varchar length.
    @Column
    @Comment("失败原因")
    @Lob
    private String failReason;

    // The accessors below return and assign the raw field values with no conversion. Boolean
    // getters return the wrapper, so unboxing a null flag into a boolean throws
    // NullPointerException.
    public BasicRecordTypeEnum getRecordType() {
        return recordType;
    }

    public Boolean getAllData() {
        return allData;
    }

    public Boolean getAllVersion() {
        return allVersion;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public Boolean getAllType() {
        return allType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getAppCodes() {
        return appCodes;
    }

    public Boolean getSyncTenant() {
        return syncTenant;
    }

    public String getDescription() {
        return description;
    }

    public String getDataFileCode() {
        return dataFileCode;
    }

    public String getAttribute() {
        return attribute;
    }

    public LocalDateTime getOperateTime() {
        return operateTime;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getFinished() {
        return finished;
    }

    public LocalDateTime getFinishTime() {
        return finishTime;
    }

    public String getState() {
        return state;
    }

    public String getBackupFileCode() {
        return backupFileCode;
    }

    public Boolean getStd() {
        return std;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setRecordType(BasicRecordTypeEnum recordType) {
        this.recordType = recordType;
    }

    public void setAllData(Boolean allData) {
        this.allData = allData;
    }

    public void setAllVersion(Boolean allVersion) {
        this.allVersion = allVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setAllType(Boolean allType) {
        this.allType = allType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setAppCodes(String appCodes) {
        this.appCodes = appCodes;
    }

    public void setSyncTenant(Boolean syncTenant) {
        this.syncTenant = syncTenant;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDataFileCode(String dataFileCode) {
        this.dataFileCode = dataFileCode;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setOperateTime(LocalDateTime operateTime) {
        this.operateTime = operateTime;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setFinishTime(LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBackupFileCode(String backupFileCode) {
        this.backupFileCode = backupFileCode;
    }

    public void setStd(Boolean std) {
        this.std = std;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
