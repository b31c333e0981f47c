/*
 * Tencent Cloud SMS settings implementing MessagePropertiesVO, holding the secretId and secretKey
 * pair as serializable strings with Lombok-generated accessors.
 */
package com.dradanex.cloudt.messenger.model.config;

import lombok.Data;

/**
 * 腾讯云短信配置
 */
@Data
public class TencentSmsMessagePropertiesVO implements MessagePropertiesVO {
    private static final long serialVersionUID = -4307794126526893355L;

    /**
     * SecretId
     */
    private String secretId;

    /**
     * SecretKey
     */
    private String secretKey;
}
