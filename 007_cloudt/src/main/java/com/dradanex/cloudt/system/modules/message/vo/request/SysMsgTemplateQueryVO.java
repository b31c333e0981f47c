/*
 * Paging and ordering parameters for listing message templates, with template name and code as
 * filters and a flag asking for each template's configurations as well.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消息模板分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "消息模板分页查询")
public class SysMsgTemplateQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "模板名称")
    private String templateName;

    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    /**
     * Starts as false when the request omits it, but since it is a Boolean, a request can still
     * set it to null.
     */
    @ApiModelProperty(value = "是否查询模板配置")
    private Boolean queryTemplateConfigFlag = false;
}
