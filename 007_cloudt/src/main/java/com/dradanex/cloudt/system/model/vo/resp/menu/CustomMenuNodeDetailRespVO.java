/*
 * Describes one node of a menu tree as a detail response: the same identity, group, naming,
 * enabled, sort and icon data as the edit view, plus a node type and a nested list of child nodes
 * of this same type, so a whole subtree can be returned as one object graph. A separate
 * childrenNum carries a child count. Nothing in the class links the two, so a caller fills each on
 * its own, and childrenNum need not equal the size of children; for example, children may be left
 * null while the count is set. All members are plain getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 自定义分组菜单节点详细信息VO
 *
 */
@ApiModel(description = "获取菜单的节点详细信息")
public class CustomMenuNodeDetailRespVO implements Serializable {
    /**
     * Fixed serial version; altering it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = -5682588283492908084L;
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
    private String nodeType;
    /**父节点编码*/
    @ApiModelProperty(value = "分组编码", position = 2)
    private String parentMenuCode;
    /**父节点名称*/
    @ApiModelProperty(value = "分组名称", position = 2)
    private String parentMenuName;
    /**菜单编码*/
    @ApiModelProperty(value = "菜单编码", position = 3)
    private String menuCode;
    /**菜单名称*/
    @ApiModelProperty(value = "菜单名称", position = 4)
    private String menuName;
    /**自定义名称*/
    @ApiModelProperty(value = "自定义名称", position = 5)
    private String customName;
    /**菜单是否启用*/
    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;
    /**菜单排序*/
    @ApiModelProperty(value = "排序", position = 7)
    private Integer sortNo;
    /**图标*/
    @ApiModelProperty(value = "图标", position = 8)
    private String icon;

    /**
     * Recursive field: each child can hold its own children, so depth is bounded only by how the
     * caller builds the list; it may be null or empty, and nothing here distinguishes the two.
     */
    @ApiModelProperty(value = "下级节点", position = 11)
    private List<CustomMenuNodeDetailRespVO> children;
    @ApiModelProperty(value = "下级数量", position = 12)
    private Long childrenNum;

    public Long getId() {
        return id;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getParentMenuCode() {
        return parentMenuCode;
    }

    public String getParentMenuName() {
        return parentMenuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getCustomName() {
        return customName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getIcon() {
        return icon;
    }

    public List<CustomMenuNodeDetailRespVO> getChildren() {
        return children;
    }

    public Long getChildrenNum() {
        return childrenNum;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setParentMenuCode(final String parentMenuCode) {
        this.parentMenuCode = parentMenuCode;
    }

    public void setParentMenuName(final String parentMenuName) {
        this.parentMenuName = parentMenuName;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setChildren(final List<CustomMenuNodeDetailRespVO> children) {
        this.children = children;
    }

    public void setChildrenNum(final Long childrenNum) {
        this.childrenNum = childrenNum;
    }
}
