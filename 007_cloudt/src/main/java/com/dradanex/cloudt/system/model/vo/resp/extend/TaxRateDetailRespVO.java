/*
 * Carries the full view of one tax rate record back to API callers. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations give each field a
 * description and a display position in the API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "税率详细信息")
public class TaxRateDetailRespVO implements Serializable {

    /**
     * Fixed, so serialized instances stay compatible after fields change instead of depending on a
     * computed default.
     */
    private static final long serialVersionUID = -1462445999850067967L;

    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "税率编码", position = 2)
    private String taxRateNo;

    @ApiModelProperty(value = "税率类型，UDC[cloudt-system:taxRateType]", position = 3)
    private String taxRateType;

    /**
     * Has no Swagger annotation, so the generated docs give it no description or position.
     */
    private String taxRateTypeName;

    @ApiModelProperty(value = "税率说明", position = 4)
    private String taxRateDesc;

    @ApiModelProperty(value = "生效日期", position = 5)
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期", position = 6)
    private LocalDateTime validTo;

    @ApiModelProperty(value = "税率值", position = 7)
    private BigDecimal taxRateValue;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

}
