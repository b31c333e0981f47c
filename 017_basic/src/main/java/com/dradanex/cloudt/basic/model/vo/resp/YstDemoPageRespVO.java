/*
 * One row of a demo-record page result: id, code, name, join time, enabled flag, gradle, category
 * and balance. It is a serializable Lombok bean, and YstDemoDetailVO extends it.
 */
package com.dradanex.cloudt.basic.model.vo.resp;

import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 示例数据分页结果
 */
@Data
@ApiModel(description = "示例数据分页结果")
public class YstDemoPageRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "加入时间")
    private LocalDateTime joinTime;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    @ApiModelProperty(value = "等级")
    private Integer gradle;

    @ApiModelProperty(value = "类别")
    private DemoCategoryEnum category;

    /**
     * BigDecimal keeps the balance at its exact decimal value, with no floating-point rounding.
     */
    @ApiModelProperty(value = "余额")
    private BigDecimal balance;
}
