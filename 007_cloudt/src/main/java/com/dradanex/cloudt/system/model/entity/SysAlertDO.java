/*
 * JPA entity mapped to sys_alert that records, for each business type, whether alerting is
 * switched on, plus a description. A unique index on businessType together with the tenantId
 * column allows at most one row per business type within a tenant. Saving a second row with the
 * same pair fails at the database. The class itself only holds the values through plain accessors.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * <p>
 * 系统预警提醒
 * </p>
 */
@Entity
@Table(name = "sys_alert", indexes = {
        @Index(name = "uq_alert_bt", columnList = "businessType,tenantId", unique = true)
})
@Comment("系统预警提醒")
public class SysAlertDO extends BaseModel {
    private static final long serialVersionUID = -5699612407202609214L;

    @Comment("业务类型")
    @Column(nullable = false)
    private String businessType;

    // Starts as null in Java despite the declared default of 1, because the field has no
    // initializer.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment("描述")
    @Column
    private String description;

    public String getBusinessType() {
        return businessType;
    }

    public Boolean getEnabled() {
        return enabled;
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

    public void setDescription(String description) {
        this.description = description;
    }
}
