/*
 * Maps sys_user_flow_role, a link row pairing an account id with a role id, built like the user
 * data role link but with Swagger and Hibernate table descriptions; id-based equality and chained
 * setters work the same way.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
@Table(name = "sys_user_flow_role")
@org.hibernate.annotations.Table(appliesTo = "sys_user_flow_role", comment = "用户流程角色关联表")
@ApiModel(value = "用户流程角色关联表", description = "用户流程角色关联表")
public class SysUserFlowRoleDO extends BaseModel implements Serializable {
    /**
     * This value equals the one in SysUserDataRoleDO, which causes no clash because on
     * deserialization it is checked only against a class of the same name.
     */
    private static final long serialVersionUID = -8777065721688751524L;
    /** 用户账号ID */
    @ApiModelProperty(value = "账号ID")
    @Comment("账号ID")
    @Column
    private Long userId;

    /** 角色ID */
    @ApiModelProperty(value = "数据角色ID")
    @Comment("数据角色ID")
    @Column
    private Long roleId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysUserFlowRoleDO)) return false;
        if (!super.equals(o)) return false;
        SysUserFlowRoleDO that = (SysUserFlowRoleDO) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Both ids are plain nullable columns with no uniqueness rule, so the same pairing can be
     * stored more than once.
     */
    public Long getRoleId() {
        return roleId;
    }

    public SysUserFlowRoleDO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public SysUserFlowRoleDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    @Override
    public String toString() {
        // Shows only the pair; the row id comes from BaseModel and is not printed.
        return "SysUserFlowRoleDO(userId=" + this.getUserId() + ", roleId=" + this.getRoleId() + ")";
    }
}
