/*
 * Carries one ad-to-brand link back to a query's caller: the ad id, the brand id, and the brand's
 * code and name, as a serializable bean with Lombok getters and setters.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 广告品牌关系查询出参
 **/
@Data
@ApiModel(description = "广告品牌关系查询出参")
public class AdBrandRefRespVO implements Serializable {

    private static final long serialVersionUID = 4406789299601680378L;

    @ApiModelProperty(value = "广告ID")
    private Long adId;

    @ApiModelProperty(value = "品牌id")
    private Long brandId;
    
    @ApiModelProperty(value = "品牌code")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    
    
}
