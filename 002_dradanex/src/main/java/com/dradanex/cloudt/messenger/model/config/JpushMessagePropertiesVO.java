/*
 * Push-notification settings implementing MessagePropertiesVO, holding the application's appKey
 * and masterSecret as serializable strings with Lombok accessors.
 */
package com.dradanex.cloudt.messenger.model.config;

import lombok.Data;

/**
 * 极光推送配置
 */
@Data
public class JpushMessagePropertiesVO implements MessagePropertiesVO {
    private static final long serialVersionUID = 1860367513394577218L;

    /**
     * 应用的AppKey
     */
    private String appKey;

    /**
     * 应用的Master Secret
     */
    private String masterSecret;
}
