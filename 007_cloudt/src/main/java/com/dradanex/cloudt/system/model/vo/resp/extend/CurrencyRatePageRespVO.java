/*
 * Carries one row of a paged currency exchange rate query, holding the same fields as
 * CurrencyRateDetailRespVO plus the record's creation time. The two classes share no parent, so a
 * field added to one must be added to the other separately. Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "汇率分页查询结果")
public class CurrencyRatePageRespVO implements Serializable {

    private static final long serialVersionUID = -1462445999850067967L;

    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "自货币码", position = 2)
    private String fromCurr;

    @ApiModelProperty(value = "自货币", position = 3)
    private String fromCurrName;

    @ApiModelProperty(value = "至货币码", position = 4)
    private String toCurr;

    @ApiModelProperty(value = "至货币", position = 5)
    private String toCurrName;

    @ApiModelProperty(value = "汇率", position = 6)
    private BigDecimal ratio;

    @ApiModelProperty(value = "算法", position = 7)
    private String calMethod;

    @ApiModelProperty(value = "算法名称", position = 7)
    private String calMethodName;

    /**
     * Boxed Boolean, so it stays null when the flag is never set rather than defaulting to false.
     */
    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    @ApiModelProperty(value = "有效时间-起始", position = 9)
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "有效时间-截止", position = 10)
    private LocalDateTime validTo;

    @ApiModelProperty(value = "创建时间", position = 11)
    private LocalDateTime createTime;

}
