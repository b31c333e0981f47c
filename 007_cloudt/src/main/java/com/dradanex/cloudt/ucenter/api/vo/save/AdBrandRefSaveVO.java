/*
 * Input bean for creating or editing an ad-to-brand link, adding the ad id and the brand id, code
 * and name to the common fields inherited from BaseModel.
 */
package com.dradanex.cloudt.ucenter.api.vo.save;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code also call BaseModel's, so inherited fields count, not just the four
 * declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "广告品牌关系新增编辑入参")
public class AdBrandRefSaveVO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "广告ID")
    private Long adId;

    @ApiModelProperty(value = "品牌id")
    private Long brandId;
    
    @ApiModelProperty(value = "品牌code")
    private String brandCode;

    @ApiModelProperty(value = "品牌名称")
    private String brandName;
    
}
