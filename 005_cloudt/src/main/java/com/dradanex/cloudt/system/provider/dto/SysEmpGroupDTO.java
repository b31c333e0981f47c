/*
 * Employee group record with id, code, name, type, enabled flag and sort number, serializable for
 * transfer between services.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工组
 */
@Data
@ApiModel(description = "员工组")
public class SysEmpGroupDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工组ID")
    private Long id;

    @ApiModelProperty("员工组编码")
    private String code;

    @ApiModelProperty("员工组名称")
    private String name;

    @ApiModelProperty("员工组类型")
    private String type;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Integer sort key; it is nullable, so consumers must decide where groups without a number go.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;
}
