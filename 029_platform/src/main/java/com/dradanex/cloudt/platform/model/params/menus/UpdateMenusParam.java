/*
 * Holds the same menu fields as the form variant, plus a menu type and outer-link settings. It is
 * a serializable Lombok @Data bean whose fields Swagger documents.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * @classname UpdateMenusParam
 * @description 修改资源参数
 **/
@Data
public class UpdateMenusParam implements Serializable {

    @ApiModelProperty("菜单名称")
    String menusName;

    @ApiModelProperty("菜单类型 业务-系统")
    String menusType;

    @ApiModelProperty("排序")
    Integer menusOrder;

    @ApiModelProperty("上级菜单编码")
    String menusParentCode;

    @ApiModelProperty("菜单路由")
    String menusRoute;

    @ApiModelProperty("描述")
    String menusDescribe;

    @ApiModelProperty("图标")
    String menusIcon;

    @ApiModelProperty("是否展示")
    Boolean display;

    /**
     * Nothing in this class ties this flag to the link type enum below, so either one can be set
     * without the other.
     */
    @ApiModelProperty("是否外链接")
    Boolean outerLink;

    @ApiModelProperty("外链接类型")
    PlatformMenusOuterLinkTypeEnum outerLinkType;

    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;
}
