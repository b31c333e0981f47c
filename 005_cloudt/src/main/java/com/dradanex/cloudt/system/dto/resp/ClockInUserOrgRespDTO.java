/*
 * One organization of an attendance user, with its id, code, name and type. Here the type field is
 * named orgType, where other beans use type.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 考勤员工组织
 */
@Data
@ApiModel(description = "考勤员工组织")
public class ClockInUserOrgRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private Long id;

    @ApiModelProperty("组织编码")
    private String code;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("组织类型")
    private String orgType;
}
