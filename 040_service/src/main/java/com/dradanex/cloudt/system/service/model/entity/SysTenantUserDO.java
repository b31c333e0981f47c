/*
 * Maps the binding of one user to one tenant as a row of sys_tenant_user. The row holds when the
 * binding was made, the last login, an expiry time, an enabled flag and whether this tenant is the
 * user's default. The user id and tenant id are indexed alone and as a pair, so lookups by user,
 * by tenant or by both are served. The pair index is not declared unique. Setters return the
 * entity, so calls chain.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.Hibernate;

/**
 * 平台租户用户表
 */
@Entity
@Table(name = "sys_tenant_user",
        indexes = {
                @Index(name = "idx_tenant_user_user_id", columnList = "sysUserId"),
                @Index(name = "idx_tenant_user_tenant_id", columnList = "sysTenantId"),
                @Index(name = "idx_tenant_user_key", columnList = "sysUserId,sysTenantId"),
        })
@Comment("用户与租户的绑定关系")
public class SysTenantUserDO extends BaseModel {

    private static final long serialVersionUID = -8268881842325186356L;
    @Comment("用户ID")
    @Column(nullable = false)
    private Long sysUserId;
    @Comment("租户ID")
    @Column(nullable = false)
    private Long sysTenantId;
    // LocalDateTime carries no time zone, so this and the other time columns are read in whatever
    // zone the writer used.
    @Comment("绑定时间")
    @Column
    private LocalDateTime bindTime;
    @Comment("上次登录时间")
    @Column
    private LocalDateTime lastLoginTime;
    @Comment("账号过期时间")
    @Column
    private LocalDateTime expiredTime;
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;
    // Marks the user's default tenant; this mapping does not itself limit a user to one binding
    // with this flag set.
    @Comment(value = "是否是默认租户", defaultValue = "0")
    @Column
    private Boolean def;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Hibernate.getClass resolves a lazy proxy to its entity class, so a proxy and a loaded
        // instance of the same row count as the same class rather than failing on the proxy
        // subclass.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysTenantUserDO that = (SysTenantUserDO) o;
        // This instance's id must be non-null, so two unsaved bindings are never equal, even for
        // the same user and tenant.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Depends only on the class, so the hash is the same before and after the id is assigned,
        // and an instance stays in its bucket in a hash set across saving. In return, every
        // instance of this class shares one hash value.
        return getClass().hashCode();
    }

    public Long getSysUserId() {
        return sysUserId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public LocalDateTime getBindTime() {
        return bindTime;
    }

    public LocalDateTime getLastLoginTime() {
        return lastLoginTime;
    }

    public LocalDateTime getExpiredTime() {
        return expiredTime;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getDef() {
        return def;
    }

    public SysTenantUserDO setSysUserId(final Long sysUserId) {
        this.sysUserId = sysUserId;
        return this;
    }

    public SysTenantUserDO setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysTenantUserDO setBindTime(final LocalDateTime bindTime) {
        this.bindTime = bindTime;
        return this;
    }

    public SysTenantUserDO setLastLoginTime(final LocalDateTime lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        return this;
    }

    public SysTenantUserDO setExpiredTime(final LocalDateTime expiredTime) {
        this.expiredTime = expiredTime;
        return this;
    }

    public SysTenantUserDO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysTenantUserDO setDef(final Boolean def) {
        this.def = def;
        return this;
    }

    @Override
    public String toString() {
        // Lists the values of the getters but not the id.
        return "SysTenantUserDO(sysUserId=" + getSysUserId() + ", sysTenantId=" + getSysTenantId() + ", bindTime=" + getBindTime() + ", lastLoginTime=" + getLastLoginTime() + ", expiredTime=" + getExpiredTime() + ", enabled=" + getEnabled() + ", def=" + getDef() + ")";
    }
}
