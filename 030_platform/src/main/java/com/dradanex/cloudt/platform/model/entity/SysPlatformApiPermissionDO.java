/*
 * Maps one API permission: a request type and path tied to an application code and a menu code,
 * and identified by a permission code. Soft-deleted rows (nonzero delete_flag) are excluded from
 * entity queries, and dynamic insert and update write only non-null or changed columns.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @描述：API权限配置 DO对象
 */
@Entity
@Table(name = "sys_platform_api_permission",
        indexes = {
                @Index(name = "idx_api_appcode", columnList = "appCode"),
                @Index(name = "idx_api_permissioncode", columnList = "permissonCode", unique = true),
        }
)
@org.hibernate.annotations.Table(appliesTo = "sys_platform_api_permission", comment = "api权限配置")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_api_permission", description = "api权限配置")
@Data
@Accessors(chain = true)
@ToString
public class SysPlatformApiPermissionDO extends BaseModel implements Serializable {
    // Indexed so that all permissions of one application can be listed by appCode.
    @Column
    @Comment(value = "应用编码")
    String appCode;

    @ApiModelProperty(value = "菜单编码")
    @Comment(value = "菜单编码")
    @Column
    String menusCode;

    @ApiModelProperty(value = "权限路径")
    @Comment(value = "权限路径")
    @Column
    String permissonPath;

    @ApiModelProperty(value = "权限名称")
    @Comment(value = "权限名称")
    @Column
    String permissonName;

    // The unique index covers the whole table, so a soft-deleted row still blocks reuse of its
    // permission code.
    @ApiModelProperty(value = "权限编码")
    @Comment(value = "权限编码")
    @Column
    String permissonCode;

    @ApiModelProperty(value = "请求类型")
    @Comment(value = "请求类型")
    @Column
    String requestType;

    @ApiModelProperty(value = "描述")
    @Comment(value = "描述")
    @Column
    String permissonDescribe;


    // Declared explicitly, so Lombok's @Data does not generate its own field-based equals and
    // hashCode.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformApiPermissionDO that = (SysPlatformApiPermissionDO) o;
        // Only persisted rows with equal ids match; a null id matches nothing but this object.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Constant per class, so the hash does not change when the id is assigned.
        return getClass().hashCode();
    }
}
