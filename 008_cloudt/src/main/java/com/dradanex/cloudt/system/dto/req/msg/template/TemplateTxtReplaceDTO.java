/*
 * Pairs a message send type with a placeholder-to-value map; it is the element type of the
 * deprecated title and content replacement lists in TemplateEmployeeSendParamDTO.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 描述：模板占位符替换配置
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TemplateTxtReplaceDTO implements Serializable {

    private static final long serialVersionUID = -300848680091677986L;

    @ApiModelProperty("发送类型")
    @NotNull(message = "发送类型为空")
    private MsgSendTypeEnum msgSendTypeEnum;

    @ApiModelProperty("占位符键替换map key替换名称，value替换内容 如：${name} key=name，value=名称")
    private Map<String, String> replaceMap;
}
