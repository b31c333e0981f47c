/*
 * Serializable Lombok bean for one company, carrying its id, code and name plus an external code
 * kept alongside the internal one.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 公司信息
 */
@Data
@ApiModel(description = "公司信息")
public class OrgOuRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long id;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("外部编码")
    private String externalCode;
}
