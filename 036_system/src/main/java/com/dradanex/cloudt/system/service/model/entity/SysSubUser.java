/*
 * JPA entity that links a main user account to a sub-account within a tenant. Rows are stored in
 * sys_sub_user, with indexes on both user ID columns so lookups work in either direction. The
 * setters return the entity itself, so a row can be built by chaining calls before it is saved.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 子账号 model。
 */
@Entity
@Table(name = "sys_sub_user", indexes = {
    @Index(name = "idx_sub_user_userid", columnList = "sysUserId"),
    @Index(name = "idx_sub_user_subuser", columnList = "subUserId")
})
@Comment("系统用户子账号")
@DynamicUpdate
@DynamicInsert
public class SysSubUser extends BaseModel {

    /* ------ 基本字段 ------ */
    private static final long serialVersionUID = -1140499636845475610L;

    // All three ID columns are declared non-nullable, so each must be set before the entity is
    // persisted.
    @Column(nullable = false)
    @Comment("主账号ID")
    private Long sysUserId;

    @Column(nullable = false)
    @Comment("租户ID")
    private Long sysTenantId;

    @Column(nullable = false)
    @Comment("子账号ID")
    private Long subUserId;


    /* ------ Getter & Setter ------ */
    public Long getSysUserId() {
        return sysUserId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public Long getSubUserId() {
        return subUserId;
    }

    // Chaining setter that returns this entity, so the three IDs can be set in one expression.
    public SysSubUser setSysUserId(final Long sysUserId) {
        this.sysUserId = sysUserId;
        return this;
    }

    public SysSubUser setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysSubUser setSubUserId(final Long subUserId) {
        this.subUserId = subUserId;
        return this;
    }


}
