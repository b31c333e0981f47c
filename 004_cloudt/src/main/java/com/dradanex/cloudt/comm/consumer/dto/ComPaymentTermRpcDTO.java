/*
 * Carries one payment-term record across the RPC boundary: its id, code, name, day count,
 * date-basis type, day-calculation method, validity window and enabled flag. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.comm.consumer.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>Title:            ComPaymentTermRpcDTO</P>
 */
@Data
public class ComPaymentTermRpcDTO implements Serializable {
    /**
     * Keep this value fixed so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -4497178773911358399L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("代码")
    private String ptCode;

    @ApiModelProperty("名称")
    private String ptName;

    @ApiModelProperty("天数")
    private Integer days;

    @ApiModelProperty("基于日期类型")
    private String baseDayType;

    @ApiModelProperty("日期计算方式 是否含工作日")
    private String dayCalcMethod;

    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty("是否有效")
    private Integer enableFlag;
}
