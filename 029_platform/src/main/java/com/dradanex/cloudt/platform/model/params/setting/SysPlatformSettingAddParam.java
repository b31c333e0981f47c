/*
 * Carries one system setting to add: an enum-typed setting identifier and its value as text, plus
 * whatever the ordered-query base class declares. Lombok generates accessors, chained setters
 * returning this, and equals/hashCode that include superclass fields.
 */
package com.dradanex.cloudt.platform.model.params.setting;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.platform.model.constant.SysPlatformSettingParameterEnum;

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
public class SysPlatformSettingAddParam extends AbstractOrderQueryParam {
	private static final long serialVersionUID = -3792598019928672151L;

	/**
	 * Typed as the enum, unlike the String settingNo of the query parameter, so only the enum's
	 * constants can be bound here.
	 */
	@ApiModelProperty("设置的编号")
	private SysPlatformSettingParameterEnum settingNo;

	@ApiModelProperty("设置值")
	private String settingVal;


}
