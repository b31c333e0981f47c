/*
 * Carries an id, code, name and checked flag for a selection. Lombok's @Data generates accessors,
 * equals, hashCode and toString, and checked is a Boolean, so it can be null as well as true or
 * false.
 */
package com.dradanex.cloudt.common.base.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "选择参数")
public class IdCodeNameCheckParam implements Serializable {

    private static final long serialVersionUID = -3585622745775582071L;

    /**
     * id
     */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
    /**
     * 编码
     */
    @ApiModelProperty(value = "编码", position = 2)
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty(value = "名称", position = 3)
    private String name;
    /**
     * 选择标志
     */
    @ApiModelProperty(value = "是否已选择", position = 4)
    private Boolean checked;
}
