/*
 * Receives currency data for a save request; Bean Validation rejects a blank code or name when the
 * object is validated, while id is described as required only when editing an existing record.
 */
package com.dradanex.cloudt.platform.model.vo.extend.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 货币保存信息
 * </p>
 *
 */
@Data
@ApiModel(description = "货币保存")
public class CurrencySaveVO implements Serializable {

    private static final long serialVersionUID = 8768904065837018667L;

    @ApiModelProperty(value = "记录ID，编辑时不可为空", position = 1)
    private Long id;

    @ApiModelProperty(value = "货币编码", position = 2, required = true)
    @NotBlank(message = "货币编码为空")
    private String currCode;

    @ApiModelProperty(value = "货币名称", position = 3, required = true)
    @NotBlank(message = "货币名称为空")
    private String currName;

    @ApiModelProperty(value = "小数位数", position = 4)
    private Integer dispDecimal;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;
}
