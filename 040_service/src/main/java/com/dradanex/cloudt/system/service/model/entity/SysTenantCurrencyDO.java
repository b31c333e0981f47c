/*
 * Maps one row of sys_tenant_currency, which records a currency code for a tenant and whether that
 * currency is enabled for it. An index on the tenant id serves lookups of one tenant's currencies.
 * Because of @DynamicInsert, Hibernate leaves null-valued columns out of the generated INSERT, so
 * database-side defaults can fill them.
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
 * 租户币种实体
 */
@Entity
@Table(name = "sys_tenant_currency",
        indexes = {@Index(name = "idx_tenant_currency_tenant", columnList = "sysTenantId")})
@Comment("租户的货币")
@DynamicInsert
public class SysTenantCurrencyDO extends BaseModel {

    // Rows are matched by id alone: equals and hashCode both read only getId(), and an instance
    // whose id is still null equals only itself.
    private static final long serialVersionUID = 3129297762166938191L;

    // Required, and indexed by idx_tenant_currency_tenant, so queries for one tenant's currencies
    // go through that index.
    @Column(nullable = false)
    @Comment("租户ID")
    private Long sysTenantId;
    @Column(nullable = false)
    @Comment("货币编码")
    private String currCode;
    // A Boolean object, not a primitive, so null is possible in memory; with @DynamicInsert a null
    // here is left out of the INSERT.
    @Column(nullable = false)
    @Comment(value = "是否启用", defaultValue = "0")
    private Boolean enabled;


    @Override
    public int hashCode() {
        // Gives 0 while the id is null and the id's own hash once it is assigned, so the hash of a
        // new instance changes when it is saved.
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTenantCurrencyDO) {
            SysTenantCurrencyDO the = (SysTenantCurrencyDO) obj;
            if (this.getId() == null) {
                return false;
            }
            return this.getId().equals(the.getId());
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
