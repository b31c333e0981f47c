/*
 * Query parameters for tax rates as received through the API. Fields cover id, number,
 * description, rate value, index and S/E bounds for the valid-from and valid-to dates. They are
 * package-private, but Lombok @Data adds getters and setters. Swagger annotations document each
 * field. Because equals and hashCode include the AbstractOrderQueryParam superclass, the inherited
 * fields count in comparisons. The id is written to JSON as a string, so JavaScript clients don't
 * lose precision on large Long values.
 */
package com.dradanex.cloudt.revision.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 描述: 税率查询参数 VO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "税率", description = "税率")
public class ComTaxRateQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed serialization version, separate from the DTO's; a mismatched value in a serialized
     * stream makes deserialization fail.
     */
    private static final long serialVersionUID = -7197577625040996865L;

    /**
     * id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("id")
    Long id;

    /**
     * 税率编号
     */
    @ApiModelProperty("税率编号")
    String taxRateNo;

    /**
     * 税率说明
     */
    @ApiModelProperty("税率说明")
    String taxRateDesc;

    /**
     * 生效开始日期
     */
    @ApiModelProperty("生效开始日期")
    LocalDateTime validFromS;

    /**
     * 生效结束期
     */
    @ApiModelProperty("生效结束日期")
    LocalDateTime validFromE;

    /**
     * 失效开始期
     */
    @ApiModelProperty("失效开始日期")
    LocalDateTime validToS;

    /**
     * 失效结束期
     */
    @ApiModelProperty("失效结束日期")
    LocalDateTime validToE;

    /**
     * 税率值
     */
    @ApiModelProperty("税率值")
    Float taxRateValue;

    /**
     * 税率索引
     */
    @ApiModelProperty("税率索引")
    String taxRateIndex;
}
