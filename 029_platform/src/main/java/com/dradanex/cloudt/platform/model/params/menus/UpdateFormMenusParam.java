/*
 * Carries the editable fields of a menu entry as a request payload. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations label each field in the
 * API docs.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * @classname UpdateFormMenusParam
 * @description 编辑页面资源参数
 **/
@Data
public class UpdateFormMenusParam implements Serializable {

    @ApiModelProperty("菜单名称")
    private String menusName;

    @ApiModelProperty("排序")
    private Integer menusOrder;

    @ApiModelProperty("上级菜单编码")
    private String menusParentCode;

    @ApiModelProperty("菜单路由")
    private String menusRoute;

    @ApiModelProperty("描述")
    private String menusDescribe;

    @ApiModelProperty("图标")
    private String menusIcon;

    /**
     * This is a Boolean wrapper rather than a boolean, so a payload may leave it null as well as
     * true or false.
     */
    @ApiModelProperty("是否展示")
    private Boolean display;

    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;
}
