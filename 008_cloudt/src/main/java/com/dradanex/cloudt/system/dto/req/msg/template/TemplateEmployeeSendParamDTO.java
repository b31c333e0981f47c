/*
 * Carries the inputs for sending a message from a template: a template code, placeholder maps for
 * title and content, a sender, a recipient list and extra key-value parameters. Lombok generates
 * accessors, a builder and both constructors.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 描述：公共模板发送附带参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TemplateEmployeeSendParamDTO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 8934192285510627103L;

    @ApiModelProperty("模板编码")
    private String templateCode;

    @ApiModelProperty("标题的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> titleReplaceMap;

    @ApiModelProperty("内容的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> contentReplaceMap;

    @ApiModelProperty("发送人对象，为空则取当前操作人")
    private MsgSendEmployeeUserDTO sendUser;

    @ApiModelProperty("接收人对象集合")
    private List<MsgRecipientUserDTO> recipientUserList;

    /**
     * Each element pairs a MsgSendTypeEnum with its own replacement map, so different send types
     * can receive different title values.
     */
    @ApiModelProperty("title占位替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateTitleReplaceDTOS;

    @ApiModelProperty("content内容占位符替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateContentReplaceDTOS;

    @ApiModelProperty("消息关联参数，详情页存储")
    private Map<String,String> mesJoinParamMap;
}
