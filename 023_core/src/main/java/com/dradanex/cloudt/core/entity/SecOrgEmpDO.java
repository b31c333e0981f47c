/*
 * JPA entity on the sec_org_emp table that holds an employee id and its code path, with the same
 * two-column shape as SecOrgBuTreedDO.
 */
package com.dradanex.cloudt.core.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 数据权限使用的员工编码路径
 */
@Getter
@Setter
@Entity
@Table(name = "sec_org_emp")
@Comment("员工编码路径")
public class SecOrgEmpDO implements Serializable {
    private static final long serialVersionUID = -2502465929697632144L;

    /**
     * Assigned by the caller, since no generation strategy is declared.
     */
    @Id
    @Column
    @Comment("主键ID")
    private Long id;

    @Column
    @Comment("编码路径")
    private String codePath;
}
