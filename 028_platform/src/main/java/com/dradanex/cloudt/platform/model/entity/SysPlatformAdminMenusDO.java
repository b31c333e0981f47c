/*
 * Maps a link between an administrator type and a menu code in sys_platform_admin_menus, indexed
 * on adminType for lookups by type. The @Where clause filters out of every entity query the rows
 * whose delete_flag is neither null nor 0. Soft-deleted links therefore stay in the table but
 * disappear from reads.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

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
 * @description 管理员菜单
 **/
@Entity
@Table(name = "sys_platform_admin_menus",indexes = {
        @Index(name = "idx_admin_menu_type", columnList = "adminType" )
})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_admin_menus", comment = "管理员菜单")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_admin_menus", description = "管理员菜单")
public class SysPlatformAdminMenusDO extends BaseStdModel {

    private static final long serialVersionUID = 6297987451548073364L;

    @Comment("管理员类型")
    @Column
    private String adminType;

    @Comment("菜单编码")
    @Column
    private String menusCode;

    // Two instances are equal only when they are the same object, or when they share a non-null id
    // and the same class. Hibernate.getClass resolves proxies to their entity class before the
    // comparison. Two unsaved entities with null ids never compare equal.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o))
            return false;
        SysPlatformAdminMenusDO that = (SysPlatformAdminMenusDO) o;
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    // Returns the class hash, so every instance shares one value. The hash does not change when an
    // id is assigned on persist, so an entity stays findable in a hash set it was added to before
    // saving.
    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }

    public String getAdminType() {
        return adminType;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public SysPlatformAdminMenusDO setAdminType(final String adminType) {
        this.adminType = adminType;
        return this;
    }

    public SysPlatformAdminMenusDO setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    @Override
    public String toString() {
        return "SysPlatformAdminMenusDO(adminType=" + this.getAdminType() + ", menusCode=" + this.getMenusCode() + ")";
    }
}
