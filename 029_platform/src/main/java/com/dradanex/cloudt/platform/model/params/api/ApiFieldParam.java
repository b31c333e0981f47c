/*
 * Describes one input or output field of an API, as held in the inParams and outParams lists of
 * AddApiParam.
 */
package com.dradanex.cloudt.platform.model.params.api;

import com.dradanex.cloudt.platform.model.constant.PlatformApiFieldTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 接口字段model
 */
@Data
public class ApiFieldParam  implements Serializable {

    @ApiModelProperty(value = "字段名称", required = true)
    @NotBlank
    String fieldName;

    @ApiModelProperty(value = "字段类型", required = true)
    @NotNull
    PlatformApiFieldTypeEnum fieldType;

    @ApiModelProperty(value = "字段是否可以为空", required = true)
    @NotNull
    Boolean fieldIsNull;

    @ApiModelProperty(value = "字段说明")
    String fieldExplain;

    @ApiModelProperty(value = "备注描述")
    String remark;

}
