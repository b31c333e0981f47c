/*
 * JPA entity mapped to sys_alert_config that holds one alert setting: the business type it applies
 * to, an on/off flag, the alert method, a configuration payload and a note. Plain getters and
 * setters read and write each column with no validation or defaulting. The index on businessType
 * is not unique, so several rows may share one business type.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * <p>
 * 系统预警提醒配置
 * </p>
 */
@Entity
@Table(name = "sys_alert_config", indexes = {
        @Index(name = "idx_alert_cfg_bt", columnList = "businessType")
})
@Comment("系统预警提醒配置")
public class SysAlertConfigDO extends BaseModel {
    private static final long serialVersionUID = -5699612407202609214L;

    // Declared NOT NULL, so a row cannot be saved while this is unset. It is also the indexed
    // lookup column.
    @Comment("业务类型")
    @Column(nullable = false)
    private String businessType;

    // The Comment annotation declares a default of 1, but the field has no initializer. A new
    // instance therefore holds null until setEnabled is called.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment("提醒方式")
    @Column(nullable = false)
    private String alertType;

    // Mapped as a large object, so the configuration text is not limited to an ordinary varchar
    // length.
    @Comment("配置内容")
    @Column
    @Lob
    private String cfgJson;

    @Comment("说明")
    @Column
    private String description;

    public String getBusinessType() {
        return businessType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getCfgJson() {
        return cfgJson;
    }

    public String getDescription() {
        return description;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setCfgJson(String cfgJson) {
        this.cfgJson = cfgJson;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
