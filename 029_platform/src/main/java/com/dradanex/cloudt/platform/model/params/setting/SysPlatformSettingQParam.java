/*
 * Holds filter criteria for looking up system settings, each field an optional String or Integer
 * criterion alongside the ordered-query base class fields. Lombok generates getters, setters that
 * return this so they can be chained, and equals/hashCode that also compare superclass fields.
 */
package com.dradanex.cloudt.platform.model.params.setting;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 系统设置查询条件
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("系统设置查询条件")
public class SysPlatformSettingQParam extends AbstractOrderQueryParam {
	private static final long serialVersionUID = -3792598019928672151L;

	@ApiModelProperty("设置的编号")
	private String settingNo;

	@ApiModelProperty("设置名称")
	private String settingName;

	/**
	 * Its description names two kinds, system and business.
	 */
	@ApiModelProperty("设置类型 系统,业务")
	private String settingType;

	@ApiModelProperty("设置类型2")
	private String settingType2;

	@ApiModelProperty("应用编码")
	private String appCode;

	@ApiModelProperty("设置分组")
	private String settingGroup;

	@ApiModelProperty("设置描述")
	private String settingDesc;

	@ApiModelProperty("设置值")
	private String settingVal;

	@ApiModelProperty("默认值")
	private String defaultValue;

	/**
	 * An Integer rather than int, so it stays null when no sort number is supplied.
	 */
	@ApiModelProperty("排序号")
	private Integer sortNo;
}
