/*
 * Response object for one field's permission. It holds the field's name and remark, whether the
 * API exposes it, whether a form shows it or lets it be edited, and whether the entry is enabled.
 * Each flag is a Boolean object, so it may be null as well as true or false.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 字段权限
 **/
@Data
@ApiModel(description = "字段权限")
public class SysDprApiFieldRespVO implements Serializable {

    private static final long serialVersionUID = 4635240968450195566L;

    @ApiModelProperty(value = "ID", position = 0)
    private Long id;
    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称", position = 1)
    private String fieldName;
    /**
     * 字段描述
     */
    @ApiModelProperty(value = "字段描述", position = 2)
    private String fieldRemark;

    /**
     * API控制-可见
     */
    @ApiModelProperty(value = "API控制-可见", position = 3)
    private Boolean fieldApiVisible;
    /**
     * 表单控制-可见
     */
    @ApiModelProperty(value = "表单控制-可见", position = 4)
    private Boolean fieldFormVisible;
    /**
     * 表单控制-可编辑
     */
    @ApiModelProperty(value = "表单控制-可编辑", position = 5)
    private Boolean fieldFormUpdate;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

}
