/*
 * Serializable Lombok bean for one organization unit, with its id, code, name and type. ouId holds
 * the id of the company that owns the unit.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 组织信息
 */
@Data
@ApiModel(description = "组织信息")
public class OrgBuRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private Long id;

    @ApiModelProperty("组织编码")
    private String buCode;

    @ApiModelProperty("组织名称")
    private String buName;

    @ApiModelProperty("组织类型")
    private String buType;

    @ApiModelProperty("公司ID")
    private Long ouId;
}
