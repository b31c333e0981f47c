/*
 * Holds the request data for updating a menu; it adds a menu type and outer-link settings to the
 * form-menu fields and declares no validation constraints.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class UpdateMenusParam implements Serializable {

    /**
     * Fields without an access modifier are package-private, yet Lombok still generates public
     * accessors for them.
     */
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
     * Nothing here ties outerLinkType to this flag, so both can be set independently.
     */
    @ApiModelProperty("是否外链接")
    Boolean outerLink;

    @ApiModelProperty("外链接类型")
    PlatformMenusOuterLinkTypeEnum outerLinkType;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;
}
