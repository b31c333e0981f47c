/*
 * Request payload for sending a message from a given template: it carries the template code,
 * placeholder-to-value maps for title and content, an optional sender, the recipients and extra
 * linked parameters, with Lombok generating accessors, a builder and both constructors.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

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
 * 指定模板发送参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TemplateAssignSendParamDTO implements Serializable {
    /**
     * Fixed serial version keeps Java-serialized instances compatible as fields change; altering
     * it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8175456512373022929L;
    /**
     * 模板编码
     */
    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    /**
     * 标题的模板参数替换  如：${name}  key=name，value=名称
     */
    @ApiModelProperty(value = "标题的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> titleReplaceMap;

    /**
     * 内容的模板参数替换  如：${name}  key=name，value=名称
     */
    @ApiModelProperty(value = "内容的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> contentReplaceMap;

    /**
     * 发送人对象 可为空  则取当前操作人
     */
    @ApiModelProperty("发送人对象，为空则取当前操作人")
    private MsgSendEmployeeUserDTO sendUser;

    /**
     * 接收人对象集合
     */
    @ApiModelProperty("接收人对象集合")
    private List<TemplateAssignRecipientUserDTO> recipientUserList;

    /**
     * 标题占位替换配置
     */
    @ApiModelProperty("title占位替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateTitleReplaceDTOS;

    /**
     * 内容占位符替换配置
     */
    @ApiModelProperty("content内容占位符替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateContentReplaceDTOS;

    /**
     * Key-value parameters tied to the sent message, described as stored for its detail page
     * rather than substituted into title or content like the two replace maps.
     */
    @ApiModelProperty(value = "消息关联参数，详情页存储")
    private Map<String, String> mesJoinParamMap;
}
