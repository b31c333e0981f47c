/*
 * WeCom application settings implementing MessagePropertiesVO: corpId and secret, plus an agentId
 * that its field comment says applies when a message names none.
 */
package com.dradanex.cloudt.messenger.model.config;

import lombok.Data;

/**
 * 企业微信应用配置
 */
@Data
public class WecomMessagePropertiesVO implements MessagePropertiesVO {
    private static final long serialVersionUID = -715962140526519850L;

    /**
     * 企业ID
     */
    private String corpId;

    /**
     * 应用ID，消息未指定时使用
     */
    private Integer agentId;

    /**
     * 应用的Secret
     */
    private String secret;
}
