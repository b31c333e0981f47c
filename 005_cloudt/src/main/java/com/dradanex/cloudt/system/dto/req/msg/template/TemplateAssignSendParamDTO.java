/*
 * Carries the parameters for sending a message from a template: the template to use, placeholder
 * values for its title and content, the sender, recipient and copy lists, file codes and extra
 * key-value parameters. Lombok generates the accessors, a builder and both constructors, so
 * callers can fill it through the builder or through setters. Because it is Serializable, the
 * values put into its fields must be serializable too.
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
 * 参见模板分配发送参数信息
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TemplateAssignSendParamDTO implements Serializable {
    /**
     * Fixed explicitly so that instances already serialized stay readable after compatible field
     * changes. Changing the number makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -8175456512373022929L;

    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    @ApiModelProperty(value = "标题的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> titleReplaceMap;

    @ApiModelProperty(value = "内容的模板参数替换 如：${name} key=name，value=名称")
    private Map<String, String> contentReplaceMap;

    @ApiModelProperty(value = "发送人对象，为空则取当前操作人")
    private MsgSendEmployeeUserDTO sendUser;

    @ApiModelProperty(value = "接收人对象集合")
    private List<TemplateAssignRecipientUserDTO> recipientUserList;

    @ApiModelProperty(value = "抄送人对象集合")
    private List<TemplateAssignRecipientUserDTO> contactUserList;

    @ApiModelProperty(value = "文件编码-邮箱使用")
    private List<String> fileCodes;

    /**
     * This deprecated list sits beside the map fields, and nothing in this class links the two
     * forms, so a caller may set either one.
     */
    @ApiModelProperty(value = "暂过时-使用titleReplaceMap属性-title占位替换配置-可空-未来有复杂业务在使用")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateTitleReplaceDTOS;

    @ApiModelProperty(value = "暂过时-使用contentReplaceMap属性-content内容占位符替换配置-可空-未来有复杂业务在使用")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateContentReplaceDTOS;

    @ApiModelProperty(value = "消息关联参数，详情页存储")
    private Map<String,String> mesJoinParamMap;

    private String receiptAccount;
}
