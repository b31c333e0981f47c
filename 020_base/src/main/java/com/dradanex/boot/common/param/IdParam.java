/*
 * Holds a single id with Lombok-generated accessors, equals and hashCode.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 基于ID的参数对象
 */
@Data
public class IdParam implements Serializable {
    private static final long serialVersionUID = 2417150917387283418L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
}
