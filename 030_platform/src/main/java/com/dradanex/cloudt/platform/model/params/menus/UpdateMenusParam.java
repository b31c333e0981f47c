/*
 * Holds the fields a client sends to change a menu; Lombok's @Data generates accessors and
 * equality for the package-private fields.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/*
 * 修改菜单的接口参数
 */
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

    /**
     * A wrapper type, so an absent value stays null rather than defaulting to false.
     */
    @ApiModelProperty("是否展示")
    Boolean display;

}
