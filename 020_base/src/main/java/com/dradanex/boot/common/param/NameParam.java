/*
 * Holds a single name value; Lombok generates its getter, setter, equals, hashCode and toString.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 基于名称的参数对象
 */
@Data
public class NameParam implements Serializable {
    private static final long serialVersionUID = -8205641931476418377L;

    @ApiModelProperty(value = "名称", position = 1)
    private String name;
}
