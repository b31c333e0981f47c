/*
 * Request body that saves a template together with its list of send-type configurations, each a
 * TemplateConfigSaveVO. Only templateCode carries a non-blank validation rule.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @Description 模板和发送配置保存
 */
@Data
public class TemplateAndConfigSaveVO implements Serializable {
    /**
     * Pins the Java serialization version instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = 6237599929669365007L;

    /**
     * 模板编码
     */
    @NotBlank(message = "模板编码不能为空")
    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    /**
     * 模板名称
     */
    @ApiModelProperty(value = "模板名称")
    private String templateName;

    /**
     * 模板分组
     */
    @ApiModelProperty(value = "模板分组")
    private String templateGroup;

    /**
     * 模板描述
     */
    @ApiModelProperty(value = "模板描述")
    private String templateDescribe;

    /**
     * 模板发送类型配置
     */
    @ApiModelProperty(value = "模板发送类型配置")
    private List<TemplateConfigSaveVO> templateConfigs;
}
