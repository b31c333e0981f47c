/*
 * Abstract JPA mapped superclass giving every subclass entity a generated id, tenant id, creator
 * and updater audit fields, creation and update timestamps, a soft-delete flag and a remark. Class
 * annotations define a Hibernate filter named filterByTenantId that, while enabled on a session
 * with a tenant_id parameter, keeps only rows whose tenant_id equals it. The @Where clause always
 * hides rows whose delete_flag is neither 0 nor null. Setters return the instance so calls can be
 * chained.
 */
package com.dradanex.cloudt.system.model.entity;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Comment;
import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.ParamDef;
import org.hibernate.annotations.UpdateTimestamp;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * <p>
 * 实体类基类
 * </p>
 *
 */
@FilterDef(name = "filterByTenantId",
        parameters = {@ParamDef(name = "tenant_id", type = "long")},
        defaultCondition = ":tenant_id = tenant_id")
@Filter(name = "filterByTenantId")
@Where(clause = "delete_flag = 0 or delete_flag is null")
@EntityListeners(AuditingEntityListener.class)
@MappedSuperclass
public abstract class BaseEntity implements Serializable {

    // Hibernate looks up the generator name phoenix-id and obtains each new id from the
    // IdGenerator class named there, not from the database.
    @Id
    @GenericGenerator(name = "phoenix-id", strategy = "com.dradanex.cloudt.core.provider.IdGenerator")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "phoenix-id")
    @Comment("唯一标识")
    @Column
    private Long id;

    // updatable = false leaves this column out of UPDATE statements, so the value written at
    // insert stays fixed. This is the column the tenant filter compares against.
    @Comment("租户ID")
    @Column(updatable = false)
    private Long tenantId;

    @Comment("记录创建者ID")
    @Column(updatable = false)
    private Long createUserId;

    @Comment("记录创建者")
    @Column
    private String creator;

    // Hibernate fills this with the current time on insert, and updatable = false keeps later
    // updates from changing it.
    @CreationTimestamp
    @Comment("记录创建时间")
    @Column(updatable = false)
    private LocalDateTime createTime;

    @Comment("记录最后更新者ID")
    @Column
    private Long modifyUserId;

    @Comment("记录最后更新者")
    @Column
    private String updater;

    // Hibernate sets this on insert and again on each update of the row.
    @UpdateTimestamp
    @Comment("记录最后更新时间")
    @Column
    private LocalDateTime modifyTime;

    // Starts at 0 so a new row passes the @Where clause. Setting it to 1, for example, makes later
    // entity queries skip the row while it stays in the table.
    @Comment("删除标记")
    @Column
    private Integer deleteFlag = 0;

    @Comment("备注")
    @Column
    private String remark;

    /*
     * Getter...
     */
    public Long getId() {
        return id;
    }
    public Long getTenantId() {
        return tenantId;
    }
    public Long getCreateUserId() {
        return createUserId;
    }
    public String getCreator() {
        return creator;
    }
    public LocalDateTime getCreateTime() {
        return createTime;
    }
    public Long getModifyUserId() {
        return modifyUserId;
    }
    public String getUpdater() {
        return updater;
    }
    public LocalDateTime getModifyTime() {
        return modifyTime;
    }
    public Integer getDeleteFlag() {
        return deleteFlag;
    }
    public String getRemark() {
        return remark;
    }

    /*
     * Setter...
     */
    public BaseEntity setId(Long id) {
        // Every setter is declared to return BaseEntity, so a chain that starts here can reach
        // only BaseEntity methods without a cast.
        this.id = id;
        return this;
    }
    public BaseEntity setTenantId(Long tenantId) {
        this.tenantId = tenantId;
        return this;
    }
    public BaseEntity setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }
    public BaseEntity setCreator(String creator) {
        this.creator = creator;
        return this;
    }
    public BaseEntity setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
        return this;
    }
    public BaseEntity setModifyUserId(Long modifyUserId) {
        this.modifyUserId = modifyUserId;
        return this;
    }
    public BaseEntity setUpdater(String updater) {
        this.updater = updater;
        return this;
    }
    public BaseEntity setModifyTime(LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }
    public BaseEntity setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
        return this;
    }
    public BaseEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
