/*
 * Pairs one message send type with the placeholder values to substitute for it, so different title
 * or content values can be given per channel; it is the element type of the deprecated replace
 * lists in TemplateEmployeeSendParamDTO.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * @Description: 消息内容占位符替换DTO
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Data
public class TemplateTxtReplaceDTO implements Serializable {
	private static final long serialVersionUID = -300848680091677986L;
	@ApiModelProperty("发送类型")
	@NotNull(message = "发送类型为空")
	private MsgSendTypeEnum msgSendTypeEnum;
	@ApiModelProperty("占位符键替换map key替换名称，value替换内容 如：${name} key=name，value=名称")
	private Map<String,String> replaceMap;

}
