/*
 * Carries one platform menu or button node for API responses. Lombok generates the getters,
 * setters that return this so calls can be chained, and equals/hashCode that also compare the
 * BaseModel fields.
 */
package com.dradanex.cloudt.system.dto.resp;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>Description: 平台菜单DTO </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SysPlatformMenusDTO", description = "平台菜单DTO")
@Accessors(chain = true)
public class SysPlatformMenusDTO  extends BaseModel implements Serializable {


    @ApiModelProperty(value = "菜单归属应用")
    String menusAppCode;


    @ApiModelProperty(value = "菜单名称")
    String menusName;


    @ApiModelProperty(value = "菜单类型")
    String menusType;


    @ApiModelProperty(value = "节点类型 菜单,按钮")
    String nodeType;


    @ApiModelProperty(value = "菜单编码")
    String menusCode;


    @ApiModelProperty(value = "排序")
    Integer menusOrder;


    /**
     * Boxed Boolean, so null is possible alongside true and false; the same holds for display and
     * outerLink.
     */
    @ApiModelProperty(value = "菜单状态")
    Boolean menusState;


    /**
     * Holds the menusCode of the parent node, so a flat list of these objects can be linked into a
     * tree by matching codes.
     */
    @ApiModelProperty(value = "上级菜单编码")
    String menusParentCode;


    @ApiModelProperty(value = "菜单路由")
    String menusRoute;


    @ApiModelProperty(value = "描述")
    String menusDescribe;

    @ApiModelProperty(value = "图标")
    String menusIcon;


    @ApiModelProperty(value = "是否展示")
    Boolean display;


    @ApiModelProperty(value = "是否外链接")
    Boolean outerLink;


    @ApiModelProperty(value = "外链接类型")
    String outerLinkType;



}
