/*
 * Serializable row shape for the payment-term selection list, filled by the repository's bean
 * projection from the payment-term table.
 */
package com.dradanex.cloudt.comm.component.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "支付条款-下拉组件VO")
public class ComPaymentTermSelectVO implements Serializable {
    /**
     * Kept fixed so serialized forms stay compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = -1903945777311107521L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 代码
     */
    @ApiModelProperty(value = "代码")
    private String ptCode;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String ptName;

    /**
     * 天数
     */
    @ApiModelProperty(value = "天数")
    private Integer days;

    /**
     * 基于日期类型
     */
    @ApiModelProperty(value = "基于日期类型")
    private String baseDayType;

    /**
     * 日期计算方式
     * 是否含工作日
     */
    @ApiModelProperty(value = "日期计算方式 是否含工作日")
    private String dayCalcMethod;
}
