/*
 * Query input for paging ad info, which adds ad-space and ad filters to the fields inherited from
 * AbstractOrderQueryParam. @EqualsAndHashCode(callSuper = true) makes equality include those
 * inherited fields.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 广告信息查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "广告信息查询入参")
public class AdInfoPagingParam extends AbstractOrderQueryParam {

    @ApiModelProperty("广告位code")
    private String adSpaceCode;

    @ApiModelProperty("广告位id")
    private Long adSpaceId;

    @ApiModelProperty("广告编码/名称")
    private String adInfoCodeTitle;

    @ApiModelProperty("广告位名称")
    private String adSpaceName;

    /**
     * This is a plain String, so values other than internal, external and custom are not rejected
     * here.
     */
    @ApiModelProperty("链接类型 internal-内部链接  external-外部链接  custom-自定义")
    private String adLinkType;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;

}
