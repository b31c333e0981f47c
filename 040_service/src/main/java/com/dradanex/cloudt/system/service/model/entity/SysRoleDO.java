/*
 * JPA entity for sys_role: a role with code, name, enabled flag, type, type identifier, group id
 * and business key, on top of BaseModel's shared columns. Hibernate inserts only non-null columns
 * and updates only changed ones, and Lombok setters return this for chaining.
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
 * 角色
 */
@Entity
@Table(name = "sys_role")
@Comment("角色")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysRoleDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "角色编码")
    @Column
    private String code;

    @Comment(value = "角色名称")
    @Column
    private String name;

    /**
     * Because of dynamic insert, a null enabled is left out of the INSERT statement, so the
     * column's database default applies.
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment(value = "角色类型")
    @Column
    private String type;

    @Comment(value = "角色类型标识")
    @Column
    private String typeId;

    /**
     * Stored as a plain id column, not a mapped association, so loading a role never loads a
     * group.
     */
    @Comment(value = "角色组ID")
    @Column
    private Long groupId;

    @Comment(value = "业务键")
    @Column
    private String businessKey;
}
