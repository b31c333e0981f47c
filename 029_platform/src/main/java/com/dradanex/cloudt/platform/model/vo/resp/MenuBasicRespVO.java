/*
 * Carries a menu's basic details as a serializable response object. Lombok generates its getters
 * and setters, and most fields carry Swagger descriptions for the API docs.
 */
package com.dradanex.cloudt.platform.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

/**
 * @description 菜单基本信息
 **/
@Getter
@Setter
@ApiModel(description = "菜单基本信息")
public class MenuBasicRespVO implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible for as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = -1770658402608682688L;

    @ApiModelProperty("菜单ID")
    private Long id;

    @ApiModelProperty("应用编码")
    private String menusAppCode;

    @ApiModelProperty("应用名称")
    private String menusAppName;

    @ApiModelProperty("菜单名称")
    private String menusName;

    @ApiModelProperty("菜单类型")
    private String menusType;

    /**
     * Display name paired with the menusType code; unlike the code, it has no Swagger description.
     */
    private String menusTypeName;

    @ApiModelProperty("节点类型")
    private String nodeType;

    private String nodeTypeName;

    @ApiModelProperty("菜单编码")
    private String menusCode;

    @ApiModelProperty("菜单路由")
    private String menusRoute;

    @ApiModelProperty("描述")
    private String menusDescribe;

    /**
     * Open-ended extra attributes keyed by name, with values of any type.
     */
    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;

}
