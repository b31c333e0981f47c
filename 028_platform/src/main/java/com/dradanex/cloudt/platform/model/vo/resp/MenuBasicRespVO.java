/*
 * Response shape for a menu's basic details, with Lombok generating getters and setters. Menu type
 * and node type each come as a code paired with a display-name field. The extension data is held
 * in two forms, a map and a raw JSON string.
 */
package com.dradanex.cloudt.platform.model.vo.resp;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

/**
 * @description : 菜单基本信息返回类
 */
@Getter
@Setter
@ApiModel(description = "菜单基本信息")
public class MenuBasicRespVO implements Serializable {
	private static final long serialVersionUID = -1770658402608682688L;

	@ApiModelProperty(value = "菜单ID")
	private Long id;

	@ApiModelProperty(value = "应用编码")
	private String menusAppCode;

	@ApiModelProperty(value = "应用名称")
	private String menusAppName;

	@ApiModelProperty(value = "菜单名称")
	private String menusName;

	@ApiModelProperty(value = "菜单类型")
	private String menusType;
	private String menusTypeName;

	@ApiModelProperty(value = "节点类型")
	private String nodeType;
	private String nodeTypeName;

	@ApiModelProperty(value = "菜单编码")
	private String menusCode;

	@ApiModelProperty(value = "菜单路由")
	private String menusRoute;

	@ApiModelProperty(value = "描述")
	private String menusDescribe;

	@ApiModelProperty(value = "备注")
	private String remark;

	@ApiModelProperty(value = "扩展信息")
	private Map<String, Object> ext;

	/**
	 * WRITE_ONLY lets Jackson fill this field when reading JSON but leaves it out when writing, so
	 * clients receive only the ext map.
	 */
	@JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
	private String extJson;
}
