/*
 * Maps one row of sys_position_role, which pairs a position code with a role code; both columns
 * are declared NOT NULL. The pairing uses plain strings rather than a JPA association. So no
 * foreign key or existence check comes from this mapping, and no unique constraint stops the same
 * pair from being stored twice.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 岗位角色关联
 */
@ApiModel(value = "岗位角色关联", description = "岗位角色关联")
@Comment("岗位角色关联")
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_position_role")
@Entity
public class SysPositionRoleDO extends BaseModel {

    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    @Column(nullable = false)
    private String positionCode;

    @Column(nullable = false)
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String roleCode;

    public String getPositionCode() {
        return positionCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * Returns this entity so both codes can be set in one chained call; neither value is checked
     * until the row is written.
     */
    public SysPositionRoleDO setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public SysPositionRoleDO setRoleCode(String roleCode) {
        this.roleCode = roleCode;
        return this;
    }
}
