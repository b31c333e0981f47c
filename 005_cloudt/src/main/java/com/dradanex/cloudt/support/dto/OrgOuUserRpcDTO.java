/*
 * Pairs a user id with a company, given both by id and by code, in one serializable Lombok bean.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 公司下的用户
 */
@Data
@ApiModel(description = "公司下的用户")
public class OrgOuUserRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("用户ID")
    private Long userId;
}
