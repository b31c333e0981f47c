/*
 * Query input for paging ad spaces, which adds a code-or-name filter and a display style to the
 * inherited AbstractOrderQueryParam fields, and its equality includes those inherited fields.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 广告位管理查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "广告位管理查询入参")
public class AdSpacePagingParam extends AbstractOrderQueryParam {

    @ApiModelProperty("广告位编码/广告位名称")
    private String adSpaceCodeName;

    @ApiModelProperty("展示形式(wheel轮播/flat平铺/pop弹窗)")
    private String showStyle;

}
