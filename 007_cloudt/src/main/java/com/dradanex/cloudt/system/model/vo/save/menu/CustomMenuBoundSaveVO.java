/*
 * Request body that binds a list of menus to a custom menu group identified by groupCode. Each
 * bound menu may carry its own custom display name. The all flag, according to its description,
 * chooses between clearing the existing bindings and inserting them again, or only adding new
 * ones. @Valid on boundMenus cascades validation into each Menu element.
 */
package com.dradanex.cloudt.system.model.vo.save.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * 入参
 *
 **/
@ApiModel(description = "自定义菜单绑定信息")
@Getter
@Setter
public class CustomMenuBoundSaveVO implements Serializable {

	private static final long serialVersionUID = 4476887511839119162L;

	@NotBlank(message = "分组编码不能为空")
	@ApiModelProperty(value = "分组编码", required = true, position = 1)
	private String groupCode;


	@Getter
	@Setter
	@ApiModel(value = "CustomMenuBoundSaveVO_Menu", description = "自定义菜单分组绑定的菜单")
	public static class Menu implements Serializable {

		private static final long serialVersionUID = -3270931328203575677L;

		/**
		 * required = true only marks the field as required in the Swagger docs; no validation
		 * constraint enforces it.
		 */
		@ApiModelProperty(value = "菜单编码", required = true, position = 1)
		private String menuCode;

		@ApiModelProperty(value = "自定义菜单名称", position = 1)
		private String customName;


	}
	@Valid
	@ApiModelProperty(value = "绑定的菜单", position = 2)
	private List<Menu> boundMenus;

	/**
	 * Boxed Boolean, so the value is null when the client omits it.
	 */
	@ApiModelProperty("是否为所有，true-全清全插，false-直接新增")
	private Boolean all;
}
