/*
 * Carries the fields for saving a data role: id, code, name, remark and enabled status, plus
 * switches for advanced authorization and business data authorization.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据角色存盘参数
 */
@Data
public class SysDataRoleSaveParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("是否启用高级授权")
    private Boolean advancedEnable;

    @ApiModelProperty("是否启用业务数据授权")
    private Boolean businessEnable;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
