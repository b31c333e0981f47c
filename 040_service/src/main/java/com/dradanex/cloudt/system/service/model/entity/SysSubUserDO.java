/*
 * Maps one row of sys_sub_user, linking a required sub account id to an owner identified by a type
 * and typeId pair and to a permission type string.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_sub_user", indexes = {
        @Index(name = "idx_sub_user_user", columnList = "typeId"),
        @Index(name = "idx_sub_user_subuser", columnList = "subUserId")
})
@Comment("系统子账号")
@DynamicInsert
public class SysSubUserDO extends BaseModel {

    private static final long serialVersionUID = 889771997896160946L;

    // Boxed Long, so an unset id is null, which the non-null column rejects on insert.
    @Comment("子账号ID")
    @Column(nullable = false)
    private Long subUserId;
    @Column
    @Comment("归属类型")
    private String type;

    @Column
    @Comment("归属类型标识")
    private String typeId;

    @Column
    @Comment("权限类型")
    private String permissionType;

    public Long getSubUserId() {
        return this.subUserId;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public String getPermissionType() {
        return this.permissionType;
    }

    public void setSubUserId(final Long subUserId) {
        this.subUserId = subUserId;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeId(final String typeId) {
        this.typeId = typeId;
    }

    public void setPermissionType(final String permissionType) {
        this.permissionType = permissionType;
    }
}
