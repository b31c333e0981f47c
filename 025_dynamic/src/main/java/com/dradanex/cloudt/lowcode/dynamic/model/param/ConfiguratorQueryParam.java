/*
 * Carries optional filters for searching configurators by name, code, table type, layout template
 * and status, on top of the fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 配置能力
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ConfiguratorQueryParam extends AbstractOrderQueryParam implements Serializable {

    @ApiModelProperty(value = "配置能力名称")
    private String dynamicConfiguratorName;

    @ApiModelProperty(value = "配置能力编码，唯一标识")
    private String dynamicConfiguratorCode;

    /**
     * The type is a plain String, so this class does not restrict the single-table or
     * master-detail choice to fixed values.
     */
    @ApiModelProperty(value = "配置能力表类型（单表/主表明细表）")
    private String dynamicConfiguratorType;

    @ApiModelProperty(value = "前端展示布局模板编码")
    private String layoutTemplateCode;

    @ApiModelProperty(value = "前端展示布局模板名称")
    private String layoutTemplateName;

    @ApiModelProperty(value = "状态")
    private String dynamicConfiguratorStatus;

}
