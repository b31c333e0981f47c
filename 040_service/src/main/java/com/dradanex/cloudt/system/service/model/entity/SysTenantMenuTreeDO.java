/*
 * Maps one node of a tenant-customisable menu tree to a row of sys_tenant_menu_tree. Nodes link to
 * each other by code, not by id: parentMenuCode holds the menuCode of the parent node. Both code
 * columns are indexed, so a node's children and a node by its code can be looked up. nodeType
 * tells a menu group from a menu, and sortNo carries a sort number.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 菜单树
 */
@Entity
@Table(name = "sys_tenant_menu_tree",
        indexes = {
                @Index(name = "idx_tenant_menu_tree_menu", columnList = "menuCode"),
                @Index(name = "idx_tenant_menu_tree_parent", columnList = "parentMenuCode"),
        })
@Comment("自定义菜单树")
public class SysTenantMenuTreeDO extends BaseModel {

    private static final long serialVersionUID = 8711035803163200856L;
    @Column(nullable = false)
    @Comment("菜单编码")
    private String menuCode;
    @Column
    @Comment("菜单名称")
    private String menuName;
    // Stored as a plain string; the @Comment names MENU_GROUP and MENU, but no enum or check here
    // restricts the value to those.
    @Column
    @Comment("节点类型（MENU_GROUP-菜单分组，MENU-菜单）")
    private String nodeType;
    // Nullable, and not checked against any existing menuCode by this mapping, so keeping the tree
    // consistent is up to the code that writes these rows.
    @Column
    @Comment("父菜单编码")
    private String parentMenuCode;
    @Column
    @Comment("菜单图标")
    private String icon;
    // Deprecated, and so are its getter and setter below, but the column is still mapped and is
    // read and written like the others.
    @Column
    @Deprecated(since = "3.3.0")
    @Comment(value = "是否自定义菜单", defaultValue = "0")
    private Boolean custom;
    // A nullable Integer, so code that sorts nodes by it must decide where null sort numbers go.
    @Column
    @Comment(value = "排序号", defaultValue = "0")
    private Integer sortNo;
    @Column
    @Comment(value = "是否启用", defaultValue = "0")
    private Boolean enabled;

    // Identity is the id alone, and an unsaved instance with a null id equals only itself.
    @Override
    public int hashCode() {
        // Gives 0 while the id is null, then the id's own hash once it is assigned. An instance
        // added to a hash-based collection before saving therefore changes hash when the id is
        // set.
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTenantMenuTreeDO) {
            SysTenantMenuTreeDO the = (SysTenantMenuTreeDO) obj;
            if (getId() == null) {
                return false;
            }
            return getId().equals(the.getId());
        }
        return false;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getParentMenuCode() {
        return parentMenuCode;
    }

    public String getIcon() {
        return icon;
    }

    @Deprecated
    public Boolean getCustom() {
        return custom;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setParentMenuCode(final String parentMenuCode) {
        this.parentMenuCode = parentMenuCode;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    @Deprecated
    public void setCustom(final Boolean custom) {
        this.custom = custom;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
