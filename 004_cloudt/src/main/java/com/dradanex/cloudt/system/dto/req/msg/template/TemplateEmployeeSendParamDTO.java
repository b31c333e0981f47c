/*
 * Carries a request to send a templated message to internal employees: a template code,
 * placeholder values for the title and content, the sender, recipient and carbon-copy lists,
 * attachment file codes and extra linking parameters. Lombok generates accessors, equals/hashCode,
 * toString, a builder and both constructors, so callers can build it fluently or have a framework
 * fill it field by field.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @description 内部员工的发送参数
 */
@Builder
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class TemplateEmployeeSendParamDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the current value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 8934192285510627103L;

	@ApiModelProperty(value = "模板编码")
	private String templateCode;
	@ApiModelProperty(value = "标题的模板参数替换 如：${name} key=name，value=名称")
	private Map<String,String> titleReplaceMap;
	@ApiModelProperty(value = "内容的模板参数替换 如：${name} key=name，value=名称")
	private Map<String,String> contentReplaceMap;
	@ApiModelProperty(value = "发送人对象，为空则取当前操作人")
	private MsgSendEmployeeUserDTO sendUser;
	@ApiModelProperty(value = "接收人对象集合")
	private List<MsgRecipientUserDTO> recipientUserList;
	@ApiModelProperty(value = "抄送人对象集合")
	private List<MsgRecipientUserDTO> carbonUserList;
	@ApiModelProperty(value = "文件编码-邮箱使用")
	private List<String> fileCodes;
	/**
	 * Per-send-type form of the title placeholders, one TemplateTxtReplaceDTO per channel, whereas
	 * the flat maps above give one set of values for every channel.
	 */
	@ApiModelProperty(value = "title占位替换配置-可空")
	@Deprecated
	private List<TemplateTxtReplaceDTO> msgTemplateTitleReplaceDTOS;
	@ApiModelProperty(value = "content内容占位符替换配置-可空")
	@Deprecated
	private List<TemplateTxtReplaceDTO> msgTemplateContentReplaceDTOS;
	@ApiModelProperty(value = "消息关联参数，详情页存储")
	private Map<String,String> mesJoinParamMap;
	private Long receiptUserId;

}
