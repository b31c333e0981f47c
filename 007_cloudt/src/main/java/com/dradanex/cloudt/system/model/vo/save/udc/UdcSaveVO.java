/*
 * Carries one UDC by its ID together with the full list of its values.
 */
package com.dradanex.cloudt.system.model.vo.save.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * UDC 保存：UDC 的全部值，未提交的已有值被删除
 */
@ApiModel(description = "UDC保存")
@Data
public class UdcSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull(message = "UDC的ID为空")
    @ApiModelProperty(value = "UDC的ID", position = 1, required = true)
    private Long id;

    @Valid
    @ApiModelProperty(value = "值列表", position = 2)
    private List<UdcValueSaveVO> valueList;
}
