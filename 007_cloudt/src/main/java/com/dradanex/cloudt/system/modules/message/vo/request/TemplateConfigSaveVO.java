/*
 * Request body for saving one send-type setting of a message template. Bean Validation annotations
 * require the send type, switch, title and content, and Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "TemplateConfigSaveVO", description = "模板发送配置")
@Data
public class TemplateConfigSaveVO {

    @NotNull
    @ApiModelProperty("发送类型")
    private MsgSendTypeEnum sendType;

    @NotNull
    @ApiModelProperty("发送类型开关")
    private Boolean sendTypeSwitch = false;

    @ApiModelProperty("主题-暂定udc/暂时无用")
    private String mesSubject;

    @NotBlank
    @ApiModelProperty("标题")
    private String mesTitle;

    @ApiModelProperty("是否富文本")
    private Boolean mesRichContentSign;

    @NotBlank
    @ApiModelProperty("内容")
    private String mesText;

    @ApiModelProperty("外部模板id")
    private String externalTemplateId;

    @ApiModelProperty("外部模板签名")
    private String externalSignName;

    @ApiModelProperty("默认接收人")
    private DefaultReceiverVO defaultReceiver;
}
