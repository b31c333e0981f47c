/*
 * Holds the optional filters for querying administrative areas: a parent by ID or code, an area
 * type, a China-only flag and a name. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.service.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description ="行政区域查询参数")
@Data
public class CommonAreaQueryVO implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -2235395335949750066L;

    /**
     * 上级ID
     */
    @ApiModelProperty(value="上级ID", position = 1)
    private Long pid;

    /**
     * 上级编码
     */
    @ApiModelProperty(value="上级编码", position = 2)
    private String pcode;

    /**
     * 类型
     */
    @ApiModelProperty(value="类型，[UDC]cloudt-system:areaType", position = 3)
    private String areaType;

    /**
     * 是否仅中国
     */
    @ApiModelProperty(value="是否仅中国", position = 3)
    private Boolean cn;

    /**
     * 名称
     */
    @ApiModelProperty(value="名称", position = 11)
    private String name;
}
