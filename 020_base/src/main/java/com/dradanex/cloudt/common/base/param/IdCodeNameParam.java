/*
 * Carries an id, code and name. Lombok generates accessors, equals, hashCode, toString, a
 * no-argument constructor and one taking id, code and name in field order, and Swagger lists them
 * in that order.
 */
package com.dradanex.cloudt.common.base.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "信息")
public class IdCodeNameParam implements Serializable {
    private static final long serialVersionUID = 4130413034379904127L;

    /** id */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
    /** 编码 */
    @ApiModelProperty(value = "编码", position = 2)
    private String code;
    /** 名称 */
    @ApiModelProperty(value = "名称", position = 3)
    private String name;
}
