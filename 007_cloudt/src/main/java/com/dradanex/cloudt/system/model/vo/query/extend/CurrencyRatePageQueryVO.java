/*
 * Carries the filter criteria for a paged lookup of exchange rates: a currency pair, an enabled
 * flag, and start and end bounds on both the effective and expiry timestamps. Lombok @Data
 * generates the accessors, and because of callSuper = true, equality also compares the
 * superclass's fields.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 汇率表 分页查询VO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "汇率分页查询参数")
public class CurrencyRatePageQueryVO extends AbstractOrderQueryParam {

    /**
     * Fixed serialization id, so serialized instances stay readable as long as the field layout
     * remains compatible.
     */
    private static final long serialVersionUID = -8442106501093995174L;

    /**
     * 自货币码
     */
    @ApiModelProperty(value = "自货币码",position = 1)
    private String fromCurr;

    /**
     * 至货币码
     */
    @ApiModelProperty(value = "至货币码",position = 2)
    private String toCurr;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用",position = 3)
    private Boolean enabled;

    /**
     * 生效日期-开始
     */
    @ApiModelProperty(value = "生效日期-开始",position = 4)
    private LocalDateTime validFromS;

    /**
     * 生效日期-截止
     */
    @ApiModelProperty(value = "生效日期-截止",position = 5)
    private LocalDateTime validFromE;

    /**
     * 失效日期-开始
     */
    @ApiModelProperty(value = "失效日期-开始",position = 6)
    private LocalDateTime validToS;

    /**
     * 失效日期-截止
     */
    @ApiModelProperty(value = "失效日期-截止",position = 7)
    private LocalDateTime validToE;

}
