/*
 * Request body for updating a template send setting. Unlike the save form, it has no validation
 * constraints and no default for the switch, and it carries neither an external signature name nor
 * a default receiver, so any field may arrive null.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "sys_msg_template_config", description = "模板发送配置")
@Data
public class TemplateConfigUpdateVO {

    @ApiModelProperty("发送类型")
    private MsgSendTypeEnum sendType;

    @ApiModelProperty("发送类型开关")
    private Boolean sendTypeSwitch;

    @ApiModelProperty("主题-暂定udc/暂时无用")
    private String mesSubject;

    @ApiModelProperty("标题")
    private String mesTitle;

    @ApiModelProperty("是否富文本")
    private Boolean mesRichContentSign;

    @ApiModelProperty("内容")
    private String mesText;

    @ApiModelProperty("外部模板id")
    private String externalTemplateId;
}
