/*
 * Maps sys_user_data_role, a link row pairing an account id with a data role id, as a JPA entity
 * on BaseModel whose id drives equality and hashing. Without @DynamicUpdate, Hibernate writes both
 * columns on every update.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 系统账号与角色关联表DO
 *
 */
@Entity
@Table(name = "sys_user_data_role")
@Comment("用户数据角色关联表")
public class SysUserDataRoleDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -8777065721688751524L;
    /** 用户账号ID */
    @Comment("账号ID")
    @Column
    private Long userId;

    /** 角色ID */
    @Comment("数据角色ID")
    @Column
    private Long roleId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysUserDataRoleDO)) return false;
        if (!super.equals(o)) return false;
        SysUserDataRoleDO that = (SysUserDataRoleDO) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Neither column is unique or NOT NULL, so nothing in this mapping stops the same user and
     * role pair from being stored twice, or a row from being stored with one id missing.
     */
    public Long getUserId() {
        return userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public SysUserDataRoleDO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public SysUserDataRoleDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    @Override
    public String toString() {
        return "SysUserDataRoleDO(userId=" + this.getUserId() + ", roleId=" + this.getRoleId() + ")";
    }
}
