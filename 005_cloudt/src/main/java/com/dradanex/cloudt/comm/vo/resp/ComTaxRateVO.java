/*
 * Holds the same tax rate attributes as the response object but inherits BaseViewModel's members
 * instead of declaring its own base fields. Because callSuper is true, the Lombok-generated equals
 * and hashCode also compare inherited state.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>说明： 税率 </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "税率", description = "税率")
public class ComTaxRateVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = -7197577625040996865L;

    /*========== 实体属性 ==========*/
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率说明")
    private String taxRateDesc;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "税率值")
    private Double taxRateValue;

    @ApiModelProperty(value = "税率索引")
    @SysCode(sys = "COM", mod = "TAX_RATE_INDEX")
    private String taxRateIndex;

    @ApiModelProperty(value = "税率索引 名称")
    String taxRateIndexName;
}
