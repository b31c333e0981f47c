/*
 * Full view of a front-end form or table config: the stored configContext text, the role and
 * permission it is tied to, its id and its configCode.
 */
package com.dradanex.cloudt.system.service.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 前端表单表格动态配置
 */
@Data
@ApiModel("前端表单表格动态配置")
public class SysFrontConfigVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("权限ID")
    private Long permissionId;

    @ApiModelProperty("配置编码")
    private String configCode;

    @ApiModelProperty("配置内容")
    private String configContext;
}
