/*
 * App message: adds a jump target, a business type and business parameters to the base message,
 * and requires a business type before sending.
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
 * 描述：App消息信息封装类
 * </p>
 */
@ApiModel(description = "App消息")
@Data
@EqualsAndHashCode(callSuper = true)
public class AppMessageVO extends AbstractMessageSenderVO {

    private static final long serialVersionUID = -6707284955103230026L;

    /**
     * 点击后跳转地址，默认首页
     */
    @ApiModelProperty(value = "点击后跳转地址，默认首页", position = 11)
    private String targetUrl;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "业务类型", position = 12)
    private String businessType;

    /**
     * 业务参数
     */
    @ApiModelProperty(value = "业务参数", position = 13)
    private Map<String, String> businessParams;

    @Override
    protected void validate() {
        super.validate();
        // Spring's hasText rejects null, empty and whitespace-only text, so " " fails with 业务类型为空;
        // targetUrl is not checked.
        Assert.hasText(businessType, "业务类型为空");
    }
}
