/*
 * Holds an id together with a free-form status string; Lombok generates accessors, equals and
 * hashCode.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 基于ID和状态的参数对象
 */
@Data
public class IdStatusParam implements Serializable {
    private static final long serialVersionUID = 5736015238401877269L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "状态", position = 2)
    private String status;
}
