/*
 * Carries the single Long identifier of the configurator to delete.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 配置能力
 */
@Data
public class ConfiguratorDeleteParam {

    @ApiModelProperty(value = "配置能力名称")
    private Long configuratorId;

}
