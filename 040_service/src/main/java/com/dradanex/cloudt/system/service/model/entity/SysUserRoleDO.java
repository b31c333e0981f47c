/*
 * JPA entity for sys_user_role, one row per pairing of a user ID with a role ID; nothing in the
 * class stops the same pair being stored twice.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 用户角色关系
 */
@Entity
@Table(name = "sys_user_role")
@Comment("用户角色关系")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysUserRoleDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "用户ID")
    @Column
    private Long userId;

    /**
     * Refers to the role by ID only; unlike role permission rows, no role code is stored alongside
     * it.
     */
    @Comment(value = "角色ID")
    @Column
    private Long roleId;
}
