/*
 * Maps one row of sys_role_related through JPA, linking a related id of a given related type to a
 * role code, with a flag for the role group case; every accessor only reads or stores its field.
 * Indexes on relatedId and roleCode serve lookups from either side.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 角色与关联的关系
 */
@Entity
@Table(name = "sys_role_related",
        indexes = {
                @Index(name = "idx_role_related_relatedid", columnList = "relatedId"),
                @Index(name = "idx_role_related_role", columnList = "roleCode")}
)
@Comment("角色关联")
public class SysRoleRelatedDO extends BaseModel {

    private static final long serialVersionUID = 8881243407098316461L;

    @Comment("关联类型")
    @Column(nullable = false)
    private String relatedType;

    @Comment("关联标识")
    @Column(nullable = false)
    private String relatedId;

    @Comment("角色（组）编码")
    @Column(nullable = false)
    private String roleCode;

    // Unlike the other fields this column is nullable, and with no @DynamicInsert on this class a
    // null here is written as NULL on insert rather than left to a column default.
    @Comment("是否是角色组")
    @Column
    private Boolean roleGroup;

    public String getRelatedType() {

        return relatedType;
    }

    public String getRelatedId() {

        return relatedId;
    }

    public String getRoleCode() {

        return roleCode;
    }

    public Boolean getRoleGroup() {

        return roleGroup;
    }

    public void setRelatedType(final String relatedType) {

        this.relatedType = relatedType;
    }

    public void setRelatedId(final String relatedId) {

        this.relatedId = relatedId;
    }

    public void setRoleCode(final String roleCode) {

        this.roleCode = roleCode;
    }

    public void setRoleGroup(final Boolean roleGroup) {

        this.roleGroup = roleGroup;
    }
}
