/*
 * Request body that saves the list page layout of one function module. The id constraint is
 * enforced only when the caller runs Bean Validation on this object.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 功能模块的列表设计信息
 */
@Data
@ApiModel(description = "列表设计信息")
public class DynamicConfiguratorListPageSaveVO implements Serializable {
    private static final long serialVersionUID = -4188946373372658571L;

    @NotNull(message = "功能模块ID为空")
    @ApiModelProperty(value = "功能模块ID", position = 1, required = true)
    private Long id;

    /**
     * Any JSON object, held as a map from names to values; null is allowed, and its contents are
     * not checked here.
     */
    @ApiModelProperty(value = "列表配置", position = 2)
    private Map<String, Object> listPageJson;
}
