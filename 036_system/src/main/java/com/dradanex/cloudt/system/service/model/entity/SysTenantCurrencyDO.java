/*
 * Maps one currency code for one tenant in sys_tenant_currency, together with its enabled flag,
 * and declares all three columns not null. Only sysTenantId is indexed, and no unique constraint
 * stops the same currency code from appearing twice for a tenant.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 租户的货币
 */
@Entity
@Table(name = "sys_tenant_currency",
        indexes = {
                @Index(name = "idx_tenant_currency_tenant", columnList = "sysTenantId")}
)
@Comment("租户的货币")
@DynamicInsert
public class SysTenantCurrencyDO extends BaseModel {

    private static final long serialVersionUID = 3129297762166938191L;

    @Column(nullable = false)
    @Comment("租户ID")
    private Long sysTenantId;

    @Column(nullable = false)
    @Comment("货币编码")
    private String currCode;

    // Declared nullable = false, yet @DynamicInsert leaves a null value out of the INSERT, so
    // whether saving with null succeeds depends on the column having a database default.
    @Column(nullable = false)
    @Comment(value = "是否启用", defaultValue = "0")
    private Boolean enabled;

    @Override
    public int hashCode() {

        // Yields 0 before an id is assigned and the id's hash after, so the hash of a new instance
        // changes when it is saved.
        return Objects.hashCode(getId());
    }

    // Equality and hash go by id only, and an unsaved instance equals only itself.
    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj instanceof SysTenantCurrencyDO) {
            final SysTenantCurrencyDO other = (SysTenantCurrencyDO) obj;
            if (this.getId() == null) {
                return false;
            } else {
                return this.getId().equals(other.getId());
            }
        }
        return false;
    }

    public Long getSysTenantId() {

        return sysTenantId;
    }

    public String getCurrCode() {

        return currCode;
    }

    public Boolean getEnabled() {

        return enabled;
    }

    public void setSysTenantId(final Long sysTenantId) {

        this.sysTenantId = sysTenantId;
    }

    public void setCurrCode(final String currCode) {

        this.currCode = currCode;
    }

    public void setEnabled(final Boolean enabled) {

        this.enabled = enabled;
    }
}
