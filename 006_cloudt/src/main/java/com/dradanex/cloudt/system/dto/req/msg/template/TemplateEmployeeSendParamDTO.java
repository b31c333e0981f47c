/*
 * Request payload for sending a template message to named employees. It carries a template code,
 * maps whose keys fill ${key} placeholders in the title and content, the sender, the recipient and
 * copy lists, mail file codes, detail-page parameters, a receiver id and an optional filter on
 * send types. Lombok generates the accessors, equals/hashCode, a builder and both constructors.
 * The all-arguments constructor takes fields in declaration order, so reordering fields changes
 * its signature. Nothing here validates or fills defaults.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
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
 * <p>说明：模板消息发送请求数据（指定员工发送）</p>
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TemplateEmployeeSendParamDTO implements Serializable {

    /**
     * Kept constant so serialized payloads stay compatible when the class changes; any edit to
     * this number breaks deserialization of existing data.
     */
    private static final long serialVersionUID = 8934192285510627103L;

    /**
     * 模板编码
     */
    @ApiModelProperty("模板编码")
    private String templateCode;

    /**
     * 标题的模板参数替换 如：${name} key=name，value=名称
     */
    @ApiModelProperty("标题的模板参数替换 如：${name} key=name，value=名称")
    private Map<String,String> titleReplaceMap;

    /**
     * 内容的模板参数替换 如：${name} key=name，value=名称
     */
    @ApiModelProperty("内容的模板参数替换 如：${name} key=name，value=名称")
    private Map<String,String> contentReplaceMap;

    /**
     * 发送人对象，为空则取当前操作人
     */
    @ApiModelProperty("发送人对象，为空则取当前操作人")
    private MsgSendEmployeeUserDTO sendUser;

    /**
     * 接收人对象集合
     */
    @ApiModelProperty("接收人对象集合")
    private List<MsgRecipientUserDTO> recipientUserList;

    /**
     * 抄送人对象集合
     */
    @ApiModelProperty("抄送人对象集合")
    private List<MsgRecipientUserDTO> carbonUserList;

    /**
     * 文件编码-邮箱使用
     */
    @ApiModelProperty("文件编码-邮箱使用")
    private List<String> fileCodes;

    /**
     * title占位替换配置-可空
     */
    @ApiModelProperty("title占位替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateTitleReplaceDTOS;

    /**
     * content内容占位符替换配置-可空
     */
    @ApiModelProperty("content内容占位符替换配置-可空")
    @Deprecated
    private List<TemplateTxtReplaceDTO> msgTemplateContentReplaceDTOS;

    /**
     * 消息关联参数，详情页存储
     */
    @ApiModelProperty("消息关联参数，详情页存储")
    private Map<String, String> mesJoinParamMap;

    /**
     * 接收人id
     */
    private Long receiptUserId;

    /**
     * 限制使用的消息类型
     */
    @ApiModelProperty("限制使用的消息类型")
    private List<MsgSendTypeEnum> sendTypesFilter;
}
