/*
 * JPA entity for the sys_emp_group table: an employee group with code, name, type, enabled flag
 * and sort number, on top of BaseModel's shared columns. DynamicInsert makes Hibernate insert only
 * non-null columns, and DynamicUpdate makes it update only changed ones. Lombok setters return
 * this so calls can chain.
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
 * 员工组
 */
@Entity
@Table(name = "sys_emp_group")
@Comment("员工组")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysEmpGroupDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "组编码")
    @Column
    private String code;

    @Comment(value = "组名称")
    @Column
    private String name;

    @Comment(value = "组类型")
    @Column
    private String type;

    /**
     * Because of dynamic insert, a null enabled is left out of the INSERT statement, so the
     * column's database default applies.
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment(value = "排序号")
    @Column
    private Integer sortNo;
}
