/*
 * Pairs an id with a name. Lombok generates accessors, a no-argument constructor and an
 * all-arguments constructor that takes id then name, in field order.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * ID与名称
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "信息")
public class IdNameParam implements Serializable {
    private static final long serialVersionUID = -6410393851238876204L;

    /** id */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
    /** 名称 */
    @ApiModelProperty(value = "名称", position = 2)
    private String name;
}
