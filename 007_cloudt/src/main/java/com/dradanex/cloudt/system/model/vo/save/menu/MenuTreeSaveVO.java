/*
 * Recursive node of a menu tree used as input when a menu hierarchy is saved. Each node holds its
 * code, name and node type, and children nests further nodes of the same type. @Valid on children
 * cascades the @NotBlank checks to every descendant, so a blank code, name or type at any depth
 * fails validation.
 */
package com.dradanex.cloudt.system.model.vo.save.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * 参数
 *
 **/
@ApiModel(description = "菜单树节点")
@Data
public class MenuTreeSaveVO implements Serializable {

	private static final long serialVersionUID = -6044178680494632724L;

	@ApiModelProperty(value = "菜单编码", position = 1, required = true)
	@NotBlank(message = "菜单编码为空")
	private String menuCode;

	@ApiModelProperty(value = "菜单名称", position = 2, required = true)
	@NotBlank(message = "菜单名称为空")
	private String menuName;

	@ApiModelProperty(value = "节点类型", position = 3, required = true)
	@NotBlank(message = "节点类型为空")
	private String nodeType;

	/**
	 * Optional and not validated, unlike the three required fields above.
	 */
	@ApiModelProperty(value = "父节点编码", position = 4)
	private String parentMenuCode;

	@ApiModelProperty(value = "菜单图标", position = 5)
	private String menusIcon;

	@ApiModelProperty(value = "是否是自定义菜单", position = 6)
	private Boolean custom;



	/**
	 * The jump in position from 6 to 11 only changes the property order shown in the Swagger docs.
	 */
	@Valid
	@ApiModelProperty(value = "子节点列表", position = 11)
	private List<MenuTreeSaveVO> children;

}
