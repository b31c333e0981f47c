/*
 * JPA entity for sys_tenant_app, one row per app assigned to a tenant; the Lombok setters return
 * this, so a row can be built in one chained expression.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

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
 * 租户应用
 */
@Entity
@Table(name = "sys_tenant_app")
@Comment("租户应用")
@DynamicInsert
@DynamicUpdate
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysTenantAppDO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Comment(value = "租户ID")
    @Column
    private Long sysTenantId;

    @Comment(value = "应用编码")
    @Column
    private String appCode;

    @Comment(value = "分配时间")
    @Column
    private LocalDateTime assignTime;
}
