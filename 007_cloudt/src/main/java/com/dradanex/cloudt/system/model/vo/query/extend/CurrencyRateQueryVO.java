/*
 * Holds the parameters for looking up the exchange rate of one required currency pair, optionally
 * narrowed by a single valid date or by ranges on the effective and expiry timestamps.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 汇率表查询VO
 * </p>
 */
@Data
@ApiModel(description = "汇率查询参数")
public class CurrencyRateQueryVO implements Serializable {

    private static final long serialVersionUID = -446943291933114948L;

    /**
     * Both currency codes are mandatory: under bean validation, a null, empty or whitespace-only
     * value fails with the given message.
     */
    @ApiModelProperty(value = "从货币",position = 1,required = true)
    @NotBlank(message = "从货币不能为空")
    private String fromCurr;

    @NotBlank(message = "至货币不能为空")
    @ApiModelProperty(value = "至货币",position = 2,required = true)
    private String toCurr;

    /**
     * Optional, since no constraint applies, so null is accepted.
     */
    @ApiModelProperty(value = "至货币",position = 3)
    private LocalDateTime validDate;

    @ApiModelProperty(value = "至货币",position = 4)
    private LocalDateTime validFromS;

    @ApiModelProperty(value = "至货币",position = 5)
    private LocalDateTime validFromE;

    @ApiModelProperty(value = "至货币",position = 6)
    private LocalDateTime validToS;

    @ApiModelProperty(value = "至货币",position = 7)
    private LocalDateTime validToE;

}
