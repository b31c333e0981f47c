/*
 * Response model for an ad space, made of Lombok-generated accessors over plain fields, used as
 * query output.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 广告管理查询出参
 */
@ApiModel(description = "广告管理查询出参")
@Data
public class AdSpaceRespVO implements Serializable {

	private static final long serialVersionUID = 4406789299601680378L;

	/**
	 * Serialized as a JSON string so large Long ids survive JavaScript number parsing.
	 */
	@ApiModelProperty("广告位id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long id;

	@ApiModelProperty("广告位编码")
	private String adSpaceCode;

	@ApiModelProperty("广告位名称")
	private String adSpaceName;

	@ApiModelProperty("广告位说明")
	private String adSpaceDesc;

	@ApiModelProperty("排序")
	private Integer sortNo;

	/**
	 * The stored code is tagged with SysCode under SHOW_STYLE, while showStyleName is a separate
	 * field this class never fills.
	 */
	@ApiModelProperty("展示形式(wheel轮播/flat平铺/pop弹窗)")
	@SysCode(sys = "cloudt-system", mod = "SHOW_STYLE")
	private String showStyle;

	@ApiModelProperty("展示形式名称")
	private String showStyleName;

}
