/*
 * Carries a table name, a Long id that Jackson writes as a JSON string, and a useNull flag (1
 * allows null, 0 does not, per its annotation); Lombok generates getters, equals, hashCode,
 * toString and setters that return this for chaining.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 配置组织表--组合sql使用对象
 */
@Data
@Accessors(chain = true)
@ApiModel("配置组织表--组合sql使用对象")
public class SysTableVO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable after recompiling; changing it
     * makes existing serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 5583367783063776158L;

    /**
     * 角色ID
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 表名称
     */
    @ApiModelProperty("表名称")
    private String butableName;

    /**
     * 是否可以使用空(是 可以使用)
     */
    @ApiModelProperty("是否可以使用空,1:可以 0:不可以")
    private Integer useNull;
}
