/*
 * Query input for paging receipt source configurations, adding source type, source number and
 * master id filters to the inherited ordering query fields.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited query fields as well as the three declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "单据来源配置查询入参")
public class ReceiptSourceConfigPagingParam extends AbstractOrderQueryParam {
    @ApiModelProperty(value = "类型来源")
    private String sourceType;

    @ApiModelProperty(value = "来源编码")
    private String sourceNo;

    @ApiModelProperty(value = "主表id")
    private Long masId;
}
