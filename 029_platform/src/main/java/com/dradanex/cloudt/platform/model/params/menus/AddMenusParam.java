/*
 * Carries the input for creating a menu. The owning app code, the menu name and the menu code are
 * @NotBlank, so Bean Validation rejects them when they are null, empty or whitespace only. Type,
 * order, parent code, route, description, icon, display flag, external-link settings and the
 * free-form ext map are optional and may be null. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API docs.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 【菜单】 菜单 菜单新增保存param
 */
@Data
public class AddMenusParam implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while fields change. Changing this value
     * makes previously serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8354503515104537382L;

    /**
     * 菜单归属应用
     **/
    @ApiModelProperty(value = "菜单归属应用")
    @NotBlank
    private String menusAppCode;

    /**
     * 菜单名称
     **/
    @ApiModelProperty(value = "菜单名称")
    @NotBlank
    private String menusName;

    /**
     * 菜单类型[业务-系统]（PlatformAppMenusTypeEnum）
     **/
    @ApiModelProperty(value = "菜单类型 业务-系统")
    private PlatformAppMenusTypeEnum menusType;

    /**
     * 菜单编码
     **/
    @ApiModelProperty(value = "菜单编码")
    @NotBlank
    private String menusCode;

    /**
     * 排序
     **/
    @ApiModelProperty(value = "排序")
    private Integer menusOrder;

    /**
     * 上级菜单编码
     **/
    @ApiModelProperty(value = "上级菜单编码")
    private String menusParentCode;

    /**
     * 菜单路由
     **/
    @ApiModelProperty(value = "菜单路由")
    private String menusRoute;

    /**
     * 描述
     **/
    @ApiModelProperty(value = "描述")
    private String menusDescribe;

    /**
     * 图标
     **/
    @ApiModelProperty(value = "图标")
    private String menusIcon;

    /**
     * 是否展示
     **/
    @ApiModelProperty(value = "是否展示")
    private Boolean display;

    /**
     * 是否外链接
     **/
    @ApiModelProperty(value = "是否外链接")
    private Boolean outerLink;

    /**
     * 外链接类型
     **/
    @ApiModelProperty(value = "外链接类型")
    private PlatformMenusOuterLinkTypeEnum outerLinkType;

    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private Map<String,Object> ext;

}
