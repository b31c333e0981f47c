/*
 * Describes a tax rate in view-model form, with the same business fields as the response type and
 * the shared state of BaseViewModel. Lombok generates the accessors, and Jackson maps the type to
 * and from JSON.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Because of callSuper = true, equals and hashCode compare the BaseViewModel fields as well as the
 * ones declared here.
 */
@ApiModel(value = "税率", description = "税率")
@Data
@EqualsAndHashCode(callSuper = true)
public class ComTaxRateVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7197577625040996865L;

    /**
     * Sent as a JSON string so the full 64-bit value survives.
     */
    @ApiModelProperty("公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率说明")
    private String taxRateDesc;

    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty("税率值")
    private Double taxRateValue;

    @ApiModelProperty("税率索引")
    @SysCode(sys="COM", mod="TAX_RATE_INDEX")
    private String taxRateIndex;

    @ApiModelProperty("税率索引 名称")
    String taxRateIndexName;
}
