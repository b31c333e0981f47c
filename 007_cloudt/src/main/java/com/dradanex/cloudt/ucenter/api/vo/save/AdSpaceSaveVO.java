/*
 * Holds the name, description and display style submitted to create or edit an ad space, and
 * requires the name and style to be non-blank. Equality also compares the inherited BaseModel
 * fields.
 */
package com.dradanex.cloudt.ucenter.api.vo.save;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "广告位新增编辑入参")
public class AdSpaceSaveVO extends BaseModel{

    @ApiModelProperty("广告位名称")
    @NotBlank(message = "广告位名称不能为空")
    private String adSpaceName;

    /**
     * Unconstrained, so it may be null or empty.
     */
    @ApiModelProperty("广告位说明")
    private String adSpaceDesc;

    @ApiModelProperty("展现形式(wheel轮播/flat平铺/pop弹窗)")
    @NotBlank(message = "展现形式不能为空")
    private String showStyle;

}
