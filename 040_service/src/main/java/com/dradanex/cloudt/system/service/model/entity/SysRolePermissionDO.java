/*
 * JPA entity for table sys_role_permission, one row linking a role to a permission code within an
 * app; with @DynamicInsert and @DynamicUpdate, Hibernate writes only non-null columns on insert
 * and only changed columns on update.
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
 * 角色权限
 */
@Entity
@Table(name = "sys_role_permission")
@Comment("角色权限")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysRolePermissionDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "角色ID")
    @Column
    private Long roleId;

    /**
     * Kept beside roleId, and nothing in this class keeps the two consistent, so whoever writes a
     * row must set both.
     */
    @Comment(value = "角色编码")
    @Column
    private String roleCode;

    @Comment(value = "应用编码")
    @Column
    private String appCode;

    @Comment(value = "权限编码")
    @Column
    private String permissionCode;

    @Comment(value = "权限类型")
    @Column
    private String permissionType;

    @Comment(value = "是否自定义权限")
    @Column
    private Boolean custom;
}
