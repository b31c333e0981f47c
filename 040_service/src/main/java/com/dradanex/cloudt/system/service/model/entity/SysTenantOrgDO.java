/*
 * JPA entity for sys_tenant_org, recording an organization ID, the ID of its administrator and an
 * enabled flag.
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
 * 租户组织
 */
@Entity
@Table(name = "sys_tenant_org")
@Comment("租户组织")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysTenantOrgDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "组织ID")
    @Column
    private Long orgId;

    @Comment(value = "管理员ID")
    @Column
    private Long adminId;

    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;
}
