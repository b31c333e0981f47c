/*
 * Light view of a front-end form or table config, carrying only its id and configCode.
 */
package com.dradanex.cloudt.system.service.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 前端表单表格动态配置（简要）
 */
@Data
@ApiModel("前端表单表格动态配置简要信息")
public class SysFrontConfigSimpleVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配置编码")
    private String configCode;
}
