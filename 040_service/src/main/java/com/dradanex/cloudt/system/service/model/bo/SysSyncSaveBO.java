/*
 * Holds one record of a sync between an internal data item and an outer application, as a mutable
 * Serializable bean with plain getters and setters and no logic or validation. Every field starts
 * null, including the Boolean flags, so callers must treat null as unset rather than as false.
 */
package com.dradanex.cloudt.system.service.model.bo;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * 同步记录保存业务对象
 */
public class SysSyncSaveBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible class changes; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -1973493528208933458L;
    /**
     * 内部数据类型，USER,ORG
     */
    private String dataType;
    /**
     * 内部数据键
     */
    private String dataKey;

    /**
     * 是否需要同步
     */
    private Boolean syncOuter;

    /**
     * 外部系统应用
     */
    private String outerApp;

    /**
     * 外部数据键
     */
    private String outerDataKey;

    private LocalDateTime syncDataTime;

    private Boolean manual;

    private Boolean syncSuccess;

    private String failReason;

    /**
     * Serializing this object succeeds only if this map and every value in it are serializable as
     * well.
     */
    private Map<String, Object> attr;

    public String getDataType() {
        return dataType;
    }

    public String getDataKey() {
        return dataKey;
    }

    public Boolean getSyncOuter() {
        return syncOuter;
    }

    public String getOuterApp() {
        return outerApp;
    }

    public String getOuterDataKey() {
        return outerDataKey;
    }

    public LocalDateTime getSyncDataTime() {
        return syncDataTime;
    }

    public Boolean getManual() {
        return manual;
    }

    public Boolean getSyncSuccess() {
        return syncSuccess;
    }

    public String getFailReason() {
        return failReason;
    }

    public Map<String, Object> getAttr() {
        return attr;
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

    /**
     * Stores the caller's map reference itself, so later changes to that map show through getAttr.
     */
    public void setAttr(final Map<String, Object> attr) {
        this.attr = attr;
    }
}
