/*
 * Site message carrying a business type and parameters; validate() makes a non-blank business type
 * mandatory before sending.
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
 * 描述：站内信消息信息封装类
 * </p>
 */
@ApiModel(description = "站内信")
@Data
@EqualsAndHashCode(callSuper = true)
public class SiteMessageVO extends AbstractMessageSenderVO {

    private static final long serialVersionUID = -6707284955103230026L;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "业务类型", position = 11)
    private String businessType;

    /**
     * 业务参数
     */
    @ApiModelProperty(value = "业务参数", position = 11)
    private Map<String, String> businessParams;

    @Override
    protected void validate() {
        super.validate();
        // A null or blank businessType throws IllegalArgumentException, so the message never
        // reaches the sender.
        Assert.hasText(businessType, "业务类型为空");
    }
}
