/*
 * Mapped superclass giving each entity its id, tenant, audit, soft-delete, version counter and
 * data-ownership columns. Two Hibernate filters are defined and attached here by name. Once a
 * session enables one and sets its parameter, queries on subclass entities get the matching tenant
 * condition added.
 */
package com.dradanex.boot.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.experimental.Accessors;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.ParamDef;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * <p>
 * 实体类基类：主键、租户、审计、逻辑删除及数据归属字段
 * </p>
 * Audit fields are filled on save by the auditing handler through AuditingEntityListener; the
 * creation fields are written on insert only. The filters below are the ones the entity filter
 * handlers enable by name for the session.
 */
@Data
@Accessors(chain = true)
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
@FilterDefs({
        // A filter is inactive until enabled by name on the Session with its parameter set; the
        // parameter is substituted into the condition, e.g. enabling filterByTenantId with
        // tenant_id 5 adds tenant_id = 5.
        @FilterDef(name = "filterByTenantId", parameters = @ParamDef(name = "tenant_id", type = "long"),
                defaultCondition = "tenant_id = :tenant_id"),
        @FilterDef(name = "filterByTenantOrgId", parameters = @ParamDef(name = "tenant_org_id", type = "long"),
                defaultCondition = "tenant_org_id = :tenant_org_id")
})
@Filters({@Filter(name = "filterByTenantId"), @Filter(name = "filterByTenantOrgId")})
public abstract class BaseModel implements Serializable {
    private static final long serialVersionUID = -2315420425468213218L;

    // The named generator el-id overrides GenerationType.AUTO, so ids are produced by the
    // IdGenerator class given as strategy rather than by a database sequence or identity column.
    @Id
    @GenericGenerator(name = "el-id", strategy = "com.dradanex.cloudt.core.provider.IdGenerator")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "el-id")
    @Comment("主键")
    @Column
    @ApiModelProperty("ID")
    private Long id;

    // Not updatable, so the tenant written at insert stays even if this field is changed on a
    // loaded entity and saved.
    @Comment("租户ID")
    @Column(updatable = false)
    @ApiModelProperty("租户ID")
    private Long tenantId;

    @Comment("所属组织ID")
    @Column
    @ApiModelProperty("所属组织ID")
    private Long belongOrgId;

    @Comment("租户组织ID")
    @Column
    @ApiModelProperty("租户组织ID")
    private Long tenantOrgId;

    @Comment("备注")
    @Column
    @ApiModelProperty("备注")
    private String remark;

    // Creation columns are insert-only, so changing createUserId, creator or createTime on a
    // loaded entity has no effect on the stored row.
    @Comment("记录创建者ID")
    @Column(updatable = false)
    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @Comment("记录创建者")
    @Column(updatable = false)
    @ApiModelProperty("记录创建者")
    private String creator;

    @Comment("记录创建时间")
    @Column(updatable = false)
    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    @Comment("记录最后更新者ID")
    @Column
    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @Comment("记录最后更新者")
    @Column
    @ApiModelProperty("记录最后更新者")
    private String updater;

    @Comment("记录最后更新时间")
    @Column
    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 0 未删除，1 已删除
     */
    @Comment(value = "删除标记", defaultValue = "0")
    @Column
    @ApiModelProperty("删除标记，0：未删除，1：已删除")
    private Integer deleteFlag = 0;

    // Starts at 0 for new objects; the field carries no @Version, so JPA itself neither increments
    // nor checks it.
    @Comment(value = "锁版本", defaultValue = "0")
    @Column
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion = 0;

    @Comment("数据归属组织ID")
    @Column
    @ApiModelProperty("数据归属组织ID")
    private Long secBuId;

    @Comment("数据归属雇员ID")
    @Column
    @ApiModelProperty("数据归属雇员ID")
    private Long secUserId;

    @Comment("数据归属公司ID")
    @Column
    @ApiModelProperty("数据归属公司ID")
    private Long secOuId;
}
