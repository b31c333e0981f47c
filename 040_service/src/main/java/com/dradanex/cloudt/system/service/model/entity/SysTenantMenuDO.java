/*
 * JPA entity for sys_tenant_menu, holding a tenant ID and a switch for whether its custom menu is
 * turned on.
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
 * 租户菜单配置
 */
@Entity
@Table(name = "sys_tenant_menu")
@Comment("租户菜单配置")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysTenantMenuDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "租户ID")
    @Column
    private Long sysTenantId;

    @Comment(value = "是否启用自定义菜单", defaultValue = "1")
    @Column
    private Boolean enabled;
}
