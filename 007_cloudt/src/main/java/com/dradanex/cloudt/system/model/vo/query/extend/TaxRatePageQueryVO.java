/*
 * Carries the filter values for a paged tax rate query: number, type, description, enabled flag
 * and two date ranges, one bounding the effective date with validFromS and validFromE and one
 * bounding the expiry date with validToS and validToE. Lombok generates the accessors, equals,
 * hashCode and toString, and equals and hashCode also compare the fields inherited from
 * AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 税率配置主表分页查询参数实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "税率分页查询参数")
public class TaxRatePageQueryVO extends AbstractOrderQueryParam {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible after fields are added, as
     * long as this value is not changed.
     */
    private static final long serialVersionUID = -8442106501093995174L;

    /**
     * 税率编号
     */
    @ApiModelProperty(value = "税率编号",
            position = 1)
    private String taxRateNo;

    /**
     * 税率类型
     */
    @ApiModelProperty(value = "税率类型，UDC[cloudt-system:taxRateType]",
            position = 2)
    private String taxRateType;

    /**
     * 税率说明
     */
    @ApiModelProperty(value = "税率说明",
            position = 3)
    private String taxRateDesc;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用",
            position = 4)
    private Boolean enabled;

    /**
     * 生效日期-开始
     */
    @ApiModelProperty(value = "生效日期-开始",
            position = 6)
    private LocalDateTime validFromS;

    /**
     * 生效日期-截止
     */
    @ApiModelProperty(value = "生效日期-截止",
            position = 7)
    private LocalDateTime validFromE;

    /**
     * 失效日期-开始
     */
    @ApiModelProperty(value = "失效日期-开始",
            position = 8)
    private LocalDateTime validToS;

    /**
     * 失效日期-截止
     */
    @ApiModelProperty(value = "失效日期-截止",
            position = 9)
    private LocalDateTime validToE;

}
