/*
 * Carries one platform menu or button entry, with Lombok generating getters, setters that return
 * this for chaining, and equals and hashCode that also compare the fields inherited from
 * BaseModel.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>
 * 平台菜单表 实体对象
 * </p>
 *
 */
@ApiModel(value="sys_platform_menus", description="平台菜单表")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysPlatformMenusVO extends BaseModel implements Serializable {

	@ApiModelProperty(value = "菜单归属应用")
	private String menusAppCode;
	@ApiModelProperty(value = "菜单名称")
	private String menusName;
	@ApiModelProperty(value = "菜单类型")
	private String menusType;
	@ApiModelProperty(value = "节点类型 菜单,按钮")
	private String nodeType;
	@ApiModelProperty(value = "菜单编码")
	private String menusCode;
	/**
	 * An Integer wrapper, so the order can be left null rather than defaulting to zero.
	 */
	@ApiModelProperty(value = "排序")
	private Integer menusOrder;
	/**
	 * A Boolean wrapper, as are display and outerLink below, so null is possible besides true and
	 * false.
	 */
	@ApiModelProperty(value = "菜单状态")
	private Boolean menusState;
	@ApiModelProperty(value = "上级菜单编码")
	private String menusParentCode;
	@ApiModelProperty(value = "菜单路由")
	private String menusRoute;
	@ApiModelProperty(value = "描述")
	private String menusDescribe;
	@ApiModelProperty(value = "图标")
	private String menusIcon;
	@ApiModelProperty(value = "是否展示")
	private Boolean display;
	@ApiModelProperty(value = "是否外链接")
	private Boolean outerLink;
	@ApiModelProperty(value = "外链接类型")
	private String outerLinkType;
	/**
	 * Free-form extra data; Java serialization of this object succeeds only if the map and every
	 * value in it are serializable.
	 */
	@ApiModelProperty(value = "扩展信息")
	private Map<String, Object> ext;
}
