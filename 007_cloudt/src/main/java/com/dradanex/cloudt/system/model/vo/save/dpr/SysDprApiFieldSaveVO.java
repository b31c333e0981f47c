/*
 * Describes permissions for one named field: whether the field is visible through the API, and
 * whether a form shows it or lets users edit it. Validation checks only the field name, which must
 * not be blank.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "字段权限")
@Data
public class SysDprApiFieldSaveVO implements Serializable {
    private static final long serialVersionUID = 4635240968450195566L;

    @ApiModelProperty(value = "字段名称", position = 1, required = true)
    @NotBlank(message = "字段名称不能为空")
    private String fieldName;

    @ApiModelProperty(value = "字段描述", position = 2)
    private String fieldRemark;

    /**
     * Each flag uses the Boolean wrapper, so it can arrive as null as well as true or false.
     */
    @ApiModelProperty(value = "API控制-可见", position = 3)
    private Boolean fieldApiVisible;

    @ApiModelProperty(value = "表单控制-可见", position = 4)
    private Boolean fieldFormVisible;

    @ApiModelProperty(value = "表单控制-可编辑", position = 5)
    private Boolean fieldFormUpdate;
}
