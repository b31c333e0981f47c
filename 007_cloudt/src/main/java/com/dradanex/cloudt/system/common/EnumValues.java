/*
 * A code and its display name, sent as one entry of a selection list. Lombok adds both
 * constructors, and equality compares code and name together.
 */
package com.dradanex.cloudt.system.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 枚举值: one code and its name, for selection lists.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("枚举值")
public class EnumValues implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;
}
