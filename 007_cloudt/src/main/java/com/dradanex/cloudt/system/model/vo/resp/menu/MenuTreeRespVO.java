/*
 * Response node for a menu tree, where each node nests its own children as further nodes of the
 * same type. Lombok generates the plain accessors, but two getters are hand-written: one turns a
 * blank parent code into null, and the other reports children from the actual list when it has
 * entries.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import org.springframework.util.StringUtils;

@ApiModel(description = "菜单树节点")
@Data
public class MenuTreeRespVO implements Serializable {

    private static final long serialVersionUID = -6044178680494632724L;

    @ApiModelProperty(value = "菜单编码", position = 1)
    private String menuCode;

    @ApiModelProperty(value = "菜单名称", position = 2)
    private String menuName;

    @ApiModelProperty("菜单类型，（MENUS_TYPE_SYS-系统菜单、MENUS_TYPE_BUS-业务菜单）")
    private String menusType;

    @ApiModelProperty(value = "节点类型", position = 3)
    private String nodeType;

    @ApiModelProperty(value = "父节点编码", position = 4)
    private String parentMenuCode;

    @ApiModelProperty(value = "菜单图标", position = 5)
    private String menusIcon;

    @ApiModelProperty(value = "是否隐藏", position = 6)
    private Boolean hidden;

    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean enabled;

    @ApiModelProperty(value = "排序", position = 8)
    private Integer sortNo;

    @ApiModelProperty(value = "是否有子节点", position = 9)
    private Boolean hasChildren;

    @ApiModelProperty(value = "子节点列表", position = 11)
    private List<MenuTreeRespVO> children;

    /**
     * 获取父节点编码
     *
     * @return 父节点编码，为空时返回null
     */
    public String getParentMenuCode(){
        // 父节点为空或空字符串时返回null
        if(!StringUtils.hasText(this.parentMenuCode)){
            // A null, empty or whitespace-only parent code all come back as null, so callers can
            // test for a root node with a single null check.
            return null;
        }
        return this.parentMenuCode;
    }

    /**
     * 获取是否有子节点信息，如果已经包含子节点列表，则自动判定是否有节点，不管是否设置了hasChildren
     *
     * @return true-存在子节点，false-无子节点
     */
    public Boolean getHasChildren(){
        // A non-empty children list overrides the stored flag; for example, hasChildren=false with
        // two children still returns true.
        if(this.children != null && !this.children.isEmpty()){
            return true;
        }
        // With no children loaded, the stored flag is returned as set, which may itself be null.
        return hasChildren;
    }

}
