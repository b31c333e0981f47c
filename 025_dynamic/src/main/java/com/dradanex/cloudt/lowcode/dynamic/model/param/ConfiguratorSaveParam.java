/*
 * Holds the fields a client sends to save a configurator; Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, while each Swagger annotation describes its field in the
 * API docs.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * ClassName: ConfiguratorSaveParam
 * Description: 配置能力保存请求参数
 */
@Data
public class ConfiguratorSaveParam {

    @ApiModelProperty(value = "配置能力名称")
    private String dynamicConfiguratorName;

    /**
     * The update parameter has no such field, so only this request type carries the code.
     */
    @ApiModelProperty(value = "配置能力编码，唯一标识")
    private String dynamicConfiguratorCode;

    @ApiModelProperty(value = "配置能力表类型（单表/主表明细表）")
    private String dynamicConfiguratorType;

    @ApiModelProperty(value = "前端展示布局模板编码")
    private String layoutTemplateCode;

    @ApiModelProperty(value = "前端展示布局模板名称")
    private String layoutTemplateName;

    @ApiModelProperty(value = "状态")
    private String dynamicConfiguratorStatus;

    @ApiModelProperty(value = "描述")
    private String dynamicConfiguratorDescription;

    /**
     * Map values are typed as String here, while the update parameter declares the same map with
     * Object values.
     */
    @ApiModelProperty(value = "前端扩展字段json")
    private Map<String, String> frontendExtensionJson;

}
