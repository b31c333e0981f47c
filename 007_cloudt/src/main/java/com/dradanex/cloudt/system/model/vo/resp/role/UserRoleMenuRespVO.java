/*
 * Represents one node of a user's role-based menu tree, with children held as nested instances of
 * the same class. Two getters adjust values on read: getParentMenuCode turns a blank parent code
 * into null, and getHasChildren reports true whenever the children list is non-empty. Every other
 * accessor returns or stores its field unchanged.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import com.dradanex.cloudt.common.base.param.CodeNameParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.springframework.util.StringUtils;

/**
 * <p>
 * <code>UserRoleMenuRespVO</code> 返回用户角色的菜单树
 * </p>
 *
 */
public class UserRoleMenuRespVO implements Serializable {

    private static final long serialVersionUID = 116515823049600973L;

    @ApiModelProperty(value = "菜单编码", position = 1)
    private String menuCode;

    @ApiModelProperty(value = "菜单名称", position = 2)
    private String menuName;

    @ApiModelProperty(value = "父菜单编码", position = 3)
    private String parentMenuCode;

    @ApiModelProperty(value = "菜单图标", position = 4)
    private String menusIcon;

    @ApiModelProperty(value = "节点类型", position = 6)
    private String nodeType;

    @ApiModelProperty(value = "数据实际类型", position = 6)
    private String dataType;

    @ApiModelProperty(value = "顺序", position = 7)
    private Integer sortNo;

    @ApiModelProperty(value = "是否显示", position = 8)
    private Boolean display;

    /**
     * Roles that grant access to this menu, as code-name pairs.
     */
    @ApiModelProperty(value = "授权的角色", position = 9)
    private List<CodeNameParam> roles;

    @ApiModelProperty(value = "是否有子节点", position = 11)
    private Boolean hasChildren;

    @ApiModelProperty(value = "子节点列表", position = 12)
    private List<UserRoleMenuRespVO> children;

    /**
     * Spring's StringUtils.hasText is false for null, empty and whitespace-only text, so "  "
     * comes back as null, while " A01 " is returned unchanged with its spaces. The stored field
     * itself is not altered.
     */
    public String getParentMenuCode() {
        if (!StringUtils.hasText(parentMenuCode)) {
            return null;
        }
        return parentMenuCode;
    }

    /**
     * A non-empty children list overrides the stored flag, so hasChildren false with one child
     * still yields true. Otherwise the stored value is returned: a null or empty list with
     * hasChildren true gives true, and an unset flag gives null.
     */
    public Boolean getHasChildren() {
        if (children != null && !children.isEmpty()) {
            return true;
        }
        return hasChildren;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getDataType() {
        return dataType;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Boolean getDisplay() {
        return display;
    }

    public List<CodeNameParam> getRoles() {
        return roles;
    }

    public List<UserRoleMenuRespVO> getChildren() {
        return children;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setParentMenuCode(String parentMenuCode) {
        this.parentMenuCode = parentMenuCode;
    }

    public void setMenusIcon(String menusIcon) {
        this.menusIcon = menusIcon;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setRoles(List<CodeNameParam> roles) {
        this.roles = roles;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setChildren(List<UserRoleMenuRespVO> children) {
        this.children = children;
    }
}
