/*
 * Carries one currency's details back to a caller as a serializable bean; Lombok's @Data generates
 * its accessors, equals, hashCode and toString, and the Swagger annotations only describe and
 * order the fields in the generated API docs.
 */
package com.dradanex.cloudt.platform.model.vo.extend.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 货币详情VO
 * </p>
 *
 */
@Data
@ApiModel(description = "货币详情")
public class CurrencyDetailRespVO implements Serializable {

    private static final long serialVersionUID = 8768904065837018667L;

    @ApiModelProperty(value = "记录唯一ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "货币编码", position = 2)
    private String currCode;

    @ApiModelProperty(value = "货币名称", position = 3)
    private String currName;

    /**
     * Wrapper type, so a currency with no decimal places set comes back as null rather than zero.
     */
    @ApiModelProperty(value = "小数位数", position = 4)
    private Integer dispDecimal;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;
}
