/*
 * Holds one row of a paged tax rate query result, with every field of the detail view plus the
 * record's creation time. Lombok's @Data supplies accessors, equals, hashCode and toString, and
 * the Swagger annotations describe and order the fields in the API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "税率分页查询结果")
public class TaxRatePageRespVO implements Serializable {

    private static final long serialVersionUID = -1462445999850067967L;

    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "税率类型，UDC[cloudt-system:taxRateType]", position = 2)
    private String taxRateType;

    /**
     * Unannotated, so Swagger lists it without a description or ordering position.
     */
    private String taxRateTypeName;

    @ApiModelProperty(value = "税率编码", position = 2)
    private String taxRateNo;

    @ApiModelProperty(value = "税率说明", position = 3)
    private String taxRateDesc;

    @ApiModelProperty(value = "生效日期", position = 4)
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期", position = 5)
    private LocalDateTime validTo;

    @ApiModelProperty(value = "税率值", position = 3)
    private BigDecimal taxRateValue;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    /**
     * Present in the paged rows but not in the detail response.
     */
    @ApiModelProperty(value = "创建时间", position = 11)
    private LocalDateTime createTime;

}
