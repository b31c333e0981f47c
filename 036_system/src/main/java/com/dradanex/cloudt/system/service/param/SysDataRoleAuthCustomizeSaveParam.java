/*
 * Carries the request data for saving one custom data-role authorization: the authorization it
 * belongs to, whether the target is a person or an organization, and that target's id, code and
 * name.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * SysDataRoleAuthCustomizeSaveParam 自定义授权保存
 */
@Data
@ApiModel("自定义授权保存参数")
public class SysDataRoleAuthCustomizeSaveParam implements Serializable {
    private static final long serialVersionUID = -553654036477366994L;

    @ApiModelProperty("数据角色授权信息ID")
    private Long dataRoleAuthId;
    @ApiModelProperty("自定义类型：人员还是组织")
    private String customizeType;
    @ApiModelProperty("自定义授权数据ID")
    private Long secId;
    @ApiModelProperty("自定义授权数据CODE")
    private String secCode;
    @ApiModelProperty("自定义授权数据名称")
    private String secName;
}
