/*
 * Input for saving a demo record. Bean validation requires a non-blank code and name and a
 * non-null category. The enabled flag, gradle, balance and description are optional and carry no
 * constraints.
 */
package com.dradanex.cloudt.basic.model.vo.save;

import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 示例数据保存参数，id为空时新增
 */
@Data
@ApiModel(description = "示例数据保存参数")
public class YstDemoSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID，为空时新增")
    private Long id;

    /**
     * NotBlank rejects null, empty and whitespace-only codes; the NotNull on category rejects only
     * null.
     */
    @ApiModelProperty(value = "编码", required = true)
    @NotBlank(message = "编码为空")
    private String code;

    @ApiModelProperty(value = "名称", required = true)
    @NotBlank(message = "名称为空")
    private String name;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    @ApiModelProperty(value = "等级")
    private Integer gradle;

    @ApiModelProperty(value = "类别", required = true)
    @NotNull(message = "类别为空")
    private DemoCategoryEnum category;

    @ApiModelProperty(value = "余额")
    private BigDecimal balance;

    @ApiModelProperty(value = "描述")
    private String description;
}
