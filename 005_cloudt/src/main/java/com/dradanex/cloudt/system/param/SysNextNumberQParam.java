/*
 * Query conditions for next-number settings, filtering by code, name and class, with ordering
 * options inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@ApiModel(value = "系统下一编号查询条件对象")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysNextNumberQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 318934458028635363L;

    @ApiModelProperty(value = "下一编号代码")
    String code;

    @ApiModelProperty(value = "下一编号名称")
    String name;

    @ApiModelProperty(value = "下一编号分类")
    String numberClass;
}
