/*
 * Create-or-update request for a next-number counter, handled by SeqNumMngServiceImpl.save. A null
 * id creates a new counter, and any other id updates the row with that id.
 */
package com.dradanex.cloudt.system.seq.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 下一编号新增＆修改
 */
@Data
@ApiModel(description = "下一编号")
public class SeqNumSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID，为空时新增", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2, required = true)
    @NotBlank(message = "应用编码为空")
    private String appCode;

    @ApiModelProperty(value = "下一编号代码", position = 3, required = true)
    @NotBlank(message = "下一编号代码为空")
    private String code;

    @ApiModelProperty(value = "下一编号名称", position = 4, required = true)
    @NotBlank(message = "下一编号名称为空")
    private String name;

    /**
     * Optional. save rejects values below 1 and uses 1 when the entity still holds null after
     * mapping.
     */
    @ApiModelProperty(value = "步长", position = 5)
    private Integer step;

    /**
     * Optional. When the entity still holds null after mapping, save stores 1.
     */
    @ApiModelProperty(value = "下一编号取值", position = 6)
    private Long nextNumber;

    /**
     * Optional. When it has text, it must parse as a NextValuePeriod, or save fails.
     */
    @ApiModelProperty(value = "编号周期", position = 7)
    private String nnPeriod;

    /**
     * When the entity still holds null after mapping, save stores true.
     */
    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;
}
