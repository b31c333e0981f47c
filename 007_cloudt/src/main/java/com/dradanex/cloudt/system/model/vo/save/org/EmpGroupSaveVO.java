/*
 * Carries an employee group to create or update. When the object is validated, code and name must
 * not be blank; the other fields may be null.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 员工组保存
 */
@ApiModel(description = "员工组保存")
@Data
public class EmpGroupSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No constraint checks the ID, so validation passes with or without one.
     */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "编码", position = 2)
    @NotBlank(message = "员工组编码为空")
    private String code;

    @ApiModelProperty(value = "名称", position = 3)
    @NotBlank(message = "员工组名称为空")
    private String name;

    @ApiModelProperty(value = "类型", position = 4)
    private String type;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    @ApiModelProperty(value = "顺序", position = 6)
    private Integer sortNo;
}
