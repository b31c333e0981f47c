/*
 * Menu tree node returned for a user, holding its code, display data, parent code and a list of
 * child nodes of the same type, so a whole menu hierarchy nests in one object. Lombok @Data
 * generates the remaining accessors. The two hand-written getters replace the generated ones: one
 * turns blank parent codes into null, the other derives the child flag from the list.
 */
package com.dradanex.cloudt.system.model.vo.resp.index;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import org.springframework.util.StringUtils;

@Data
public class UserMenuRespVO implements Serializable {

    private static final long serialVersionUID = 3055937072594610715L;

    @ApiModelProperty(value = "菜单编码", position = 1)
    private String menuCode;

    @ApiModelProperty(value = "菜单名称", position = 2)
    private String menuName;

    @ApiModelProperty(value = "父菜单编码", position = 3)
    private String parentMenuCode;

    @ApiModelProperty(value = "菜单图标", position = 4)
    private String menusIcon;

    @ApiModelProperty(value = "路由地址", position = 5)
    private String route;

    @ApiModelProperty(value = "节点类型", position = 6)
    private String nodeType;

    @ApiModelProperty(value = "数据实际类型", position = 6)
    private String dataType;

    @ApiModelProperty(value = "顺序", position = 7)
    private Integer sortNo;

    @ApiModelProperty(value = "是否显示", position = 8)
    private Boolean display;

    @ApiModelProperty(value = "是否外链接", position = 9)
    private Boolean outerLink;

    @ApiModelProperty(value = "外链接类型", position = 9)
    private PlatformMenusOuterLinkTypeEnum outerLinkType;

    @ApiModelProperty(value = "是否有子节点", position = 11)
    private Boolean hasChildren;

    /**
     * Each child is itself a UserMenuRespVO, so the tree can be any depth.
     */
    @ApiModelProperty(value = "子节点列表", position = 12)
    private List<UserMenuRespVO> children;

    /**
     * StringUtils.hasText is false for null, "" and whitespace such as "  ", so all three come
     * back as null.
     */
    public String getParentMenuCode() {
        if (!StringUtils.hasText(parentMenuCode)) {
            return null;
        }
        return parentMenuCode;
    }

    /**
     * A non-empty children list always yields true. Otherwise the stored hasChildren is returned
     * unchanged, which may be null.
     */
    public Boolean getHasChildren() {
        if (children != null && !children.isEmpty()) {
            return true;
        }
        return hasChildren;
    }
}
