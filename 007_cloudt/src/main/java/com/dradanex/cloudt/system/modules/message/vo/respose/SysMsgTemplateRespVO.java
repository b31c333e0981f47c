/*
 * Template detail response with the same fields as the paged row type, kept as a separate
 * serializable type for the detail view.
 */
package com.dradanex.cloudt.system.modules.message.vo.respose;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 消息模板详情
 */
@Data
@ApiModel(value = "消息模板详情")
public class SysMsgTemplateRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    @ApiModelProperty(value = "模板名称")
    private String templateName;

    @ApiModelProperty(value = "模板分组")
    private String templateGroup;

    @ApiModelProperty(value = "模板描述")
    private String templateDescribe;

    /**
     * Configuration entries of the same type the send service reads, so a detail view shows what a
     * send would use.
     */
    @ApiModelProperty(value = "模板配置")
    private List<SysMsgTemplateConfigVO> templateConfigs;
}
