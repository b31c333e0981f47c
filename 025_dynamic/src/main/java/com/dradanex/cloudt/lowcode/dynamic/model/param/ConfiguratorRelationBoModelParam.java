/*
 * Holds a configurator's name and code as a plain Lombok data object that has no superclass or
 * Serializable marker.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 配置能力
 */
@Data
public class ConfiguratorRelationBoModelParam {

    @ApiModelProperty(value = "配置能力名称")
    private String dynamicConfiguratorName;

    @ApiModelProperty(value = "配置能力编码，唯一标识")
    private String dynamicConfiguratorCode;

}
