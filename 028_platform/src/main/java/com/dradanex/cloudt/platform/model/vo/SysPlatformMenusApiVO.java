/*
 * Holds one platform menu node together with the number of APIs mounted on it, for returning to
 * API callers. Lombok's @Data generates the accessors for the package-private fields, and equals
 * and hashCode also include the fields of BaseViewModel. The two-argument constructor builds the
 * view from a SysPlatformMenusDO entity, copying its menu fields one by one, and takes the API
 * count from the caller.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台菜单接口表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "sys_platform_menus_api", description = "平台菜单接口表")
public class SysPlatformMenusApiVO extends BaseViewModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = -8155768804180727511L;

    /**
     * 菜单归属应用
     */
    @ApiModelProperty("菜单归属应用")
    String menusAppCode;

    /**
     * 菜单名称
     */
    @ApiModelProperty(value = "菜单名称")
    String menusName;

    /**
     * 菜单类型
     */
    @ApiModelProperty("菜单类型")
    String menusType;

    /**
     * 节点类型 菜单,按钮
     */
    @ApiModelProperty("节点类型 菜单,按钮")
    String nodeType;

    /**
     * 菜单编码
     */
    @ApiModelProperty("菜单编码")
    String menusCode;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    Integer menusOrder;

    /**
     * 菜单状态
     */
    @ApiModelProperty("菜单状态")
    Boolean menusState;

    /**
     * 上级菜单编码
     */
    @ApiModelProperty("上级菜单编码")
    String menusParentCode;

    /**
     * 菜单路由
     */
    @ApiModelProperty("菜单路由")
    String menusRoute;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    String menusDescribe;

    /**
     * 图标
     */
    @ApiModelProperty("图标")
    String menusIcon;

    /**
     * 是否展示
     */
    @ApiModelProperty("是否展示")
    Boolean display;

    /**
     * 是否外链接
     */
    @ApiModelProperty("是否外链接")
    Boolean outerLink;

    /**
     * 外链接类型
     */
    @ApiModelProperty("外链接类型")
    PlatformMenusOuterLinkTypeEnum outerLinkType;

    /**
     * 挂载api数量
     */
    @ApiModelProperty("挂载api数量")
    Long apiNum;

    /**
     * Leaves every field null, for callers that fill the view through setters.
     */
    public SysPlatformMenusApiVO() {

    }

    /**
     * Dereferences sysPlatformMenusDO at once, so a null entity throws NullPointerException; a
     * null apiNum is simply stored.
     */
    public SysPlatformMenusApiVO(SysPlatformMenusDO sysPlatformMenusDO, Long apiNum) {
        // The id field lives in BaseViewModel, so it is set through the inherited setter.
        this.setId(sysPlatformMenusDO.getId());
        this.menusAppCode = sysPlatformMenusDO.getMenusAppCode();
        this.menusName = sysPlatformMenusDO.getMenusName();
        this.menusType = sysPlatformMenusDO.getMenusType();
        this.nodeType = sysPlatformMenusDO.getNodeType();
        this.menusCode = sysPlatformMenusDO.getMenusCode();
        this.menusOrder = sysPlatformMenusDO.getMenusOrder();
        this.menusState = sysPlatformMenusDO.getMenusState();
        this.menusParentCode = sysPlatformMenusDO.getMenusParentCode();
        this.menusRoute = sysPlatformMenusDO.getMenusRoute();
        this.menusDescribe = sysPlatformMenusDO.getMenusDescribe();
        this.menusIcon = sysPlatformMenusDO.getMenusIcon();
        this.display = sysPlatformMenusDO.getDisplay();
        this.outerLink = sysPlatformMenusDO.getOuterLink();
        this.outerLinkType = sysPlatformMenusDO.getOuterLinkType();
        // The count is not read from the entity; passing 4 gives apiNum 4.
        this.apiNum = apiNum;
    }
}
