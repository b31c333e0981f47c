/*
 * Returns one API bound to a menu: its ID, code, name, request type, path and description, the
 * owning application's code and name, and the menu code. Lombok's @Data generates accessors,
 * equals, hashCode and toString over all nine fields. The class is Serializable with a fixed
 * version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 菜单绑定的API信息
 */
@Data
@ApiModel(description = "菜单的API信息")
public class SysMenuApiRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "API ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "API编码", position = 2)
    private String code;

    @ApiModelProperty(value = "API名称", position = 3)
    private String name;

    @ApiModelProperty(value = "请求方式", position = 4)
    private String requestType;

    @ApiModelProperty(value = "API路径", position = 5)
    private String apiPath;

    @ApiModelProperty(value = "API描述", position = 6)
    private String apiDescribe;

    @ApiModelProperty(value = "应用编码", position = 7)
    private String appCode;

    @ApiModelProperty(value = "应用名称", position = 8)
    private String appName;

    @ApiModelProperty(value = "菜单编码", position = 9)
    private String menusCode;
}
