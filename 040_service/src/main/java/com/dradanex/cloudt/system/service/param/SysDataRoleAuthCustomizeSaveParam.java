/*
 * Carries one custom authorization entry, the ID, code and name of a granted record, linked to a
 * data-role authorization by dataRoleAuthId; SysDataRoleAuthSaveParam holds lists of these for
 * employees, organizations and companies.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("自定义授权保存参数")
public class SysDataRoleAuthCustomizeSaveParam implements Serializable {

    /**
     * Pinned so that recompiling the class keeps its serialized form compatible.
     */
    private static final long serialVersionUID = -553654036477366994L;

    /**
     * 数据角色授权信息ID
     */
    @ApiModelProperty("数据角色授权信息ID")
    private Long dataRoleAuthId;

    /**
     * 自定义类型：人员还是组织
     */
    @ApiModelProperty("自定义类型：人员还是组织")
    private String customizeType;

    /**
     * 自定义授权数据ID
     */
    @ApiModelProperty("自定义授权数据ID")
    private Long secId;

    /**
     * 自定义授权数据CODE
     */
    @ApiModelProperty("自定义授权数据CODE")
    private String secCode;

    /**
     * 自定义授权数据名称
     */
    @ApiModelProperty("自定义授权数据名称")
    private String secName;
}
