/*
 * Carries a code and name pair. Lombok generates accessors, equals, hashCode, toString and both
 * constructors, and the Swagger positions order the two properties in API docs.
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
public class CodeNameParam implements Serializable {
    private static final long serialVersionUID = 4130413034379904127L;

    /** 编码 */
    @ApiModelProperty(value = "编码", position = 1)
    private String code;
    /** 名称 */
    @ApiModelProperty(value = "名称", position = 2)
    private String name;
}
