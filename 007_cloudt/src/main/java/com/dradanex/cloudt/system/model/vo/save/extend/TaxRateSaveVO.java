/*
 * Holds the values for saving a tax rate. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, and two of the fields are checked by Bean Validation when a validator
 * runs.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(description = "税率保存参数")
public class TaxRateSaveVO {
    /**
     * Nothing in this class checks id, so any distinction between create and edit is made by the
     * code that handles this object.
     */
    @ApiModelProperty(value = "记录ID，编辑时不可为空", position = 1)
    private Long id;

    @ApiModelProperty(value = "税率类型，UDC[cloudt-system:taxRateType]", position = 2)
    private String taxRateType;

    @ApiModelProperty(value = "税率编码", position = 3, required = true)
    @NotBlank(message = "税率编码为空")
    private String taxRateNo;

    @ApiModelProperty(value = "税率说明", position = 4)
    private String taxRateDesc;

    /**
     * The two dates are independent fields, and no rule here requires validFrom to come before
     * validTo.
     */
    @ApiModelProperty(value = "生效日期", position = 5)
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期", position = 6)
    private LocalDateTime validTo;

    @ApiModelProperty(value = "税率值", position = 7, required = true)
    @NotNull(message = "税率值为空")
    private BigDecimal taxRateValue;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;
}
