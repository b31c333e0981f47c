/*
 * Carries the parameters for creating or editing an exchange rate between two currencies, each
 * given with a code and a name. Validation requires non-blank codes, names and calculation method,
 * plus a non-null ratio.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "汇率保存参数")
@Data
public class CurrencyRateSaveVO {
    /**
     * Left null on create; the label says it must be set when editing, yet no constraint enforces
     * that.
     */
    @ApiModelProperty(value = "记录ID，编辑时不可为空", position = 1)
    private Long id;

    @ApiModelProperty(value = "自货币码", position = 2, required = true)
    @NotBlank(message = "自货币为空")
    private String fromCurr;

    @ApiModelProperty(value = "自货币码", position = 2, required = true)
    @NotBlank(message = "自货币为空")
    private String fromCurrName;

    @ApiModelProperty(value = "至货币码", position = 4, required = true)
    @NotBlank(message = "至货币为空")
    private String toCurr;

    @ApiModelProperty(value = "至货币码", position = 4, required = true)
    @NotBlank(message = "至货币为空")
    private String toCurrName;

    /**
     * Only nullness is checked, so zero or negative ratios pass validation.
     */
    @ApiModelProperty(value = "汇率", position = 6, required = true)
    @NotNull(message = "汇率为空")
    private BigDecimal ratio;

    /**
     * A free string whose allowed values are not checked in this class.
     */
    @ApiModelProperty(value = "算法", position = 7, required = true)
    @NotBlank(message = "算法为空")
    private String calMethod;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    /**
     * Both bounds are optional and unconstrained, and nothing here checks that `validFrom`
     * precedes `validTo`.
     */
    @ApiModelProperty(value = "有效时间-起始", position = 9)
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "有效时间-截止", position = 10)
    private LocalDateTime validTo;
}
