/*
 * Maps an API permission record to the sys_platform_api_permission table, tying an application
 * code and menu code to a request path, request type, name, code and description. Callers build
 * rows through setters that return the entity, so calls can be chained, and Hibernate reads and
 * writes the package-private fields. Entity queries load only rows whose delete_flag is 0 or null,
 * so rows with any other flag stay in the table but are not seen here. Identity follows the
 * database id inherited from BaseModel rather than the field values.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 描述 : Api权限配置实体类
 */
@Entity
@Table(name = "sys_platform_api_permission",
        indexes = {
                @Index(name = "idx_api_appcode", columnList = "appCode"),
                @Index(name = "idx_api_permissioncode", columnList = "permissonCode", unique = true)
        })
@org.hibernate.annotations.Table(appliesTo = "sys_platform_api_permission", comment = "api权限配置")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_api_permission", description = "api权限配置")
@Deprecated(since = "3.2.0")
public class SysPlatformApiPermissionDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -6268259591445870969L;

    /**
     * 应用编码
     */
    @Column
    @Comment("应用编码")
    String appCode;

    @ApiModelProperty("菜单编码")
    @Comment("菜单编码")
    @Column
    String menusCode;

    @ApiModelProperty("权限路径")
    @Comment("权限路径")
    @Column
    String permissonPath;

    @ApiModelProperty("权限名称")
    @Comment("权限名称")
    @Column
    String permissonName;

    // The table declares a unique index on this column, so saving a second row with the same code
    // fails at the database; appCode has a non-unique index for lookups by application.
    @ApiModelProperty("权限编码")
    @Comment("权限编码")
    @Column
    String permissonCode;

    @ApiModelProperty("请求类型")
    @Comment("请求类型")
    @Column
    String requestType;

    @ApiModelProperty("描述")
    @Comment("描述")
    @Column
    String permissonDescribe;

    // Two instances are equal only when both carry the same non-null id. Hibernate.getClass
    // unwraps lazy proxies, so a proxy and a loaded entity for the same row compare equal. Two
    // unsaved entities with null ids are never equal unless they are the same reference.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformApiPermissionDO that = (SysPlatformApiPermissionDO) o;
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Returns one constant per class, so the hash does not change when persisting assigns the
        // id and an entity stays findable in a hash set across that step; the cost is that all
        // instances share one bucket.
        return getClass().hashCode();
    }

    public String getAppCode() {
        return appCode;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public String getPermissonPath() {
        return permissonPath;
    }

    public String getPermissonName() {
        return permissonName;
    }

    public String getPermissonCode() {
        return permissonCode;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getPermissonDescribe() {
        return permissonDescribe;
    }

    public SysPlatformApiPermissionDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformApiPermissionDO setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    public SysPlatformApiPermissionDO setPermissonPath(final String permissonPath) {
        this.permissonPath = permissonPath;
        return this;
    }

    public SysPlatformApiPermissionDO setPermissonName(final String permissonName) {
        this.permissonName = permissonName;
        return this;
    }

    public SysPlatformApiPermissionDO setPermissonCode(final String permissonCode) {
        this.permissonCode = permissonCode;
        return this;
    }

    public SysPlatformApiPermissionDO setRequestType(final String requestType) {
        this.requestType = requestType;
        return this;
    }

    public SysPlatformApiPermissionDO setPermissonDescribe(final String permissonDescribe) {
        this.permissonDescribe = permissonDescribe;
        return this;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Lists only this class's own fields; the inherited BaseModel fields are left out.
        return "SysPlatformApiPermissionDO(appCode=" + this.getAppCode() + ", menusCode=" + this.getMenusCode() + ", permissonPath=" + this.getPermissonPath() + ", permissonName=" + this.getPermissonName() + ", permissonCode=" + this.getPermissonCode() + ", requestType=" + this.getRequestType() + ", permissonDescribe=" + this.getPermissonDescribe() + ")";
    }
}
