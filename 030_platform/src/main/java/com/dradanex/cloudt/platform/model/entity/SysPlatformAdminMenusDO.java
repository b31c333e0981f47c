/*
 * Maps one pairing of an administrator type with a menu code, so the menus of an admin type are
 * all rows sharing its adminType. Rows with a nonzero delete_flag are filtered out of entity
 * queries, and only non-null or changed columns are written.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @描述：管理员类型关联菜单Bean
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@Entity
@Table(
        name = "sys_platform_admin_menus",
        indexes = {
                // 管理员类型
                @Index(name = "idx_admin_menu_type", columnList = "adminType"),
        }
)
@org.hibernate.annotations.Table(appliesTo = "sys_platform_admin_menus", comment = "管理员菜单")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_admin_menus", description = "管理员菜单")
public class SysPlatformAdminMenusDO extends BaseModel implements Serializable {

    // Indexed for lookups by type; with no unique constraint, the same type and code pair may be
    // stored more than once.
    @ApiModelProperty(value = "管理员类型")
    @Comment(value = "管理员类型")
    @Column
    String adminType;

    @ApiModelProperty(value = "菜单编码")
    @Comment(value = "菜单编码")
    @Column
    String menusCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Hibernate.getClass unwraps lazy proxies, so a proxy and a loaded instance of this class
        // can still compare equal.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformAdminMenusDO that = (SysPlatformAdminMenusDO) o;
        // Unsaved instances have a null id and so equal only themselves.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Ignores the id, so the hash stays fixed when a save assigns one.
        return getClass().hashCode();
    }
}
