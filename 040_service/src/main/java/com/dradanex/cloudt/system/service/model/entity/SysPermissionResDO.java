/*
 * Maps one sys_permission_res row. Each row links a resource, given by type and identifier, to an
 * owner, and records who assigned it, each also as a type and identifier. All six columns are NOT
 * NULL strings, and the class adds only plain accessors to its base model.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * <p>
 * 权限资源配置
 * </p>
 */
@Entity
@Table(name = "sys_permission_res", indexes = {
        @Index(name = "idx_permission_res_res", columnList = "resId"),
        @Index(name = "idx_permission_res_owner", columnList = "ownerId"),
        @Index(name = "idx_permission_res_assigner", columnList = "assignerId")
})
@Comment("权限资源配置")
@DynamicInsert
public class SysPermissionResDO extends BaseModel {

    private static final long serialVersionUID = 6768736855058869917L;

    @Comment("资源类型")
    @Column(nullable = false)
    private String resType;

    // resId, ownerId and assignerId each have their own index, while the three type columns have
    // none, so lookups go best through an identifier.
    @Comment("资源标识")
    @Column(nullable = false)
    private String resId;

    @Comment("持有者类型")
    @Column(nullable = false)
    private String ownerType;

    // Identifiers are strings rather than Long, so stored values need not be numeric.
    @Comment("持有者标识")
    @Column(nullable = false)
    private String ownerId;

    @Comment("分配者类型")
    @Column(nullable = false)
    private String assignerType;

    @Comment("分配者标识")
    @Column(nullable = false)
    private String assignerId;

    public String getResType() {
        return resType;
    }

    public String getResId() {
        return resId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getAssignerType() {
        return assignerType;
    }

    public String getAssignerId() {
        return assignerId;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setAssignerType(String assignerType) {
        this.assignerType = assignerType;
    }

    public void setAssignerId(String assignerId) {
        this.assignerId = assignerId;
    }
}
