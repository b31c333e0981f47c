/*
 * Represents a node of a menu tree in which a menu may be customized, keeping both the current
 * name and icon and the original ones, plus hidden, enabled and sort settings and a recursive list
 * of children of the same type. Two getters derive their values instead of returning the field:
 * getHasChildren reports true whenever the children list is non-empty, and getParentMenuCode turns
 * a blank code into null. equals, hashCode and toString all read through the getters, so these
 * derived values, not the raw fields, decide equality, hashing and the printed form, and all three
 * walk the children recursively.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.springframework.util.StringUtils;

/**
 * @description: 自定义菜单树节点
 */
@ApiModel(description = "自定义菜单树节点")
public class MenuTreeCustomRespVO implements Serializable {
    /**
     * Fixed serial version; changing it breaks reading instances serialized with this value.
     */
    private static final long serialVersionUID = -6044178680494632724L;

    @ApiModelProperty(value = "菜单编码", position = 1)
    private String menuCode;
    @ApiModelProperty(value = "是否是自定义菜单", position = 1)
    private Boolean custom;
    @ApiModelProperty(value = "菜单名称", position = 2)
    private String menuName;
    @ApiModelProperty(value = "原菜单名称", position = 3)
    private String originalMenuName;
    @ApiModelProperty(value = "节点类型", position = 4)
    private String nodeType;
    @ApiModelProperty(value = "父节点编码", position = 5)
    private String parentMenuCode;
    @ApiModelProperty(value = "菜单图标", position = 6)
    private String menusIcon;
    @ApiModelProperty(value = "原菜单图标", position = 7)
    private String originalMenusIcon;
    @ApiModelProperty(value = "是否隐藏", position = 8)
    private Boolean hidden;
    @ApiModelProperty(value = "是否已禁用", position = 9)
    private Boolean enabled;
    @ApiModelProperty(value = "排序", position = 10)
    private Integer sortNo;
    /**
     * Raw flag from the caller; it is consulted only when children is null or empty, see
     * getHasChildren.
     */
    @ApiModelProperty(value = "是否有子节点", position = 11)
    private Boolean hasChildren;
    @ApiModelProperty(value = "子节点列表", position = 12)
    private List<MenuTreeCustomRespVO> children;

    /**
     * Non-empty children always win: a node with one child reports true even if hasChildren was
     * set false. Otherwise the stored flag is returned unchanged, so with no children and no flag
     * set the result is null, not false, and callers unboxing it to boolean must guard against
     * that.
     */
    public Boolean getHasChildren() {
        if (children!=null && children.size()>0)return true;
        return hasChildren;
    }

    /**
     * Normalizes an absent parent: null, empty or whitespace-only codes such as "" or "  " all
     * come back as null, so a root node reads the same however its parent code was stored. The
     * setter keeps the raw value, so the field and the getter can differ.
     */
    public String getParentMenuCode() {
        if (!StringUtils.hasText(parentMenuCode)){
            return null;
        }
        return parentMenuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public Boolean getCustom() {
        return custom;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getOriginalMenuName() {
        return originalMenuName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public String getOriginalMenusIcon() {
        return originalMenusIcon;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public List<MenuTreeCustomRespVO> getChildren() {
        return children;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setCustom(final Boolean custom) {
        this.custom = custom;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    public void setOriginalMenuName(final String originalMenuName) {
        this.originalMenuName = originalMenuName;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setParentMenuCode(final String parentMenuCode) {
        this.parentMenuCode = parentMenuCode;
    }

    public void setMenusIcon(final String menusIcon) {
        this.menusIcon = menusIcon;
    }

    public void setOriginalMenusIcon(final String originalMenusIcon) {
        this.originalMenusIcon = originalMenusIcon;
    }

    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setHasChildren(final Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setChildren(final List<MenuTreeCustomRespVO> children) {
        this.children = children;
    }

    /**
     * Compares all thirteen fields through the getters, so a node with parentMenuCode "" equals
     * one with null, and hasChildren false with a non-empty children list equals hasChildren true
     * with the same list. Children are compared with List.equals, which calls this method on each
     * element, making equality a deep comparison of the whole subtree whose cost grows with its
     * size.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MenuTreeCustomRespVO)) return false;
        final MenuTreeCustomRespVO other = (MenuTreeCustomRespVO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$custom = this.getCustom();
        final Object other$custom = other.getCustom();
        // Null-safe check repeated per field: two nulls match, one null against a value does not,
        // and otherwise the values' own equals decides.
        if (this$custom == null ? other$custom != null : !this$custom.equals(other$custom)) return false;
        final Object this$hidden = this.getHidden();
        final Object other$hidden = other.getHidden();
        if (this$hidden == null ? other$hidden != null : !this$hidden.equals(other$hidden)) return false;
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$hasChildren = this.getHasChildren();
        final Object other$hasChildren = other.getHasChildren();
        if (this$hasChildren == null ? other$hasChildren != null : !this$hasChildren.equals(other$hasChildren))
            return false;
        final Object this$menuCode = this.getMenuCode();
        final Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) return false;
        final Object this$menuName = this.getMenuName();
        final Object other$menuName = other.getMenuName();
        if (this$menuName == null ? other$menuName != null : !this$menuName.equals(other$menuName)) return false;
        final Object this$originalMenuName = this.getOriginalMenuName();
        final Object other$originalMenuName = other.getOriginalMenuName();
        if (this$originalMenuName == null ? other$originalMenuName != null : !this$originalMenuName.equals(other$originalMenuName))
            return false;
        final Object this$nodeType = this.getNodeType();
        final Object other$nodeType = other.getNodeType();
        if (this$nodeType == null ? other$nodeType != null : !this$nodeType.equals(other$nodeType)) return false;
        final Object this$parentMenuCode = this.getParentMenuCode();
        final Object other$parentMenuCode = other.getParentMenuCode();
        if (this$parentMenuCode == null ? other$parentMenuCode != null : !this$parentMenuCode.equals(other$parentMenuCode))
            return false;
        final Object this$menusIcon = this.getMenusIcon();
        final Object other$menusIcon = other.getMenusIcon();
        if (this$menusIcon == null ? other$menusIcon != null : !this$menusIcon.equals(other$menusIcon)) return false;
        final Object this$originalMenusIcon = this.getOriginalMenusIcon();
        final Object other$originalMenusIcon = other.getOriginalMenusIcon();
        if (this$originalMenusIcon == null ? other$originalMenusIcon != null : !this$originalMenusIcon.equals(other$originalMenusIcon))
            return false;
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        return true;
    }

    /**
     * A subclass that overrides this to require its own type stops a base instance from equaling a
     * subclass instance.
     */
    protected boolean canEqual(final Object other) { return other instanceof MenuTreeCustomRespVO; }

    /**
     * Folds the same thirteen getter values in the same order as equals, so equal objects hash
     * alike. Each step multiplies the running result by 59 and adds the field's hash, with null
     * contributing 43; for example, custom = Boolean.TRUE gives 1 * 59 + 1231 = 1290 after the
     * first step, while a null custom gives 1 * 59 + 43 = 102. The int arithmetic wraps silently
     * on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $custom = this.getCustom();
        result = result * PRIME + ($custom == null ? 43 : $custom.hashCode());
        final Object $hidden = this.getHidden();
        result = result * PRIME + ($hidden == null ? 43 : $hidden.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $hasChildren = this.getHasChildren();
        result = result * PRIME + ($hasChildren == null ? 43 : $hasChildren.hashCode());
        final Object $menuCode = this.getMenuCode();
        result = result * PRIME + ($menuCode == null ? 43 : $menuCode.hashCode());
        final Object $menuName = this.getMenuName();
        result = result * PRIME + ($menuName == null ? 43 : $menuName.hashCode());
        final Object $originalMenuName = this.getOriginalMenuName();
        result = result * PRIME + ($originalMenuName == null ? 43 : $originalMenuName.hashCode());
        final Object $nodeType = this.getNodeType();
        result = result * PRIME + ($nodeType == null ? 43 : $nodeType.hashCode());
        final Object $parentMenuCode = this.getParentMenuCode();
        result = result * PRIME + ($parentMenuCode == null ? 43 : $parentMenuCode.hashCode());
        final Object $menusIcon = this.getMenusIcon();
        result = result * PRIME + ($menusIcon == null ? 43 : $menusIcon.hashCode());
        final Object $originalMenusIcon = this.getOriginalMenusIcon();
        result = result * PRIME + ($originalMenusIcon == null ? 43 : $originalMenusIcon.hashCode());
        // List.hashCode hashes every element through this method, so hashing walks the whole
        // subtree. Because every field feeds the result, an instance whose fields change after it
        // is put in a hash-based set or map can no longer be found there.
        final Object $children = this.getChildren();
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        return result;
    }

    /**
     * Prints every field through the getters, so a blank parent code shows as null; children print
     * via the list's toString, which nests each child's full output, so a deep tree yields one
     * long string.
     */
    @Override
    public String toString() {
        return "MenuTreeCustomRespVO(menuCode=" + this.getMenuCode() + ", custom=" + this.getCustom() + ", menuName=" + this.getMenuName() + ", originalMenuName=" + this.getOriginalMenuName() + ", nodeType=" + this.getNodeType() + ", parentMenuCode=" + this.getParentMenuCode() + ", menusIcon=" + this.getMenusIcon() + ", originalMenusIcon=" + this.getOriginalMenusIcon() + ", hidden=" + this.getHidden() + ", enabled=" + this.getEnabled() + ", sortNo=" + this.getSortNo() + ", hasChildren=" + this.getHasChildren() + ", children=" + this.getChildren() + ")";
    }
}
