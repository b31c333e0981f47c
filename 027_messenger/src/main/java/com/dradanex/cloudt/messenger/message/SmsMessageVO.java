/*
 * SMS message holding a signature name, a template flag, a template code and template parameters.
 * Its validate() requires a template code only when the message is flagged as a template.
 */
package com.dradanex.cloudt.messenger.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.util.Assert;

/**
 * <p>
 * 描述：短信消息信息封装类
 * </p>
 */
@ApiModel(description = "短信消息")
@Data
@EqualsAndHashCode(callSuper = true)
public class SmsMessageVO extends AbstractMessageSenderVO {

    private static final long serialVersionUID = -5122561643808726419L;

    /** 短信签名 */
    @ApiModelProperty(value = "短信签名", position = 11)
    private String signName;

    /** 是否模板消息 */
    @ApiModelProperty(value = "是否模板消息", position = 12)
    private Boolean templateMsg;

    /** 模板编码 */
    @ApiModelProperty(value = "模板编码", position = 13)
    private String templateCode;

    /** 模板参数 */
    @ApiModelProperty(name = "模板参数", position = 14)
    private Map<String, String> templateParam;

    @Override
    protected void validate() {
        super.validate();
        // Boolean.TRUE.equals treats a null flag as false, so null or false skips the check, while
        // true with templateCode "" or " " throws.
        if (Boolean.TRUE.equals(templateMsg)) {
            Assert.hasText(templateCode, "模板编码为空");
        }
    }
}
