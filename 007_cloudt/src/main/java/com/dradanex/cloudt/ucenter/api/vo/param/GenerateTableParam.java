/*
 * Save parameters for generated table body content. They name the source by name and code, carry
 * the body content as one string, and link it to a master record through masId.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 生成表体保存参数
 */
@Data
@ApiModel(description = "生成表体保存参数")
public class GenerateTableParam implements Serializable {
    /**
     * A fixed serial version id keeps serialized instances compatible. No field has validation
     * constraints, so any may be null.
     */
    private static final long serialVersionUID = 5771439104790143L;

    /**
     * 类型名称
     */
    @ApiModelProperty(value = "类型名称")
    private String sourceName;

    /**
     * 来源编码
     */
    @ApiModelProperty(value = "来源编码")
    private String sourceNo;
    /**
     * 表体内容
     */
    @ApiModelProperty(value = "表体内容")
    private String tableDetail;
    /**
     * 主表id
     */
    @ApiModelProperty(value = "主表id")
    private Long masId;
}
