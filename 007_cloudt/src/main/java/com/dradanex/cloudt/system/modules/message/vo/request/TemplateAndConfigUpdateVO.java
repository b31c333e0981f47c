package com.dradanex.cloudt.system.modules.message.vo.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 模板和发送配置更新
 */
@Data
public class TemplateAndConfigUpdateVO {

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
