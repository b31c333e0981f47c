/*
 * Holds query filters for ad-to-brand links: the record id, one ad id or a list of ad ids, and the
 * brand's id, code and name. The equality and hash methods generated by Lombok also take in the
 * fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 广告品牌- 入参
 * </p>
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "广告品牌查询入参")
public class AdBrandRefParam extends AbstractOrderQueryParam {

	@ApiModelProperty("记录唯一ID")
	private Long id;

	@ApiModelProperty("广告ID")
	private Long adId;

	/**
	 * Filters on several ads at once, next to the single adId field.
	 */
	@ApiModelProperty("广告ID集合")
	private List<Long> adIdList;

	@ApiModelProperty("品牌id")
	private Long brandId;

	@ApiModelProperty("品牌code")
	private String brandCode;

	@ApiModelProperty("品牌名称")
	private String brandName;
}
