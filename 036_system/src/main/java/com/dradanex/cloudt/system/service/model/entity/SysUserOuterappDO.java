/*
 * Records the binding between a local user and that user's identity in an outer application such
 * as WeChat, as a JPA entity on the sys_user_outerapp table. userId, outerAppId and openId are
 * required. The unique index over these three columns allows one row per user, app and open ID
 * while still letting a user hold bindings in several apps. Setters return void, so they cannot be
 * chained.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * <p>
 * 用户与外部应用对应记录，如与微信账号对应关系
 * </p>
 *
 */
@Entity
@Table(name = "sys_user_outerapp", indexes = {
        @Index(name = "idx_user_outerapp_user", columnList = "userId"),
        @Index(name = "idx_user_outerapp_outerapp", columnList = "outerAppId"),
        @Index(name = "idx_user_outerapp_openid", columnList = "openId"),
        @Index(name = "idx_user_outerapp_key", columnList = "userId,openId,outerAppId", unique = true),
})
@Comment("用户角色关联表")
public class SysUserOuterappDO extends BaseModel {
    private static final long serialVersionUID=-2970681002561680804L;
    // Refers to the local user's id by value only; no JPA relationship is mapped, so the user row
    // is neither loaded nor checked through this field.
    @Comment("用户ID")
    @Column(nullable = false)
    private Long userId;
    @Comment("外部应用ID")
    @Column(nullable = false)
    private String outerAppId;
    @Comment("外部应用的用户标识")
    @Column(nullable = false)
    private String openId;
    // Optional second user identifier from the outer app, not part of any index.
    @Comment("外部应用的用户标识2")
    @Column
    private String unionId;
    @Comment("绑定时间")
    @Column
    private LocalDateTime bindTime;
    // Tenant code stored with each binding; it is left out of the unique index, so the same user,
    // app and open ID triple cannot repeat even under different tenants.
    @Comment("租户编码")
    @Column
    private String tenantCode;

    public Long getUserId() {
        return userId;
    }

    public String getOuterAppId() {
        return outerAppId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public LocalDateTime getBindTime() {
        return bindTime;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setOuterAppId(final String outerAppId) {
        this.outerAppId = outerAppId;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    public void setUnionId(final String unionId) {
        this.unionId = unionId;
    }

    public void setBindTime(final LocalDateTime bindTime) {
        this.bindTime = bindTime;
    }

    public void setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
