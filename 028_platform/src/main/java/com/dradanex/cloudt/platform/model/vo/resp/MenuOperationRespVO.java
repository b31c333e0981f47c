/*
 * Response shape for one operation attached to a menu. It names the application, menu and business
 * object the operation belongs to, the HTTP method and path it calls, and the permission operation
 * it links to. Lombok generates getters and setters.
 */
package com.dradanex.cloudt.platform.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Each code field is followed by its name field, and both share one position value, so Swagger
 * lists each pair together.
 */
@Getter
@Setter
@ApiModel(description = "菜单挂载的操作信息")
public class MenuOperationRespVO implements Serializable {
	private static final long serialVersionUID = -3649620240210453131L;

	@ApiModelProperty(value = "记录唯一ID", position = 1)
	private Long id;

	@ApiModelProperty(value = "应用编码", position = 2)
	private String appCode;

    @ApiModelProperty(value = "应用名称", position = 2)
    private String appName;

	@ApiModelProperty(value = "菜单编码", position = 3)
	private String menusCode;

    /**
     * Spelled menuName, unlike menusCode, so the JSON property is menuName.
     */
    @ApiModelProperty(value = "菜单名称", position = 3)
    private String menuName;
	@ApiModelProperty(value = "业务对象编码", position = 4)
	private String businessObjectCode;

    @ApiModelProperty(value = "业务对象名称", position = 4)
    private String businessObjectName;

	/**
	 * Positions jump from 4 to 6. Swagger only sorts by these values, so the gap does not change
	 * the order.
	 */
	@ApiModelProperty(value = "操作编码", position = 6)
	private String operationCode;

    @ApiModelProperty(value = "操作名称", position = 7)
    private String operationName;

	@ApiModelProperty(value = "接口请求类型", position = 8)
	private String apiMethod;

	@ApiModelProperty(value = "接口请求路径", position = 9)
	private String apiUrl;

	@ApiModelProperty(value = "关联的权限操作编码", position = 10)
	private String permissionRef;

    @ApiModelProperty(value = "关联的权限操作名称", position = 10)
    private String permissionRefName;
}
