/*
 * Carries the fields a client submits to save a currency record. Swagger annotations document each
 * field, bean-validation constraints guard the code and name, and Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.platform.model.vo.extend.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "货币保存")
@Data
public class CurrencySaveVO implements Serializable {

    private static final long serialVersionUID = 8768904065837018667L;

    @ApiModelProperty(value = "记录ID，编辑时不可为空",position = 1)
    private Long id;

    @ApiModelProperty(value = "货币编码",position = 2,required = true)
    @NotBlank(message = "货币编码为空")
    private String currCode;

    @ApiModelProperty(value = "货币名称",position = 3,required = true)
    @NotBlank(message = "货币名称为空")
    private String currName;

    /**
     * Boxed Integer and Boolean let these optional fields stay null when a request omits them.
     */
    @ApiModelProperty(value = "小数位数",position = 4)
    private Integer dispDecimal;

    @ApiModelProperty(value = "是否启用",position = 5)
    private Boolean enabled;
}
