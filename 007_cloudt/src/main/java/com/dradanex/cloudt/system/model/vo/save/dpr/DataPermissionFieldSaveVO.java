/*
 * Holds one field's read and write flags inside a data-permission save request. Bean Validation
 * rejects a blank fieldName, while readable and writeable are optional and may arrive null.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 数据权限字段信息 SaveVO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(description = "数据权限字段保存信息")
public class DataPermissionFieldSaveVO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -6748176755512390841L;

    /**
     * 字段名称
     */
    @ApiModelProperty(value = "字段名称", position = 1, required = true)
    @NotBlank(message = "字段名称不能为空")
    private String fieldName;

    /**
     * 可读
     */
    @ApiModelProperty(value = "可读", position = 3)
    private Boolean readable;

    /**
     * 可写
     */
    @ApiModelProperty(value = "可写", position = 4)
    private Boolean writeable;

}
