/*
 * Maps one node of a menu tree in sys_tenant_menu_tree, where each node names its parent only
 * through parentMenuCode, a plain String rather than a JPA relation. Building the tree therefore
 * means loading nodes and matching parentMenuCode against menuCode, which the two indexes support.
 * Equality is by database id, as in equals below.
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
 * 自定义菜单树
 */
@Entity
@Table(name = "sys_tenant_menu_tree",
        indexes = {
                @Index(name = "idx_tenant_menu_tree_menu", columnList = "menuCode"),
                @Index(name = "idx_tenant_menu_tree_parent", columnList = "parentMenuCode")}
)
@Comment("自定义菜单树")
public class SysTenantMenuTreeDO extends BaseModel {
    private static final long serialVersionUID = 8711035803163200856L;

    @Column(nullable = false)
    @Comment("菜单编码")
    private String menuCode;

    @Column
    @Comment("菜单名称")
    private String menuName;

    // Any String is accepted; only the column comment lists the two node types, and nothing here
    // checks a node against its parent's type.
    @Column
    @Comment("节点类型（MENU_GROUP-菜单分组，MENU-菜单）")
    private String nodeType;

    @Column
    @Comment("父菜单编码")
    private String parentMenuCode;

    @Column
    @Comment("菜单图标")
    private String icon;

    /**
     * 是否是自定义的菜单
     */
    @Column
    @Comment(value = "是否自定义菜单", defaultValue = "0")
    @Deprecated(since = "3.3.0")
    private Boolean custom;

    // This class has no @DynamicInsert, so a null sortNo or enabled is written as NULL on insert
    // and no database default fills it.
    @Column
    @Comment(value = "排序号", defaultValue = "0")
    private Integer sortNo;

    @Column
    @Comment(value = "是否启用", defaultValue = "0")
    private Boolean enabled;

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    // An unsaved instance (null id) equals only itself, and the hash from hashCode changes
    // once an id is assigned.
    @Override
    public boolean equals(Object obj) {
        // Comparing by reference first lets an unsaved node still equal itself, which the id
        // checks below would otherwise deny.
        if (this == obj) return true;
        if (obj instanceof SysTenantMenuTreeDO) {
            final SysTenantMenuTreeDO other = (SysTenantMenuTreeDO) obj;
            if (this.getId() == null) {
                return false;
            } else {
                return this.getId().equals(other.getId());
            }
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

    // The custom field stays mapped to its column, so it is still read and written; the
    // deprecation only marks these accessors for callers.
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
