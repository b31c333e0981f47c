package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 表单参数定义: one header, query, path or form parameter of an API, with its default value.
 */
@Data
@ApiModel("表单参数定义")
public class FormColumnDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("参数名")
    private String key;

    @ApiModelProperty("参数值")
    private String value;

    @ApiModelProperty("是否必填")
    private Boolean required;

    @ApiModelProperty("说明")
    private String description;
}
