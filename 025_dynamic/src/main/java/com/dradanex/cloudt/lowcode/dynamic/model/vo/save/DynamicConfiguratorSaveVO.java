/*
 * Request body for saving a function module's code, name, description, operation JSON and approval
 * type. The required flags feed only the API documentation, because no validation annotation
 * appears in this class, so a missing code is left to the code that receives this body.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 功能模块的保存信息
 */
@Data
@ApiModel(description = "功能模块保存信息")
public class DynamicConfiguratorSaveVO implements Serializable {
    private static final long serialVersionUID = 3524119730625813404L;

    @ApiModelProperty(value = "功能模块ID，修改时必填", position = 1)
    private Long id;

    @ApiModelProperty(value = "功能模块编码", position = 2, required = true)
    private String dynamicConfiguratorCode;

    @ApiModelProperty(value = "功能模块名称", position = 3)
    private String dynamicConfiguratorName;

    @ApiModelProperty(value = "描述", position = 4)
    private String dynamicConfiguratorDescription;

    /**
     * Any JSON object, held as a map from names to values; it is neither parsed nor checked here.
     */
    @ApiModelProperty(value = "功能模块操作JSON", position = 5)
    private Map<String, Object> operateJson;

    @ApiModelProperty(value = "流程审批类型，UDC[cloudt-system:approveType]", position = 6)
    private String approvalType;
}
