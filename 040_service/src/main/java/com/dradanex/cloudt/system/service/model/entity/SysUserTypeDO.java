/*
 * JPA entity for sys_user_type, giving a user a type string plus an identity ID and tenant ID
 * under that type; nothing here stops one user from holding several rows.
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
 * 用户类型
 */
@Entity
@Table(name = "sys_user_type")
@Comment("用户类型")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysUserTypeDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "用户ID")
    @Column
    private Long userId;

    @Comment(value = "用户类型")
    @Column
    private String type;

    @Comment(value = "身份标识")
    @Column
    private String identityId;

    /**
     * A plain ID column, not a mapped relation, so loading a row does not load the tenant.
     */
    @Comment(value = "租户ID")
    @Column
    private Long sysTenantId;
}
