/*
 * JPA entity for sys_emp_group_emp, one row per employee in an employee group, linking groupId to
 * empId on top of BaseModel's shared columns. Hibernate inserts only non-null columns and updates
 * only changed ones.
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
 * 员工组成员
 */
@Entity
@Table(name = "sys_emp_group_emp")
@Comment("员工组成员")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysEmpGroupEmpDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a plain id column, not a JPA association, so no cascade links member rows to their
     * group.
     */
    @Comment(value = "员工组ID")
    @Column
    private Long groupId;

    @Comment(value = "员工ID")
    @Column
    private Long empId;
}
