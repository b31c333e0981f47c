/*
 * Carries one menu entry's editable settings back to a caller: its id, the group it sits under (by
 * code and name), its own code and name, a custom display name, an enabled flag, a sort number and
 * an icon. The fields are plain state with paired getters and setters and no logic between them.
 * Swagger annotations describe each field for the generated API docs, and Serializable lets
 * instances be serialized.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *
 * 自定义分组菜单编辑VO
 *
 */
@ApiModel(description = "获取菜单的编辑信息")
public class CustomMenuEditRespVO implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized with this value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -5682588283492908084L;
    /**
     * Every field is a wrapper type, so each may be null, including enabled and sortNo, and
     * readers must handle that rather than assume false or zero.
     */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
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

    public Long getId() {
        return id;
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

    /**
     * Setters store the argument as given with no checks, so null, empty or out-of-range values
     * pass straight through.
     */
    public void setId(final Long id) {
        this.id = id;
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
}
